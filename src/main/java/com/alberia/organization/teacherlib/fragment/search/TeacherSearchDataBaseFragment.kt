/*
 * Base for the teacher search pages: subclasses implement filter reset, keyword search and address
 * input, and the shared interaction dialog reports back through this fragment as its
 * DialogClickListener.
 */
package com.alberia.organization.teacherlib.fragment.search

import androidx.viewbinding.ViewBinding
import com.alberia.common.base.BaseFragment
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.lib_alberia.activity.AreaActivity
import com.alberia.organization.organization.dialog.OrgChooseCanInteractionJobOrCourseItemDialog

abstract class TeacherSearchDataBaseFragment<T : ViewBinding> : BaseFragment<T>(),
    DialogClickListener<Any?, Any?> {

    abstract fun clearSearchFilter()

    abstract fun searchByKeyword(keyword: String)

    abstract fun setSearchKeyword(keyword: String)

    abstract fun setAddressValue(address: AreaActivity.SingleChoiceReturnItemEntity)

    // Created lazily on first access
    protected var chooseCanInteractionItemDialog: OrgChooseCanInteractionJobOrCourseItemDialog? = null
        get() {
            // requireContext throws unless the fragment is attached, so the first read must come
            // after attach; the dialog is tied to this fragment's lifecycle.
            if (field == null) field = OrgChooseCanInteractionJobOrCourseItemDialog(
                requireContext(),
                this@TeacherSearchDataBaseFragment,
                lifecycle
            )
            return field
        }
        private set

}
