/*
 * Tests the drawer pickers that fetch a dictionary tree over HTTP and return the tapped path. A
 * MockWebServer answers in place of the backend: its URL is saved as the "host" value in SPUtils
 * before the activity starts, and answer queues one JSON reply inside a code/msg/data envelope.
 * open shows the pop, polls until the first column is filled, then lays out the window so rows
 * have view holders that can be tapped.
 */
package com.alberia.lib_alberia.customview

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.lib_alberia.MyApplication
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.entity.DicItemEntity
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.entity.Tree2
import com.alberia.lib_alberia.entity.Tree3
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class TreePickerTest {
    private val server = MockWebServer()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        server.start()
        // The host is saved before the activity and pop exist, so the pop's request goes to the
        // mock server.
        SPUtils.getInstance().put("host", server.url("/").toString())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call queues one response, and the pop's single fetch consumes it.
     */
    private fun answer(tree: String) = server.enqueue(MockResponse().setBody("""{"code":200,"msg":"","data":$tree}"""))

    /** Shows the pop, waits for the tree and lays it out; gives the pop's columns. */
    private fun open(pop: BasePopupView): List<RecyclerView> {
        pop.show()
        val columns = listOf(R.id.lib_tree_list1, R.id.lib_tree_list2, R.id.lib_tree_list3).map { pop.findViewById<RecyclerView>(it) }
        // Up to 200 tries of 10ms, about 2s, for the reply to arrive off the test thread and for
        // the main looper to bind the first column.
        repeat(200) {
            if ((columns[0].adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Laying out the decor view at 1080x1920 gives the columns a size, so
        // findViewHolderForAdapterPosition can return rows.
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return columns
    }

    private fun RecyclerView.tap(position: Int) {
        // The !! throws if the row was never laid out.
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun threeLevelPickerOpensOnTheChoiceBeforeAndReturnsThePathOfTheTappedLeaf() {
        answer("""[{"type":"NEW_KEMU","key":"1","value":"文化课","list":[
            {"type":"NEW_KEMU","key":"11","value":"小学","list":[{"type":"NEW_KEMU","key":"1101","value":"语文"}]},
            {"type":"NEW_KEMU","key":"12","value":"初中","list":[{"type":"NEW_KEMU","key":"1201","value":"语文"},{"type":"NEW_KEMU","key":"1202","value":"数学"}]}]},
            {"type":"NEW_KEMU","key":"2","value":"艺术类","list":[]}]""")
        var chosen: List<TreeAll>? = null
        // The previous choice points at keys 1, 12 and 1201, so the pop opens with the second
        // column holding key 1's two children and the third holding key 12's two children.
        val before = TreeAll(Tree1(key = "1"), Tree2(key = "12"), Tree3(key = "1201"))
        val pop = SelectTree3ListDrawerPop(activity, "NEW_KEMU", true, { chosen = it }, arrayListOf(before))
        val columns = open(pop)
        // The tree type is sent as the type query parameter of /common/dictionary/tree.
        assertEquals("/common/dictionary/tree?type=NEW_KEMU", server.takeRequest().path)
        assertEquals(listOf(2, 2, 2), columns.map { it.adapter!!.itemCount })

        // Tapping index 1 of the third column, key 1202, returns one path with the keys and values
        // from the tree at each level, and closes the pop.
        columns[2].tap(1)
        val choice = chosen!!.single()
        assertEquals(listOf("1", "12", "1202"), listOf(choice.tree1?.key, choice.tree2?.key, choice.tree3?.key))
        assertEquals(listOf("文化课", "初中", "数学"), listOf(choice.tree1?.value, choice.tree2?.value, choice.tree3?.value))
        assertEquals("NEW_KEMU", choice.tree3?.type)
        assertFalse(pop.isShow)
    }

    @Test
    fun tradePickerReturnsTheTradeTypeAndTheTradeAsDictionaryItems() {
        answer("""[{"type":"NEW_HANGYE","key":"1","value":"K12教育","list":[{"type":"NEW_HANGYE","key":"11","value":"学科辅导"}]},
            {"type":"NEW_HANGYE","key":"2","value":"职业教育","list":[{"type":"NEW_HANGYE","key":"21","value":"IT培训"},{"type":"NEW_HANGYE","key":"22","value":"语言培训"}]}]""")
        var chosen: List<Tree2All>? = null
        val columns = open(SelectTradeListDrawerPop(activity, "NEW_HANGYE", { chosen = it }, null))
        // With no earlier choice, the second column stays empty until a trade is tapped.
        assertEquals(0, columns[1].adapter!!.itemCount)

        // Tapping trade key 2 fills the second column with its two children, and index 1 picks key
        // 22; each level comes back as a DicItemEntity built from the type, the level's value and
        // its key.
        columns[0].tap(1)
        columns[1].tap(1)
        val choice = chosen!!.single()
        assertEquals(DicItemEntity("NEW_HANGYE", "职业教育", "2"), choice.dic1)
        assertEquals(DicItemEntity("NEW_HANGYE", "语言培训", "22"), choice.dic2)
    }
}
