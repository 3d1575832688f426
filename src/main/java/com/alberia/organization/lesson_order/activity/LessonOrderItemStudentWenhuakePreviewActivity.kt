/*
 * Shows one lesson-order item's photos and a short summary, choosing the data by whether
 * wenhuaLesson equals 1. A value of 1 gives test-paper photos and a score line; any other value
 * gives artwork photos and the current level. activityOnCreate reads the entity from the launching
 * intent under DATA_KEY, loads the first photo into the large image view and fills a horizontal
 * thumbnail list. Thumbnail clicks come back through onItemClickListener, which reloads the large
 * view with the clicked item.
 */
package com.alberia.organization.lesson_order.activity

import com.bumptech.glide.Glide
import com.alberia.common.base.BaseActivity
import com.alberia.common.constant.IntentConstants
import com.alberia.common.extensions.customCenterInsideLoad
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.SystemUtil
import com.alberia.lib_alberia.adapter.ImageListViewHorizontalAdapter
import com.alberia.organization.databinding.ActivityTestPaperPreviewBinding
import com.alberia.organization.lesson_order.entity.LessonOrderItemEntity

class LessonOrderItemStudentWenhuakePreviewActivity :
    BaseActivity<ActivityTestPaperPreviewBinding>(),
    ItemClickListener<Any?> {

    private var itemEntity: LessonOrderItemEntity? = null

    override fun initViewBinding(): ActivityTestPaperPreviewBinding =
        ActivityTestPaperPreviewBinding.inflate(layoutInflater).apply {
            this.imageview.setTouchListener()
        }

    override fun activityOnCreate() {
        super.activityOnCreate()

        SystemUtil.changeStatusBarTextColor(this, isBlack = false)

        val intent = intent
        // The cast is nullable, so a missing extra gives null and all view setup is skipped. An
        // extra of any other type throws ClassCastException.
        this.itemEntity =
            intent?.getSerializableExtra(IntentConstants.DATA_KEY) as LessonOrderItemEntity?

        viewBinding?.let { binding ->
            this.itemEntity?.let { itemEntity ->
                val testPaperPhotos: ArrayList<String?>?
                if (itemEntity.wenhuaLesson == 1) {
                    testPaperPhotos = itemEntity.testPaperPhotos
                } else {
                    testPaperPhotos = itemEntity.artWorksPhotos
                }
                // This guards index 0. With a null or empty list the large view stays unloaded,
                // but the thumbnail adapter is still built with that list.
                if (!testPaperPhotos.isNullOrEmpty()) {
                    this.setImageView(testPaperPhotos[0])
                }

                // This activity is the first argument, and it implements ItemClickListener.
                binding.recyclerview.adapter = ImageListViewHorizontalAdapter(
                    this,
                    false,
                    false,
                    0,
                    true
                ).apply {
                    this.setImageList(testPaperPhotos)
                }
                if (itemEntity.wenhuaLesson == 1) {
                    // For example, a score of 85 out of 100 shows as "85/100". A null nullable
                    // field in this concatenation is rendered as the text "null".
                    binding.textview.text =
                        itemEntity.testTime + " " +
                        itemEntity.testType + " " +
                        itemEntity.lastScore + "/" +
                        itemEntity.lastTotalScore + "\n" +
                        itemEntity.studentRequirements
                } else {
                    binding.textview.text = itemEntity.artCurrentLevel + "\n" +
                        itemEntity.studentRequirements
                }
            }
        }
    }

    override fun setListener() {
    }

    override fun onItemClickListener(type: String?, itemData: Any?) {
        // The clicked item is passed to Glide unchanged, so it must be something
        // customCenterInsideLoad can load.
        this.setImageView(itemData = itemData)
    }

    private fun setImageView(itemData: Any?) {
        this.viewBinding?.let {
            it.imageview.reMatrix()
            Glide.with(it.imageview)
                .customCenterInsideLoad(itemData, isFitCenter = false)
                ?.into(it.imageview)
        }

    }
}
