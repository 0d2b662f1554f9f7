/*
 * Shows dance games as cards of a fixed height, each with a name, a VIP or free badge and a star
 * rating. itemHeight must be set before binding, because each row's root view is forced to that
 * height. isOnlayout decides whether a full bind shows the new star count or the old one. A later
 * Pair payload of old and new counts then sets or animates the stars.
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

class DanceItemListAda(val activity: Activity) : BaseQuickAdapter<GameBannersItem, BaseViewHolder>(R.layout.item_dance_list) {
    init {
        addChildClickViewIds(R.id.ivBg1)
    }

    var itemHeight = 0
    var isOnlayout = false

    override fun convert(holder: BaseViewHolder, item: GameBannersItem) {
        // Re-applies AutoSize's adapted density for the activity before the row is sized and
        // filled.
        AutoSize.autoConvertDensityOfGlobal(activity)
        val rootView = holder.getView<View>(R.id.rootView)
        rootView.layoutParams.height = itemHeight
        rootView.requestLayout()
        holder.getView<StrokeTextView>(R.id.tvGameName).setItalicText(item.gname)
        holder.getView<FzFontTextView>(R.id.tvGameName2).setItalicText(item.gname)
        holder.setBackgroundResource(
            R.id.ivChare,
            if ((item.danceTicketNum ?: 0) > 0) R.drawable.ic_item_vip else R.drawable.ic_item_free
        )
        val star = item.star
        // When isOnlayout is true, the old count is shown so that a payload can animate from it to
        // the new count.
        if (!isOnlayout) {
            holder.getView<StarView>(R.id.starView).setStar(star)
        } else {
            holder.getView<StarView>(R.id.starView).setStar(item.oldStar)
        }

    }

    override fun convert(holder: BaseViewHolder, item: GameBannersItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Pair of old and new star count
            if (it is Pair<*, *>) {
                val first = it.first as Int
                val second = it.second as Int
                val starView = holder.getView<StarView>(R.id.starView)
                if (first == second) {
                    starView.setStar(first)
                } else {
                    starView.playAnim(first, second)
                }
            }
        }
    }

}
