/*
 * Shows a challenge list that mixes GameBannersItem levels and VipReceiveBean reward rows, each
 * with its own layout. Full binds fill a row from its item. Binds with payloads either change the
 * star count or refresh one row. A star payload is a Pair of the old and new count. When the stars
 * settle, animAction is called so the owner can run its next step.
 */
package com.elletor.hooroodance.adapter

import android.os.Parcelable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.GameBannersItem
import com.elletor.hooroodance.bean.VipReceiveBean
import com.elletor.hooroodance.utils.GameVideoUtils
import com.elletor.hooroodance.widgets.FzFontTextView
import com.elletor.hooroodance.widgets.StrokeTextView
import com.elletor.hooroodance.widgets.star.StarView
import com.template.image.loadImage

class ChallengeItemAda : BaseDelegateMultiAdapter<Parcelable, BaseViewHolder>() {
    init {
        addChildClickViewIds(R.id.viewClick, R.id.tvReceiveVip)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Parcelable>() {
            // Game rows use type 0 and VIP rows use type 1. Any other item falls back to type 0,
            // but convert draws nothing for it.
            override fun getItemType(data: List<Parcelable>, position: Int): Int {
                val data = data[position]
                return if (data is GameBannersItem)
                    0
                else if (data is VipReceiveBean)
                    1
                else
                    0
            }
        })
        // Each type code must match a value returned by getItemType, or the row inflates the wrong
        // layout.
        getMultiTypeDelegate()?.apply {
            addItemType(0,R.layout.item_challenge_normal)
                ?.addItemType(1,R.layout.item_challenge_vip)
        }
    }

    /**
     * Called when a star payload is done: at once when the count is unchanged, or when the
     * StarView animation ends.
     */
    var animAction : (()->Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Parcelable) {
        if (item is GameBannersItem) {
            setGameUi(helper,item)
        } else if (item is VipReceiveBean) {
            setVipUi(helper,item)
        }
    }

    private fun setGameUi(helper: BaseViewHolder, item: GameBannersItem) {
        helper.getView<ImageView>(R.id.ivPreview)
            .loadImage(GameVideoUtils.getLocalVideoUrl(item.preVedio))
        helper.getView<FzFontTextView>(R.id.tvStatus).setItalicText(if (item.challengeFinish) "Completed" else "Start")
        // The chapter label counts every row, VIP rows included. With a VIP row at position 2, the
        // game at position 3 reads "Ch.4".
        helper.setBackgroundResource(R.id.tvStatus,if (item.challengeFinish) R.drawable.ic_challenge_completed else R.drawable.ic_start_text_bg)
            .setText(R.id.tvNum,"Ch.${helper.absoluteAdapterPosition + 1}")
            .setVisible(R.id.gpUnlock, item.challengeLock)
        helper.getView<StarView>(R.id.starView).setStar(item.oldStar)
    }

    private fun setVipUi(helper: BaseViewHolder, item: VipReceiveBean) {
        helper.getView<StrokeTextView>(R.id.tvReceiveVip).setBackgroundResource(if (item.receiveVip) R.drawable.bg_vip_unreceive else R.drawable.bg_vip_receive)
        helper.getView<StrokeTextView>(R.id.tvReceiveVip).setItalicText(if (item.receiveVip) "Done" else "Start")
        helper.setVisible(R.id.gpUnlock, item.locked)
    }

    override fun convert(holder: BaseViewHolder, item: Parcelable, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is GameBannersItem) {
            payloads.forEach {
                // Pair of old and new star count
                if (it is Pair<*, *>) {
                    val first = it.first as Int
                    val second = it.second as Int
                    val starView = holder.getView<StarView>(R.id.starView)
                    // The end callback is set before playAnim, so the end of the animation reaches
                    // animAction.
                    starView.animEndAction = {
                        animAction?.invoke()
                    }
                    // No animation is started for equal counts, so animAction is called here
                    // directly.
                    if (first == second) {
                        starView.setStar(first)
                        animAction?.invoke()
                    } else {
                        starView.playAnim(first,second)
                    }
                } else if (it is GameBannersItem) {
                    setGameUi(holder,item)
                }
            }
        } else if (item is VipReceiveBean) {
            payloads.forEach {
                if (it is VipReceiveBean) {
                    setVipUi(holder,item)
                }
            }
        }
    }
}
