/*
 * Styles each tag cell from the adapter's selectPosition: the selected row gets white text, a
 * background drawable and 23dp text, and the others get the unselected color, no background and
 * 15dp text.
 */
package com.elletor.hooroodance.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameLists
import com.elletor.watch.base.ext.getDp

class GameTabAdapter : BaseQuickAdapter<GameLists, BaseViewHolder>(R.layout.item_game_tab) {

    /**
     * Index into the data list of the highlighted tag; changing it does not redraw rows by itself,
     * so the caller must also notify the adapter.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: GameLists) {
        holder.setTextColorRes(R.id.tv_text, if (selectPosition == getItemPosition(item)) R.color.white else R.color.game_tab_unselect)
            .setBackgroundResource(R.id.fl_bg, if (selectPosition == getItemPosition(item)) R.drawable.bg_tab_bg else 0)
            .setText(R.id.tv_text, item.tagName)
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the value from getDp is applied as a raw pixel
        // size.
        holder.getView<TextView>(R.id.tv_text).setTextSize(0, (if (selectPosition == getItemPosition(item)) 23.getDp() else 15.getDp()).toFloat())
    }
}
