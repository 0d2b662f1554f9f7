/*
 * Draws a row of main tab images and keeps one selected index. Tapping a tab image moves the
 * selection, redraws every row and passes the new position to selectListener. Rows at even
 * positions get a 21dp top margin, so the tabs sit at alternating heights.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameLists
import com.elletor.hooroodance.widgets.StrokeTextView
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.setViewMarginTop

class MainTabAda : BaseQuickAdapter<GameLists, BaseViewHolder>(R.layout.item_main_tab) {

    /**
     * 存放选中下标
     */
    var select: Int = 0

    /**
     * 选择监听
     */
    var selectListener: (Int) -> Unit = {
    }

    override fun convert(holder: BaseViewHolder, item: GameLists) {
        holder.getView<StrokeTextView>(R.id.tvTab)
            .setItalicText(if (item.tagName == "推荐") "人气" else item.tagName)
        val indexOf = holder.absoluteAdapterPosition
        val isEven = indexOf % 2 == 0
        holder.getView<ImageView>(R.id.ivTab).apply {
            setImageResource(if (indexOf == select) R.drawable.iv_main_tab_select else R.drawable.iv_main_tab_unselect)
            // The margin is set on both branches, so a recycled view always drops a leftover
            // margin from an earlier position.
            setViewMarginTop(if (isEven) 21.getDp() else 0)
        }
    }

    init {
        addChildClickViewIds(R.id.ivTab)
        setOnItemChildClickListener { _, _, position ->
            if (position != select) {
                select = position
                // The full refresh is needed because both the old and the new selected rows must
                // swap their images.
                notifyDataSetChanged()
                selectListener.invoke(position)
            }
        }
    }

}
