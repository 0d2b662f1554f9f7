/*
 * Draws one thumbnail in the feedback history grid by reusing the selection cell layout. The
 * delete icon is always hidden, and the video marker shows only for video media. The image comes
 * from availablePath and is drawn center-cropped with 10dp rounded corners.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.elletor.hooroodance.R
import com.elletor.hooroodance.ext.isVideo
import com.elletor.watch.base.ext.getDp
import com.template.image.load

class FeedBackHisItemAda : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_feed_back_select_img) {

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.setGone(R.id.ivDel,true)
            .setGone(R.id.ivVideo,!item.isVideo)

        holder.getView<ImageView>(R.id.ivSelect).load(item.availablePath){
            centerCrop = true
            roundRadius = getDp(10)
            roundedCorners = true
        }
    }
}
