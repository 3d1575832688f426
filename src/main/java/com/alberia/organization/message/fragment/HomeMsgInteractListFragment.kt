/*
 * Switches between a job child fragment and a lesson-order child fragment with a radio group, and
 * passes refresh requests on to them. fragmentOnCreate maps each radio id to its child. The group
 * listener and onResume show a child through replaceFragment. requestDatas and refreshDatas cast
 * the map entries to call each child's requestDatas.
 */
package com.alberia.organization.message.fragment

import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alberia.common.base.BaseFragment
import com.alberia.common.extensions.replaceNull
import com.alberia.common.extensions.showAndHide
import com.alberia.organization.R
import com.alberia.organization.databinding.FragmentInteractListLayoutBinding
import com.alberia.organization.message.fragment.interact.InteractJobFragment
import com.alberia.organization.message.fragment.interact.InteractLessonOrderFragment

class HomeMsgInteractListFragment : BaseFragment<FragmentInteractListLayoutBinding>() {

    private val fragmentList = ArrayMap<Int, Fragment>()

    private val onCheckButtonChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        replaceFragment(checkedId)
    }

    override fun fragmentOnCreate() {
        super.fragmentOnCreate()
        fragmentList[R.id.radio1] = InteractJobFragment()
        fragmentList[R.id.radio2] = InteractLessonOrderFragment()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInteractListLayoutBinding = FragmentInteractListLayoutBinding.inflate(
        inflater,
        container,
        false
    )

    override fun setListener() {
        viewBinding?.apply {
            radiogroup.setOnCheckedChangeListener(onCheckButtonChangeListener)
        }
    }

    private fun replaceFragment(id: Int) {
        val fragment = fragmentList[id] ?: return
        // Targets the container by its resource id, not through the binding, so this line runs
        // even while viewBinding is null.
        childFragmentManager.showAndHide(R.id.fragment_content_view, fragment)
    }

    override fun onResume() {
        super.onResume()
        // Re-shows the checked child on every resume, passing R.id.radio1 as the alternative to
        // replaceNull.
        replaceFragment(replaceNull(viewBinding?.radiogroup?.checkedRadioButtonId, R.id.radio1))
    }

    fun requestDatas() {
        viewBinding?.apply {
            // There is no fallback branch here, so with neither button checked nothing is
            // requested.
            when {
                radio1.isChecked -> {
                    (fragmentList[R.id.radio1] as InteractJobFragment).requestDatas()
                }

                radio2.isChecked -> {
                    (fragmentList[R.id.radio2] as InteractLessonOrderFragment).requestDatas()
                }
            }
        }
    }

    /**
     * Refreshes both children whichever is checked. If fragmentOnCreate has not run, the entry is
     * missing and the cast throws.
     */
    fun refreshDatas() {
        viewBinding?.apply {
            (fragmentList[R.id.radio1] as InteractJobFragment).requestDatas()
            (fragmentList[R.id.radio2] as InteractLessonOrderFragment).requestDatas()
        }
    }
}
