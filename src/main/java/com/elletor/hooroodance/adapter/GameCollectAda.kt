/*
 * Binds collected-game cards: each CollectItemBean shows its gameName and loads its background
 * image with corners rounded by getDp(19). There is no click handling here, so any listener is
 * attached by the adapter's owner.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.CollectItemBean
import com.elletor.watch.base.ext.getDp
import com.template.image.loadRoundCornerImage

class GameCollectAda :
    BaseQuickAdapter<CollectItemBean, BaseViewHolder>(R.layout.item_collect_game) {
    override fun convert(holder: BaseViewHolder, item: CollectItemBean) {
        holder.setText(R.id.tvGameName, item.gameName)
        holder.getView<ImageView>(R.id.ivGameRes)
            .loadRoundCornerImage(
                imgUrl = item.background,
                roundCornerDP = getDp(19)
            )
    }

}
