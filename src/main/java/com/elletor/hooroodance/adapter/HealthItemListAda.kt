/*
 * Binds game banner items into list rows whose height is set by the owner through itemHeight. Each
 * row shows the game name twice in italics, a badge chosen by ticket count and a play time rounded
 * to whole minutes. Clicks on the ivBg1 child view are reported through the base adapter's
 * child-click listener.
 */
package com.elletor.hooroodance.adapter

import android.app.Activity
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.hooroodance.widgets.StrokeTextView
import com.elletor.hooroodance.widgets.star.StarView

import me.jessyan.autosize.AutoSize

class HealthItemListAda(val activity: Activity) :
    BaseQuickAdapter<GameBannersItem, BaseViewHolder>(R.layout.item_health_list) {
    /**
     * Applied to every row in convert, so the owner should set it before rows bind; the default 0
     * gives rows no height.
     */
    var itemHeight: Int = 0
    var isOnlayout =false
    override fun convert(holder: BaseViewHolder, item: GameBannersItem) {
        // Re-applies AutoSize density for the activity before any view is measured in this row.
        AutoSize.autoConvertDensityOfGlobal(activity)
        val rootView = holder.getView<View>(R.id.rootView)
        rootView.layoutParams.height = itemHeight
        rootView.requestLayout()

        holder.getView<StrokeTextView>(R.id.tvGameName).setItalicText(item.gname)
        holder.getView<FzFontTextView>(R.id.tvGameName2).setItalicText(item.gname)

        // A null danceTicketNum counts as 0, so only a positive ticket count shows the VIP badge
        // and everything else shows the free badge.
        holder.setBackgroundResource(
            R.id.ivChare,
            if ((item.danceTicketNum ?: 0) > 0) {
                R.drawable.ic_item_vip
            } else {
                R.drawable.ic_item_free
            }
        )
        item.star?.apply {

        }
        // Seconds are rounded to the nearest minute, with half a minute rounding up; for example
        // 150 s gives 2 min plus 30 s, so 3, while 89 s gives 1. A null time shows 0.
        val second = item.gameTime ?: 0
        val minute = second / 60
        val m = if (second % 60 >= 30) minute + 1 else minute
        holder.getView<FzFontTextView>(R.id.tvMin).setItalicText("${m}分钟")
    }

    override fun convert(holder: BaseViewHolder, item: GameBannersItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (pay in payloads) {
            if (pay is Pair<*, *>) {
                val select = pay.first as Int
                val progress = pay.second as Int
                val starView = holder.getView<StarView>(R.id.starView)
            }
        }
    }

    init {
        addChildClickViewIds(R.id.ivBg1)
    }

}
