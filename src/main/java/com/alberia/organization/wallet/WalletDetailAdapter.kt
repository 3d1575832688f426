/*
 * Lists wallet transactions in a RecyclerView, showing a single placeholder row when there are
 * none. getItemCount and getItemViewType agree on that case: an empty list reports one item of
 * type -1, which onCreateViewHolder turns into an EmptyTipViewHolder. Any non-empty list reports
 * one row of type 0 per entry. initData replaces the whole list and redraws everything, addData
 * appends and notifies only the inserted range, and each row is filled by WalletDetailViewHolder
 * from one WalletEntity.
 */
package com.alberia.organization.wallet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.adapter.viewholder.EmptyTipViewHolder
import com.alberia.common.base.BaseViewHolder
import com.alberia.common.databinding.LayoutSimpleTextviewBinding
import com.alberia.common.extensions.setTagById
import com.alberia.common.extensions.setTextAndColor
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.organization.R
import com.alberia.organization.databinding.ItemWalletDetailBinding
import com.alberia.organization.wallet.entity.WalletEntity
import java.lang.ref.WeakReference

class WalletDetailAdapter(private val itemClickListener: WeakReference<ItemClickListener<Any>>, var fromType: Int = 0, var isInit: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listData: ArrayList<WalletEntity> = arrayListOf()

    /**
     * 创建view, ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == -1) {
            val viewBinding = LayoutSimpleTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The placeholder icon size is a fifth of the screen width, for example 216 px on a
            // 1080 px wide screen.
            holder = EmptyTipViewHolder(viewBinding, "暂无明细", R.drawable.empty_lesson, ScreenUtil.getScreenWidth(parent.context).times(0.2).toInt())
        } else {
            holder = WalletDetailViewHolder(
                ItemWalletDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        return holder
    }

    /**
     * 为view填充数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 获取要绑定的 bean
        if (holder is WalletDetailViewHolder) {
            // This is reached only for detail rows, which exist only when listData is non-empty,
            // so position indexes a real entry.
            val wallet = listData[position]
            holder.initData(wallet)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (listData.isEmpty()) {
            -1
        } else {
            0
        }
    }

    // 数据大小
    override fun getItemCount(): Int {
        return if (listData.isEmpty()) 1 else listData.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(records: ArrayList<WalletEntity>?) {
        // A null records argument leaves the list empty, which brings back the placeholder row.
        listData.clear()
        records?.let {
            listData.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun addData(records: ArrayList<WalletEntity>) {
        // New rows start at the old size; for example, with 20 entries and 10 new ones, positions
        // 20 to 29 are reported as inserted.
        val start = listData.size
        listData.addAll(records)
        notifyItemRangeInserted(start, records.size)
    }

    inner class WalletDetailViewHolder(private val viewBinding: ItemWalletDetailBinding) :
        BaseViewHolder<WalletEntity>(viewBinding) {
        @SuppressLint("SetTextI18n")
        override fun initData(item: WalletEntity) {
            viewBinding.run {
                root.setTagById(item)
                /**出入账类型；1：支出（-）；2：收入（+）*/
                when (item.outInBooksType) {
                    1 -> {
                        mMoney.setTextAndColor("-${item.assetPrice}", R.color.color_222222)
                    }
                    2 -> {
                        mMoney.setTextAndColor("+${item.assetPrice}", R.color.color_fbc041)
                    }
                    else -> {
                        // Clearing the text matters because rows are recycled and would otherwise
                        // show the previous entry's amount.
                        mMoney.text = ""
                    }
                }
                /**tradingtype, 钱包交易类型；10：企业公共钱包转入；11：测试币发放转入；12：补差价转入；13：充值铛铛币；14：支付失败时钱退回；50：转出到企业公共钱包；51：用铛铛币购买道具*/
                when (item.tradingType) {
                    // Codes outside the listed set clear the label instead of keeping the text
                    // from a recycled row.
                    10 -> {
                        mType.text = "企业公共钱包转入"
                    }
                    11 -> {
                        mType.text = "测试币发放转入"
                    }
                    12 -> {
                        mType.text = "补差价转入"
                    }
                    13 -> {
                        mType.text = "充值铛铛币"
                    }
                    14 -> {
                        mType.text = "支付失败时,钱退回"
                    }
                    50 -> {
                        mType.text = "转出到企业公共钱包"
                    }
                    51 -> {
                        mType.text = "用铛铛币购买道具"
                    }
                    else -> {
                        mType.text = ""
                    }
                }

                // createTimeString is shown as stored, without further formatting.
                mTime.text = item.createTimeString
            }
        }
    }
}
