package com.alberia.lib_alberia.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.common.AlbumItemEntity
import com.alberia.common.base.BaseFragment
import com.alberia.common.utils.ToastUtil
import com.alberia.lib_alberia.databinding.LibFragmentAlbumBinding
import com.alberia.lib_alberia.databinding.LibItemAlbumBinding
import com.alberia.lib_alberia.dialog.DisplayImageDialog
import com.alberia.lib_alberia.dialog.XpopUtils
import com.alberia.lib_alberia.entity.AlbumListEntity
import com.alberia.lib_alberia.interfaces.PlayVideoCallBack
import com.alberia.lib_alberia.mvp.v.NormalViewInterface
import com.bumptech.glide.Glide

/**
 * One kind of an album ([currPhotoType], tab [title]): its pictures or videos three to a row, a
 * page at a time as the list is scrolled to its end. A tap shows the picture full screen or plays
 * the video; a long press offers to delete it. With nothing in it, a tap adds to it.
 */
abstract class AlbumFragment(val currPhotoType: Int, val title: String) :
    BaseFragment<LibFragmentAlbumBinding>(), NormalViewInterface<Any> {

    private val items = ArrayList<AlbumItemEntity>()
    private var pageNum = 1
    private var isLastPage = false
    private var isLoading = false
    private var deletingItem: AlbumItemEntity? = null
    private var playVideoCallBack: PlayVideoCallBack? = null

    /** Asks for a page of the kind [type]; the answer comes to setListDatas. */
    abstract fun getAlbumList(pageNum: Int, pageSize: Int, type: Int)

    /** Asks to delete the item [id]; done, deleteSuccess is called. */
    abstract fun deleteOrgAlbumItem(id: Any)

    abstract fun toAddActivity(activity: AlbumActivity, currType: Int)

    fun setPlayVideoCallBack(callBack: PlayVideoCallBack?) {
        playVideoCallBack = callBack
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): LibFragmentAlbumBinding =
        LibFragmentAlbumBinding.inflate(inflater, container, false)

    override fun setListener() {
        val binding = viewBinding ?: return
        binding.recyclerview.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !isLastPage && !isLoading) load(pageNum + 1)
            }
        })
        binding.emptyView.setOnClickListener {
            (activity as? AlbumActivity)?.let { toAddActivity(it, currPhotoType) }
        }
    }

    override fun fragmentFirstInOnResume() {
        refresh()
    }

    /** Loads the first page again. */
    fun refresh() {
        if (viewBinding != null) load(1)
    }

    private fun load(page: Int) {
        isLoading = true
        getAlbumList(page, PAGE_SIZE, currPhotoType)
    }

    /** A page of the album (an AlbumListEntity): the first replaces the list, later ones add to it. */
    fun setListDatas(data: Any) {
        isLoading = false
        val page = data as? AlbumListEntity ?: return
        if (page.isFirstPage) items.clear()
        page.records?.let { items.addAll(it) }
        pageNum = page.current
        isLastPage = page.isLastPage
        adapter.notifyDataSetChanged()
        viewBinding?.emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The item asked to be deleted is gone. */
    fun deleteSuccess() {
        deletingItem?.let { items.remove(it) }
        deletingItem = null
        adapter.notifyDataSetChanged()
        viewBinding?.emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onError(error: String, type: String) {
        isLoading = false
        ToastUtil.showToast(context, error)
    }

    private fun onItemClick(item: AlbumItemEntity) {
        val activity = activity ?: return
        if (item.isVideo) {
            item.url?.let { playVideoCallBack?.toPlayActivity(activity, arrayListOf(it)) }
        } else {
            val pictures = items.filter { !it.isVideo }
            DisplayImageDialog(activity).showDialog(pictures.map { it.url }, pictures.indexOf(item))
        }
    }

    private fun onItemLongClick(item: AlbumItemEntity) {
        val activity = activity ?: return
        val id = item.id ?: return
        XpopUtils.showConfirmDialog(activity, "确定删除吗？", false) {
            deletingItem = item
            deleteOrgAlbumItem(id)
        }
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = LibItemAlbumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val binding = LibItemAlbumBinding.bind(holder.itemView)
            binding.videoTag.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            Glide.with(binding.imageview).load(item.url).centerCrop().into(binding.imageview)
            binding.root.setOnClickListener { onItemClick(item) }
            binding.root.setOnLongClickListener {
                onItemLongClick(item)
                true
            }
        }

        override fun getItemCount(): Int = items.size
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
