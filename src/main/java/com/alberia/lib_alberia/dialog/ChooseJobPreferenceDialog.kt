/*
 * Shows a position's preferences as a multiple-choice list in a bottom sheet and reports the
 * ticked ones. setPreferenceData fills the list and ticks earlier choices. Each list row index
 * matches the same index of preferences, which 确定 reads back to build its answer. Data can be set
 * before the sheet is shown, since the list is built by the first create().
 */
package com.alberia.lib_alberia.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.lifecycle.LifecycleOwner
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.DialogClickListener
import com.alberia.lib_alberia.databinding.LibDialogChoosePreferenceBinding
import com.alberia.lib_alberia.entity.JobPreferenceItemEntity

/**
 * Bottom sheet of a position's preferences to tick, several at once. 确定 closes it and hands
 * [dialogClickListener] the ticked ones (an ArrayList<JobPreferenceItemEntity>, maybe empty).
 */
class ChooseJobPreferenceDialog(
    activity: Activity,
    private val dialogClickListener: DialogClickListener<Any, Any>?
) : BaseDialog<LibDialogChoosePreferenceBinding>(activity, (activity as? LifecycleOwner)?.lifecycle) {

    /**
     * Kept in the adapter's order, so a checked row index is also an index into this list.
     */
    private val preferences = ArrayList<JobPreferenceItemEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LibDialogChoosePreferenceBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        atBottom()
        binding.cancelView.setOnClickListener { dismiss() }
        binding.okView.setOnClickListener {
            // A row that was never ticked reads as false here.
            val checked = binding.listview.checkedItemPositions
            val chosen = ArrayList<JobPreferenceItemEntity>()
            preferences.forEachIndexed { index, item -> if (checked.get(index)) chosen.add(item) }
            // Closed before the callback, so the listener may open another dialog at once.
            dismiss()
            dialogClickListener?.onDialogClick(TYPE, chosen)
        }
    }

    /** Lists [datas], ticking those of [selectedList] (matched by id). */
    fun setPreferenceData(datas: List<JobPreferenceItemEntity>, selectedList: List<JobPreferenceItemEntity>?) {
        // Runs onCreate once, so viewBinding is set before the list is reached. It does not show
        // the sheet.
        create()
        preferences.clear()
        preferences.addAll(datas)
        val listView = viewBinding?.listview ?: return
        listView.adapter = ArrayAdapter(
            context, android.R.layout.simple_list_item_multiple_choice, preferences.map { it.preference }
        )
        val selectedIds = selectedList?.map { it.id } ?: emptyList()
        // Ticks by id. With datas ids 3, 5 and 7 and a selectedList holding id 5, only row 1 is
        // ticked. A null selectedList ticks none.
        preferences.forEachIndexed { index, item -> listView.setItemChecked(index, item.id in selectedIds) }
    }

    companion object {
        const val TYPE = "JOB_PREFERENCE"
    }
}
