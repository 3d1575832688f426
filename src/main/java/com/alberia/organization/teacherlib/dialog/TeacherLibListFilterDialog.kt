/*
 * Shows a filter panel anchored to the right, 90% of the screen wide and full height, that lists
 * filter groups from dictionaries in a grid RecyclerView. onCreate wires up the adapter, a span
 * lookup that gives view-type-0 rows three spans, and a reset button that calls the adapter's
 * reset. Data is loaded lazily: show() builds groups from dictionaryMap only while the adapter is
 * still empty, so later openings keep whatever the adapter already holds. getFilterDataList turns
 * each of six DictionaryEnum keys that has a non-null list into one group, in a fixed order, with
 * every group marked selected.
 */
package com.alberia.organization.teacherlib.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alberia.common.base.BaseDialog
import com.alberia.common.interfaces.ItemClickListener
import com.alberia.common.utils.ScreenUtil
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.enums.DictionaryEnum
import com.alberia.organization.databinding.DialogFilterTeacherlistLayoutBinding
import com.alberia.organization.teacherlib.adapter.TeacherLibListFilterItemAdapter

class TeacherLibListFilterDialog(context: Context) :
    BaseDialog<DialogFilterTeacherlistLayoutBinding>(context), ItemClickListener<Any> {

    /**
     * Keys are DictionaryEnum values, and each maps to that dictionary's items. A missing key or a
     * null list means that group is not offered.
     */
    private var dictionaryMap: HashMap<String, ArrayList<DicItemEntity>?>? = hashMapOf()

    /**
     * The adapter receives this dialog as its ItemClickListener, and this overload ignores the
     * click.
     */
    override fun onItemClickListener(type: String?, itemData: Any?) {
    }

    override fun onItemClickListener2(type: String?, position: Int, itemData: Any?) {
        // Delegates to the interface's default body and adds no handling of its own.
        super<ItemClickListener>.onItemClickListener2(type, position, itemData)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DialogFilterTeacherlistLayoutBinding.inflate(layoutInflater)
        // mySpanSizeLookup is initialized when the object is constructed, so it is already set
        // when onCreate runs, even though it is declared further down. The cast throws if the
        // layout's manager is not a GridLayoutManager.
        viewBinding?.apply {
            ((recyclerview.layoutManager) as GridLayoutManager).spanSizeLookup =
                mySpanSizeLookup
            recyclerview.adapter = TeacherLibListFilterItemAdapter(this@TeacherLibListFilterDialog)
            //重置按钮点击事件
            resetButton.setOnClickListener { resetMethod() }
            //设置dialog的大小，居右，左侧填充
            val newLp = WindowManager.LayoutParams()
            // On a 1080-pixel-wide screen this gives a 972-pixel panel, and the height fills the
            // whole screen.
            newLp.width = (ScreenUtil.getScreenWidth(context) * 0.9).toInt()
            newLp.height = ScreenUtil.getScreenHeight(context)
            val dialogWindow = window
            // Pins the panel to the right edge, leaving a strip of the screen visible on the left.
            dialogWindow?.attributes?.gravity = Gravity.RIGHT
            setContentView(root, newLp)
        }
    }

    private val mySpanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Asks the adapter for the view type on each call. Type 0 takes 3 spans; any other
                // type, or any other adapter, takes 1.
                val itemCount =
                    if (viewBinding?.recyclerview?.adapter is TeacherLibListFilterItemAdapter &&
                        (viewBinding?.recyclerview?.adapter as TeacherLibListFilterItemAdapter).getItemViewType(
                            position
                        ) == 0
                    ) {
                        3
                    } else {
                        1
                    }
                return itemCount
            }
        }

    /**
     * 点击重置
     */
    private fun resetMethod() {
        (viewBinding?.recyclerview?.adapter as? TeacherLibListFilterItemAdapter)?.reset()
    }

    override fun show() {
        // super.show() must come first because Dialog.show() runs onCreate on first use, and
        // onCreate creates the binding and adapter read below.
        super.show()
        val adapter = viewBinding?.recyclerview?.adapter
        // Data loads only while the adapter is empty, so later openings reuse what it already
        // holds. If no dictionary entries match, the list stays empty and the load is tried again
        // on the next show().
        if (adapter is TeacherLibListFilterItemAdapter && adapter.itemCount <= 0) {
            adapter.initData(
                getFilterDataList()
            )
        }
    }

    /**
     * 获取当前需要展示的数据列表
     */
    private fun getFilterDataList(): ArrayList<TeacherLibListFilterItemAdapter.FilterTypeClass> {
        // Every group is built the same way. The order of the blocks below (COURSE, GRADE,
        // TEACHER_TITLE, TEACHER_IDENTITY, SEX, AGE_PREFERENCE) is the order in which the groups
        // are shown.
        val resultList: ArrayList<TeacherLibListFilterItemAdapter.FilterTypeClass> = arrayListOf()
        //获取当前所有的字典map
        if (dictionaryMap != null) {
            //判断当前字典中是否有科目课程
            if (dictionaryMap!![DictionaryEnum.COURSE.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                // Each group starts selected, and childSize equals the number of dictionary items
                // copied into childList.
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "科目"
                filterTypeClass.typeEnum = DictionaryEnum.COURSE
                // The !! relies on the null check just above. dictionaryMap is a mutable property,
                // so Kotlin cannot smart-cast it.
                filterTypeClass.childSize = dictionaryMap!![DictionaryEnum.COURSE.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.COURSE.value]!!)
                resultList.add(filterTypeClass)
            }
            //判断当前字典中是否有授课年级
            if (dictionaryMap!![DictionaryEnum.GRADE.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "授课年级"
                filterTypeClass.typeEnum = DictionaryEnum.GRADE
                filterTypeClass.childSize = dictionaryMap!![DictionaryEnum.GRADE.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.GRADE.value]!!)
                resultList.add(filterTypeClass)
            }
            //判断当前字典中是否有老师级别
            if (dictionaryMap!![DictionaryEnum.TEACHER_TITLE.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "讲师级别"
                filterTypeClass.typeEnum = DictionaryEnum.TEACHER_TITLE
                filterTypeClass.childSize =
                    dictionaryMap!![DictionaryEnum.TEACHER_TITLE.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.TEACHER_TITLE.value]!!)
                resultList.add(filterTypeClass)
            }
            //判断当前字典中是否有老师身份
            if (dictionaryMap!![DictionaryEnum.TEACHER_IDENTITY.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "讲师身份"
                filterTypeClass.typeEnum = DictionaryEnum.TEACHER_IDENTITY
                filterTypeClass.childSize =
                    dictionaryMap!![DictionaryEnum.TEACHER_IDENTITY.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.TEACHER_IDENTITY.value]!!)
                resultList.add(filterTypeClass)
            }
            //判断当前字典中是否有老师性别
            if (dictionaryMap!![DictionaryEnum.SEX.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "讲师性别"
                filterTypeClass.typeEnum = DictionaryEnum.SEX
                filterTypeClass.childSize = dictionaryMap!![DictionaryEnum.SEX.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.SEX.value]!!)
                resultList.add(filterTypeClass)
            }
            //判断当前字典中是否有年龄偏好
            if (dictionaryMap!![DictionaryEnum.AGE_PREFERENCE.value] != null) {
                //添加到当前展示列表中
                val filterTypeClass = TeacherLibListFilterItemAdapter.FilterTypeClass()
                // AGE_PREFERENCE is the last group. A new filter type needs its own block like
                // these, keyed by its DictionaryEnum value and given a label.
                filterTypeClass.isSelected = true
                filterTypeClass.typeValue = "年龄"
                filterTypeClass.typeEnum = DictionaryEnum.AGE_PREFERENCE
                filterTypeClass.childSize =
                    dictionaryMap!![DictionaryEnum.AGE_PREFERENCE.value]!!.size
                filterTypeClass.childList.addAll(dictionaryMap!![DictionaryEnum.AGE_PREFERENCE.value]!!)
                resultList.add(filterTypeClass)
            }
        }
        // Returns an empty list when dictionaryMap is null or holds a non-null list for none of
        // the six keys.
        return resultList
    }

}
