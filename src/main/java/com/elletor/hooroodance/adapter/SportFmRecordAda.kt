/*
 * Binds a single-type list of game play records to item_game_record. Each row gets the game name,
 * the duration from playSecond, the start time from startTime and the game image, using the same
 * binding as the record rows in SportAcRecordAda.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.utils.SportTimeUtils
import com.template.image.load

class SportFmRecordAda : BaseQuickAdapter<SportGameRecordItemBean, BaseViewHolder>(R.layout.item_game_record) {

    override fun convert(holder: BaseViewHolder, item: SportGameRecordItemBean) {
        holder.setText(R.id.tvGameName, item.gameName).setText(
                R.id.tvGameTime, SportTimeUtils.getSportTimeMinStr(item.playSecond)
            ).setText(R.id.tvTime, SportTimeUtils.getSportRecordTimeStr(item.startTime))
        holder.getView<ImageView>(R.id.ivGameRes).load(item.gameImg)
    }
}
