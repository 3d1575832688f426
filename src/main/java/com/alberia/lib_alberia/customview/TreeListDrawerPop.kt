/*
 * Builds a chooser over a tree of up to three levels. onCreate sets up one RecyclerView column per
 * level and starts the dictionary load; setTree turns the loaded Tree1 list into Node trees and
 * applies the preselected key paths. Taps go through choose, which rewrites the shared path array
 * and, in multi-choice mode, the ticked list, and then every shown column redraws from roots, path
 * and ticked. Subclasses supply preselectedKeys and get results through deliver: in single mode a
 * leaf tap calls it, in multi mode the confirm button does.
 */
package com.alberia.lib_alberia.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.extensions.getObjId
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.R
import com.alberia.lib_alberia.entity.Tree1
import com.alberia.lib_alberia.mvp.m.callback.ResponseCallback
import com.lxj.xpopup.core.DrawerPopupView

/**
 * Drawer that loads the dictionary [dictionaryType] as a tree and shows its [levels] levels side by
 * side: choosing a node lists its children in the next column, choosing a leaf makes the choice.
 * One choice is delivered at once; with [multiChoice] leaves are ticked and 确定 delivers them all.
 * The path given by [preselectedKeys] is opened and marked when the tree arrives.
 */
abstract class TreeListDrawerPop(
    context: Context,
    private val dictionaryType: String,
    private val levels: Int,
    private val multiChoice: Boolean
) : DrawerPopupView(context) {

    /** A tree node: its shown value, its key and the dictionary entry it stands for. */
    protected class Node(val key: String?, val value: String?, val source: Any, val children: List<Node>)

    /**
     * Top-level nodes. They stay empty until the load succeeds, so every column is empty before
     * then.
     */
    private var roots: List<Node> = emptyList()
    /**
     * The node opened at each level. path[i] decides what column i+1 lists and which cell column i
     * marks; choose clears every entry below the level just chosen.
     */
    private val path = arrayOfNulls<Node>(levels)
    /**
     * Ticked root-to-leaf paths in multi-choice mode, told apart by the identity of their leaf
     * node. This list stays empty in single-choice mode.
     */
    private val ticked = ArrayList<List<Node>>()
    private lateinit var columns: List<RecyclerView>

    /** Key paths (root to leaf) to show as chosen when the tree arrives. */
    protected abstract fun preselectedKeys(): List<List<String?>>

    /** Hands the chosen root-to-leaf paths to the caller. */
    protected abstract fun deliver(paths: List<List<Node>>)

    override fun getImplLayoutId(): Int = R.layout.lib_pop_tree_list_drawer

    override fun onCreate() {
        columns = listOf(
            findViewById(R.id.lib_tree_list1), findViewById(R.id.lib_tree_list2), findViewById(R.id.lib_tree_list3)
        )
        // Columns at or past levels are hidden and are never refreshed. Each column gets its own
        // adapter, fixed to its level.
        columns.forEachIndexed { level, column ->
            column.visibility = if (level < levels) View.VISIBLE else View.GONE
            column.layoutManager = LinearLayoutManager(context)
            column.adapter = ColumnAdapter(level)
        }
        // The confirm button is shown only in multi-choice mode. When nothing is ticked, a tap
        // does nothing and the drawer stays open.
        findViewById<TextView>(R.id.lib_tree_confirm).apply {
            visibility = if (multiChoice) View.VISIBLE else View.GONE
            setOnClickListener {
                if (ticked.isNotEmpty()) {
                    // Passes a copy, so later changes to ticked do not reach the list the caller
                    // holds.
                    deliver(ArrayList(ticked))
                    dismiss()
                }
            }
        }
        // The load is registered under getObjId() so that onDismiss can cancel it. A null result
        // counts as an empty tree. A failure only shows a toast with the error message, or a
        // default text, and leaves the columns empty.
        DictionaryTreeLoader.load(dictionaryType, getObjId(), object : ResponseCallback<ArrayList<Tree1>> {
            override fun onSuccess(entity: ArrayList<Tree1>?) {
                setTree(entity ?: arrayListOf())
            }

            override fun onFailure(e: Throwable?) {
                ToastUtil.showToast(context, e?.message ?: "获取数据失败")
            }
        })
    }

    override fun onDismiss() {
        DictionaryTreeLoader.cancel(getObjId())
    }

    private fun setTree(tree: List<Tree1>) {
        // Builds at most three levels and turns null child lists into empty ones. With levels
        // below 3 the second-level nodes get no children, so the second column holds the leaves.
        roots = tree.map { t1 ->
            Node(t1.key, t1.value, t1, t1.list.orEmpty().map { t2 ->
                Node(t2.key, t2.value, t2, if (levels < 3) emptyList() else t2.list.orEmpty().map { t3 ->
                    Node(t3.key, t3.value, t3, emptyList())
                })
            })
        }
        // Each key path is walked from the roots, one key per level, and the walk stops at the
        // first key not found; only paths of exactly levels nodes count. In multi mode the first
        // complete path opens the columns and every complete path is ticked. In single mode ticked
        // stays empty, so each complete path overwrites path and the last one stays open. Example:
        // keys [a, b, x] with no x under b give found [a, b], which is skipped.
        for (keys in preselectedKeys()) {
            var level = roots
            val found = ArrayList<Node>()
            for (key in keys.take(levels)) {
                val node = level.firstOrNull { it.key == key } ?: break
                found += node
                level = node.children
            }
            if (found.size == levels) {
                if (ticked.isEmpty()) found.forEachIndexed { i, node -> path[i] = node }
                if (multiChoice) ticked += found
            }
        }
        refresh()
    }

    /**
     * Column 0 lists the roots; a deeper column lists the children of the node opened one level
     * up, or nothing when none is open.
     */
    private fun itemsOf(level: Int): List<Node> =
        if (level == 0) roots else path[level - 1]?.children.orEmpty()

    /**
     * Opening a node closes every deeper level, so the deeper columns empty until a new choice is
     * made. A leaf column lists items only once every level above it is set, so chosen always
     * holds levels nodes.
     */
    private fun choose(level: Int, node: Node) {
        path[level] = node
        for (i in level + 1 until levels) path[i] = null
        if (level == levels - 1) {
            val chosen = path.filterNotNull()
            if (!multiChoice) {
                deliver(listOf(chosen))
                dismiss()
                return
            }
            // Toggle: a leaf that is already ticked (the same Node instance) is removed; otherwise
            // its full path is added.
            val old = ticked.indexOfFirst { it.last() === node }
            if (old >= 0) ticked.removeAt(old) else ticked += chosen
        }
        refresh()
    }

    /**
     * In multi-choice mode a leaf is marked when it is ticked. Any other cell is marked when it is
     * the node opened at its level.
     */
    private fun isMarked(level: Int, node: Node): Boolean =
        if (multiChoice && level == levels - 1) ticked.any { it.last() === node } else path[level] === node

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        // Redraws every shown column, because one choice changes the items of the deeper columns
        // and the marks in all of them.
        columns.take(levels).forEach { it.adapter?.notifyDataSetChanged() }
    }

    private inner class ColumnAdapter(private val level: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // 12 dp in pixels, truncated; at density 2.75 this gives 33 px.
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            val view = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding, padding, padding)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Items are read fresh from roots and path on each bind; the adapter holds no list of
            // its own.
            val node = itemsOf(level)[position]
            val marked = isMarked(level, node)
            (holder.itemView as TextView).apply {
                text = node.value
                setTextColor(if (marked) Color.parseColor("#7F7AFB") else Color.parseColor("#222222"))
                setBackgroundColor(if (marked) Color.WHITE else Color.TRANSPARENT)
                // The listener captures this cell's level and node. It is set again on every bind
                // because views are reused.
                setOnClickListener { choose(level, node) }
            }
        }

        override fun getItemCount(): Int = itemsOf(level).size
    }
}
