/*
 * Binds a list of plain strings to item_ranking_details rows, one row per string.
 */
package com.elletor.hooroodance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R

/**
 * 排行榜列表：每项显示名次
 */
class RankingDetailsAda : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_details) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The string is shown as it is; the adapter adds no formatting.
        holder.setText(R.id.tvRanking, item)
    }
}
