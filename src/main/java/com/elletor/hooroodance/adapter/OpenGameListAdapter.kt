/*
 * Renders game banner items as a list in which one row is highlighted, each row showing a VIP or
 * free badge and a star rating. Tapping a row's background image moves the highlight to that row,
 * reports the row through selectAction and redraws every row. The isOnlayout flag decides whether
 * rows show star or oldStar. A partial rebind that carries a Pair payload animates the stars from
 * the first value to the second. Replacing the list moves the highlight back to the first row.
 */
package com.elletor.hooroodance.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.widgets.star.StarView
import com.elletor.watch.ext.setNvOnItemChildClickListener
import me.jessyan.autosize.AutoSize

class OpenGameListAdapter(val activity: Activity) : BaseQuickAdapter<GameBannersItem, BaseViewHolder>(R.layout.item_open_game_list) {
    init {
        addChildClickViewIds(R.id.ivBg)
        setNvOnItemChildClickListener { ada, itemView, position ->
            if (position == selectIndex) return@setNvOnItemChildClickListener
            val item = data[position]

            // selectIndex is set before the callback and before notifyDataSetChanged, so both the
            // callback and the redrawn rows see the new position.
            selectIndex = position
            this.selectAction(selectIndex, item)
            notifyDataSetChanged()
        }
    }

    var isOnlayout = false

    /**
     * Starts at 0, so the first row is highlighted until a tap or setList changes it.
     */
    private var selectIndex = 0

    var selectAction: (position: Int, item: GameBannersItem) -> Unit = { pos, item -> }

    override fun convert(
        holder: BaseViewHolder,
        item: GameBannersItem
    ) {
        // This runs on every bind and reapplies the AutoSize global density for the activity
        // before any view is filled.
        AutoSize.autoConvertDensityOfGlobal(activity)

        // ivSelect shows only on the row whose adapter position equals selectIndex; with
        // selectIndex 2, only the third row shows it. A null danceTicketNum counts as 0, so that
        // row gets the free badge.
        holder.setVisible(R.id.ivSelect, (selectIndex == holder.absoluteAdapterPosition))
            .setText(R.id.tvName, item.gname)
            .setImageResource(
                R.id.ivVip,
                if ((item.danceTicketNum ?: 0) > 0) R.drawable.ic_open_vip else R.drawable.ic_item_free
            )

        item.star.let {
            // While isOnlayout is true, rows show oldStar rather than star.
            if (!isOnlayout) {
                holder.getView<StarView>(R.id.starView).setStar(it)
            } else {
                holder.getView<StarView>(R.id.starView).setStar(item.oldStar)
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: GameBannersItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Only Pair payloads are handled, and both halves are cast to Int. A payload of (3, 3)
            // sets 3 stars directly, while (2, 4) plays the animation from 2 to 4.
            if (it is Pair<*, *>) {
                val oldStar = it.first as Int
                val newStar = it.second as Int
                val starView = holder.getView<StarView>(R.id.starView)
                if (oldStar == newStar) {
                    starView.setStar(oldStar)
                } else {
                    starView.playAnim(oldStar, newStar)
                }
            }
        }
    }

    override fun setList(list: Collection<GameBannersItem>?) {
        // The highlight is reset before the new data is bound, so the rows built from the new list
        // highlight position 0.
        selectIndex = 0
        super.setList(list)
    }
}
