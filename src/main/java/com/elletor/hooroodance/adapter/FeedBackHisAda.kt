/*
 * Binds each feedback history row: createTime becomes a "yyyy/MM/dd HH:mm:ss" date string, content
 * fills the text, and the comma-separated urls fill a nested five-column grid of
 * FeedBackHisItemAda thumbnails. A tap on a thumbnail is passed to onImageClick with the nested
 * adapter's full media list and the tapped position, so the owner can open a preview.
 */
package com.elletor.hooroodance.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.FeedBackListItemBean
import com.elletor.watch.base.ext.show
import com.elletor.watch.ext.setNvOnItemClickListener
import com.elletor.watch.ext.toDataString

/**
 * Description:意见反馈历史列表
 */
class FeedBackHisAda : BaseQuickAdapter<FeedBackListItemBean, BaseViewHolder>(R.layout.item_feedback_his) {

    /**
     * Starts as a no-op, so rows can bind before the owner sets a handler.
     */
    var onImageClick: (List<LocalMedia>, Int) -> Unit = { _, _ -> }
    override fun convert(holder: BaseViewHolder, item: FeedBackListItemBean) {
        holder.setText(R.id.tvTime,item.createTime.toLong().toDataString("yyyy/MM/dd HH:mm:ss"))
            .setText(R.id.tvContent,item.content)
        val rvList = holder.getView<RecyclerView>(R.id.rvList)
        // Each bind creates a fresh inner adapter and layout manager, so a recycled row never
        // keeps the previous item's images.
        val ada = FeedBackHisItemAda()
        rvList.layoutManager = GridLayoutManager(context,5)
        rvList.adapter = ada
        ada.setNvOnItemClickListener { _, _, position ->
            onImageClick(ada.data,position)
        }
        // Splitting an empty urls string still gives one blank entry, so visibility goes by the
        // raw string and not by the list size.
        val mutableList = item.urls.split(",")
        rvList.show(item.urls.isNotEmpty())
        ada.setList(mutableList.map {
           LocalMedia.generateHttpAsLocalMedia(it)
        })
    }
}
