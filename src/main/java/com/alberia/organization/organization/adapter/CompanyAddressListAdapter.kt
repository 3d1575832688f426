/*
 * Lists company addresses as tappable rows. setData replaces the adapter's own list and redraws
 * every row. Each row stores its entity as a tag on the root view, and a single click listener per
 * holder reads that tag back and forwards the entity to itemClickListener. When isChoosedPage is
 * true, the edit control is hidden and the text's right margin shrinks to match. Rows whose
 * address is the default also get a leading marker icon.
 */
package com.alberia.organization.organization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.extensions.getTagById
import com.alberia.common.extensions.setTagById
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.view.BaseClickListener
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemCompanyAddressItemlayoutBinding
import com.alberia.organization.organization.entity.CompanyAddressEntity

/**
 * itemClickListener may be null, in which case row taps are read but reported nowhere.
 */
class CompanyAddressListAdapter(

    internal val itemClickListener: ItemClickListener<CompanyAddressEntity>?,

    private val isChoosedPage: Boolean = false,

    ) : RecyclerView.Adapter<CompanyAddressListAdapter.ViewHolder>() {
    /**
     * Owned copy of the data: setData copies elements in, so later changes to the caller's list
     * are not seen until setData is called again.
     */
    private val list: ArrayList<CompanyAddressEntity> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCompanyAddressItemlayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initData(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: ItemCompanyAddressItemlayoutBinding): BaseViewHolder<CompanyAddressEntity>(binding) {

        /**
         * The entity is read from the view tag when the click happens, not captured when the
         * holder is created, so a recycled holder reports the item it currently shows; tags that
         * are not CompanyAddressEntity are ignored.
         */
        private val onClickListener: BaseClickListener = object : BaseClickListener() {
            override fun dispatchOnClick(v: View) {
                v.getTagById()?.let { tag ->
                    when (tag) {
                        is CompanyAddressEntity -> {
                            itemClickListener?.onItemClickListener(itemData = tag)
                        }
                        else -> {

                        }
                    }
                }
            }
        }


        init {
            binding.root.setOnClickListener(onClickListener)
        }

        /**
         * The tag must be set here on each bind so the shared click listener sees the current
         * item.
         */
        override fun initData(item: CompanyAddressEntity) {
            binding.root.setTagById(item)
            binding.editView.visibility = if (isChoosedPage) View.GONE else View.VISIBLE
            binding.textview1.text = item.getCompanyShowAddress()
            // The margin follows the visibility chosen just above: a chooser page hides editView
            // and gets 15dp, otherwise 70dp leaves room for the edit control.
            if (binding.editView.visibility == View.VISIBLE) {
                (binding.textview1.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    ConvertUtils.dp2px(70f)
            } else {
                (binding.textview1.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                    ConvertUtils.dp2px(15f)
            }
            // A resource id of 0 means no drawable, so non-default addresses show no left icon.
            binding.textview1.setCompoundDrawablesWithIntrinsicBounds(
                if (item.addressIsDefault()) R.drawable.icon_tip_default_ff5748_48px else 0,
                0, 0, 0
            )
        }
    }

    /**
     * Clears and refills rather than diffing, so notifyDataSetChanged rebinds every row.
     */
    public fun setData(list: ArrayList<CompanyAddressEntity>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
