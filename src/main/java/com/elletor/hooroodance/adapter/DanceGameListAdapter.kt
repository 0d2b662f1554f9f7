/*
 * Shows the game list as preview images, each with a VIP or free badge chosen by danceTicketNum.
 * Every row except the selected one also gets a shade and a dimmed badge. This class only reads
 * selectPosition: the owner sets it and refreshes the rows to move the selection. Row taps report
 * the item's position through clickCb. While clickCb is null, taps do nothing.
 */
package com.elletor.hooroodance.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.template.image.loadImage

class DanceGameListAdapter : BaseQuickAdapter<GameBannersItem, BaseViewHolder>(R.layout.item_dance_game_list) {
    private var clickCb: onItemClick? = null;
    var selectPosition: Int = 0;
    fun setOnClickLstn(clickCb: onItemClick?) {
        this.clickCb = clickCb
    }

    override fun convert(holder: BaseViewHolder, item: GameBannersItem) {
        (holder.getView<View>(R.id.img) as ImageView).loadImage(item.preImage)
        (holder.getView<View>(R.id.img_vip) as ImageView).setImageDrawable(
            ContextCompat.getDrawable(
                context,
                if (item.danceTicketNum!! > 0) R.drawable.vip_selected_icon else R.drawable.free_icon
            )
        )

        // getItemPosition searches data for the item, so the selection follows the item's index in
        // the list. Position 0 is selected by default.
        if (selectPosition != getItemPosition(item)) {
            (holder.getView<View>(R.id.img_vip_unselected) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.danceTicketNum!! > 0) R.drawable.vip_unselected_icon else R.drawable.free_unselected_icon
                )
            )
            holder.setGone(R.id.img_shadow, false)
            holder.setGone(R.id.img_vip_unselected, false)
        } else {
            (holder.getView<View>(R.id.img_vip_unselected) as ImageView).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.danceTicketNum!! > 0) R.drawable.vip_unselected_icon else R.drawable.free_unselected_icon
                )
            )
            holder.setGone(R.id.img_vip_unselected, true)
            holder.setGone(R.id.img_shadow, true)
        }
        // The listener is set on every bind and looks up the position at tap time, so it reports
        // the current index even after items move.
        holder.itemView.setOnClickListener {
            clickCb?.clickItem(getItemPosition(item))
        }
    }

    interface onItemClick {
        fun clickItem(pos: Int)
    }
}
