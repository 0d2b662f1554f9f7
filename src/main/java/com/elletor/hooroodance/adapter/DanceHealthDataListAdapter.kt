/*
 * Lists past dance sessions from HealthHistoryEntity rows, showing the title, duration and
 * creation date in italic text.
 */
package com.elletor.hooroodance.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.watch.ext.secondToMS
import com.elletor.watch.utils.TimeUtil

class DanceHealthDataListAdapter : BaseQuickAdapter<HealthHistoryEntity, BaseViewHolder>(R.layout.item_health_data_dia_item) {
    override fun convert(holder: BaseViewHolder, item: HealthHistoryEntity) {

        // Only the part after the last dash is shown. For example, "Pop-Easy-Song" shows "Song",
        // and a title without a dash is shown whole.
        holder.getView<FzFontTextView>(R.id.tvTitle).setItalicText(item.title.split("-").lastOrNull()?:"")
        holder.getView<FzFontTextView>(R.id.tvDuration).setItalicText(item.duration.toLong().secondToMS())
        holder.getView<FzFontTextView>(R.id.tvDate).setItalicText(TimeUtil.getTimeStr11(item.createTime))
    }
}
