/*
 * Feeds a ViewPager2 with two fixed pages, a job position list and a lesson order list. Both
 * fragments are built once in the constructor and share the given click and load-more listeners.
 * createFragment hands back those same instances. Data arrives through setJobPositionList and
 * setLessonOrderList, which cast the fragment at a fixed index. Tab titles are kept apart from the
 * fragments as styled label-plus-count strings, and configTitle refreshes them from an
 * organization entity.
 */
package com.alberia.organization.organization.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.interfaces.LoadMoreInterface
import com.alberia.lib_alberia.entity.OrganizationInfoEntity
import com.alberia.organization.job_position.entity.JobPositionItemEntity
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity
import com.alberia.organization.organization.fragment.OrgCompanyInfoJobPositionListFragment
import com.alberia.organization.organization.fragment.OrgCompanyInfoLessonOrderListFragment

class OrgCompanyInfoListViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val itemClickListener: ItemClickListener<Any>,
    private val onLoadMoreListener: LoadMoreInterface,
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Order matters: index 0 must be the job position fragment and index 1 the lesson order
     * fragment, because the setters cast by these indices.
     */
    private val fragments: Array<Fragment> = arrayOf(
        OrgCompanyInfoJobPositionListFragment(itemClickListener, onLoadMoreListener),
        OrgCompanyInfoLessonOrderListFragment(itemClickListener, onLoadMoreListener)
    )
    /**
     * Counts start at 0 until configTitle is called.
     */
    private val titles: ArrayList<SpannableString> = arrayListOf(
        getTextSpannable("职位·", 0),
        getTextSpannable("课单·",0),
    )

    /**
     * A null count shows as 0. This only replaces the stored titles and refreshes no tab, so the
     * new text appears wherever getTitleValueByPosition is read next.
     */
    fun configTitle(entity: OrganizationInfoEntity) {
        titles[0] = getTextSpannable("职位·", entity.positionNum ?: 0)
        titles[1] = getTextSpannable("课单·",entity.courseNum ?: 0)
    }

    fun getTitleValueByPosition(position: Int): SpannableString {
        return titles[position]
    }

    /**
     * The label is bold and the number is drawn at 0.8 size. Example: "职位·" with 12 gives "职位·12",
     * bold over 0 to 3 and smaller text over 3 to 5.
     */
    fun getTextSpannable(titleVal: String, num: Int) : SpannableString {
        return SpannableString(titleVal.plus(num)).apply {
            setSpan(StyleSpan(Typeface.BOLD),0, titleVal.count(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(0.8F), titleVal.count(), this.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the prebuilt instance rather than a new fragment, so data already pushed to it
     * through the setters is kept.
     */
    override fun createFragment(position: Int): Fragment {
        return this.fragments[position]
    }

    fun setJobPositionList(
        firstPage: Boolean,
        data: ArrayList<JobPositionItemEntity>
    ) {
        (fragments[0] as OrgCompanyInfoJobPositionListFragment).setJobPositionList(firstPage, data)
    }

    fun setLessonOrderList(
        firstPage: Boolean,
        data: ArrayList<LessonOrderItemEntity>
    ) {
        (fragments[1] as OrgCompanyInfoLessonOrderListFragment).setLessonOrderList(firstPage, data)
    }
}
