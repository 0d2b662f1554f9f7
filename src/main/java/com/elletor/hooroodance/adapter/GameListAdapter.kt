/*
 * Binds the game list cards: each GameBannersItem shows its gnameEn as the title and loads its
 * background image with corners rounded by getDp(19). Apart from the layout and which name field
 * is read, the binding matches the collected-games adapter.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.watch.base.ext.getDp
import com.template.image.loadRoundCornerImage

class GameListAdapter: BaseQuickAdapter<GameBannersItem, BaseViewHolder>(R.layout.item_fm_game) {

    override fun convert(holder: BaseViewHolder, item: GameBannersItem) {
        holder.setText(R.id.tvGameName, item.gnameEn)
        holder.getView<ImageView>(R.id.ivGameRes)
            .loadRoundCornerImage(
                imgUrl = item.background,
                roundCornerDP = getDp(19)
            )

    }
}
