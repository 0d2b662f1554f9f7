/*
 * Shows a ranking list that setList caps at four rows. Each row's height is forced to itemHeight,
 * and the row's position decides the rank shown. Positions 0–2 show a medal from getRankRes and
 * hide the number, and later positions show the 1-based number instead. The name, phone and avatar
 * are fixed values, and the bound string item is not read. getMarginLeft gives the owner a left
 * offset for each index.
 */
package com.elletor.hooroodance.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.invisible
import com.template.image.loadImage

/**
 * Description:排行榜适配器
 */
class GameRankingAda : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_list) {

    /**
     * Pixel height applied to every row root. It stays 0 until the owner sets it, which gives
     * zero-height rows.
     */
    var itemHeight = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val rootView = holder.getView<View>(R.id.rootView)
        rootView.layoutParams.height = itemHeight
        rootView.requestLayout()
        // Rank visuals come from this position, not from the item, so the list order alone decides
        // each row's rank.
        val bindingAdapterPosition = holder.bindingAdapterPosition

        holder.setImageResource(R.id.ivRank, getRankRes(bindingAdapterPosition))
        holder.getView<FzFontTextView>(R.id.tvName).setItalicText("游戏**昵称")
        holder.getView<FzFontTextView>(R.id.tvPhone).setItalicText("123456789")
        holder.getView<FzFontTextView>(R.id.tvRank)
            .setItalicText((bindingAdapterPosition + 1).toString())
        // 只保留前三
        holder.getView<View>(R.id.ivRank).invisible(bindingAdapterPosition > 2)
        holder.getView<View>(R.id.tvRank).invisible(bindingAdapterPosition < 3)

        holder.getView<ImageView>(R.id.ivHeard).loadImage(
            R.drawable.ic_default_heard,
            placeHolderId = R.drawable.ic_default_heard,
            errorId = R.drawable.ic_default_heard,
            borderWidth = getDp(3),
            borderColor = -1,
            isCircle = true,
            circleMargin = getDp(2)
        )
    }

    /**
     * take(4) keeps the first four entries in order. A null list passes null to super.
     */
    override fun setList(list: Collection<String>?) {
        // 只保留前四个
        super.setList(list?.take(4))
    }
    /**
     * 按位置返回左边距
     */
    fun getMarginLeft(index: Int): Int {
        // Index 2 gives getDp(60.5f), and any index outside 0–4, such as 7 or -1, falls back to
        // the index-0 value of getDp(45.5f).
        return (when (index) {
            0 -> getDp(45.5f)
            1 -> getDp(55.5f)
            2 -> getDp(60.5f)
            3 -> getDp(69.5f)
            4 -> getDp(78f)
            else -> getDp(45.5f)
        })
    }
    /**
     * 排名图标
     */
    fun getRankRes(index: Int): Int {
        // Index 3 and above return the first-place icon, but convert hides ivRank for those
        // positions anyway.
        return  when (index) {
            0 -> R.drawable.ic_rank_1
            1 -> R.drawable.ic_rank_2
            2 -> R.drawable.ic_rank_3
            else -> R.drawable.ic_rank_1
        }
    }
}
