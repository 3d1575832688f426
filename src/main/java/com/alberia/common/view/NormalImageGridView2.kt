/*
 * Keeps the cells in imageList, the add cell last until nine pictures are chosen, and shows them
 * through a three-column RecyclerView adapter that draws the add cell as a "+" over a plain
 * background. The picker launcher exists only while the view is attached: onAttachedToWindow
 * registers it with the hosting activity's result registry, and onDetachedFromWindow unregisters
 * it. A tap on the add cell therefore does nothing while the view is detached or has no such
 * activity. Each picked Uri goes through addPicked, which inserts it before the add cell and
 * redraws the whole grid.
 */
package com.alberia.common.view

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.databinding.LayoutSimpleImageviewBinding
import com.bumptech.glide.Glide

/**
 * Picture picker grid, three to a row: the chosen pictures followed by an add cell ("+") while
 * fewer than [maxCount] are chosen. The add cell opens the system picker and appends the picked
 * picture (its content:// Uri as text).
 */
class NormalImageGridView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** One cell: a picture's [url], or the add cell when [isAdd]. */
    data class ImgEntity(val url: String?, val isAdd: Boolean = false)

    private val maxCount = 9

    /** The cells, the add cell (if shown) last. */
    val imageList = arrayListOf(ImgEntity(null, true))

    private var pickLauncher: ActivityResultLauncher<String>? = null

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = object : Adapter<ViewHolder>() {
            // Type 1 marks the add cell. Its "+" label and picker tap are built only in holders of
            // that type, so a recycled holder never mixes the two kinds.
            override fun getItemViewType(position: Int) = if (imageList[position].isAdd) 1 else 0

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val binding = LayoutSimpleImageviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.imageview.setRatio(1, 1)
                val padding = (4 * resources.displayMetrics.density).toInt()
                binding.root.setPadding(padding, padding, padding, padding)
                if (viewType == 1) {
                    binding.imageview.setBackgroundColor(Color.parseColor("#F2F2F6"))
                    binding.root.addView(TextView(parent.context).apply {
                        text = "+"
                        textSize = 28f
                        gravity = Gravity.CENTER
                        setTextColor(Color.parseColor("#888888"))
                    }, ViewGroup.LayoutParams(-1, -1))
                    // The GetContent contract takes the MIME filter as its input, so only pictures
                    // are offered.
                    binding.root.setOnClickListener { pickLauncher?.launch("image/*") }
                }
                return object : ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = imageList[position]
                // Add-cell holders are fully set up in onCreateViewHolder and need nothing per
                // bind.
                if (!item.isAdd) {
                    val imageView = LayoutSimpleImageviewBinding.bind(holder.itemView).imageview
                    Glide.with(imageView).load(item.url).into(imageView)
                }
            }

            override fun getItemCount() = imageList.size
        }
    }

    /** The urls of the picture cells of [list], in order. */
    fun imgEntityList2urlList(list: List<ImgEntity>): ArrayList<String> =
        ArrayList(list.filter { !it.isAdd && it.url != null }.map { it.url!! })

    private fun addPicked(uri: Uri?) {
        uri ?: return
        // Inserting at size - 1 puts the picture just ahead of the add cell, which sits last while
        // it is present.
        imageList.add(imageList.size - 1, ImgEntity(uri.toString()))
        // Example: eight pictures plus the add cell make a size of 9. A ninth picture makes it 10,
        // above maxCount, so the add cell is dropped and nine pictures remain.
        if (imageList.size > maxCount) imageList.removeAll { it.isAdd }
        adapter?.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var host: Context? = context
        // Walks down the ContextWrapper chain, for example past a theme wrapper, until an activity
        // is found. With none, the launcher stays null.
        while (host is ContextWrapper && host !is ComponentActivity) host = host.baseContext
        val activity = host as? ComponentActivity ?: return
        // This register overload takes no lifecycle owner, so the registration lasts until it is
        // unregistered by hand in onDetachedFromWindow. The key carries the view id, so grids with
        // different ids get separate registrations.
        pickLauncher = activity.activityResultRegistry.register(
            "NormalImageGridView2_$id", ActivityResultContracts.GetContent(), ::addPicked
        )
    }

    override fun onDetachedFromWindow() {
        pickLauncher?.unregister()
        pickLauncher = null
        super.onDetachedFromWindow()
    }
}
