/*
 * Supplies the three fragments of the wallet detail pager, one per tab, labelled with the value
 * strings of keys "0", "2" and "1". The init block builds ordersStatusList in tab order and a
 * matching fragmentList, so the two lists share indexes and getItemCount is three. createFragment
 * makes a fresh fragment for a position and overwrites fragmentList at that index. getItem
 * therefore returns the instance the pager most recently created.
 */
package com.alberia.organization.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.organization.wallet.entity.WalletEntity
import com.alberia.organization.wallet.fragment.WalletDetailFragment

/**
 * Desc: tab选项卡的适配器
 */
class WalletDetailViewPagerAdapter(fragment: FragmentActivity, mWallet: WalletEntity) : FragmentStateAdapter(fragment) {

    private val fragmentList: ArrayList<WalletDetailFragment> = arrayListOf()
    private val ordersStatusList = arrayListOf<DicItemEntity>()
    private val walletId = mWallet.id.toString()

    init {
        fragmentList.clear()

        ordersStatusList.clear()
        ordersStatusList.add(DicItemEntity(value = "全部", key = "0"))
        ordersStatusList.add(DicItemEntity(value = "已获取", key = "2"))
        ordersStatusList.add(DicItemEntity(value = "已使用", key = "1"))
        ordersStatusList.forEach {
            if (it.key == "0") {
                fragmentList.add(WalletDetailFragment(it.value, null, mWallet.id.toString()))
            } else {
                fragmentList.add(WalletDetailFragment(it.value, it.key, mWallet.id.toString()))
            }
        }
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment for the position and keeps it as the current instance.
        val item = ordersStatusList[position]
        // The "0" entry passes null as its key, the others pass their own key, and every fragment
        // gets the wallet id as a string.
        val newFragment = WalletDetailFragment(item.value, if (item.key == "0") null else item.key, walletId)
        fragmentList[position] = newFragment
        return newFragment
    }

    fun getItem(position: Int): WalletDetailFragment {
        return fragmentList[position]
    }
}
