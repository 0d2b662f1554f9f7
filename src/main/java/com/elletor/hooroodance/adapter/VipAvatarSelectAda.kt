/*
 * Shows avatar images that can be selected and marks the selected one with a distinct round icon.
 * Tapping an avatar stores its position in selectIndex and redraws every row, so the previously
 * marked row reverts to the plain icon. Tapping the avatar that is already selected still triggers
 * a full redraw.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.ext.setNvOnItemChildClickListener
import com.template.image.loadRoundCornerImage

class VipAvatarSelectAda : BaseQuickAdapter<HeadListBean, BaseViewHolder>(R.layout.item_vip_select_avatar) {

    init {
        addChildClickViewIds(R.id.userAvatar)
        setNvOnItemChildClickListener { adapter, view, position ->
            this@VipAvatarSelectAda.selectIndex = position
            notifyDataSetChanged()
        }
    }

    /**
     * The value -1 matches no row position, so no avatar is marked until the first tap.
     */
    var selectIndex = -1

    override fun convert(holder: BaseViewHolder, item: HeadListBean) {
        // Each avatar is loaded from item.url with corners rounded by getDp(5).
        holder.getView<ImageView>(R.id.userAvatar).loadRoundCornerImage(item.url, getDp(5))
        holder.setImageResource(
            R.id.ivSelect,
            if (this.selectIndex == holder.bindingAdapterPosition) R.drawable.ic_avatar_round_select else R.drawable.ic_new_avatar_round
        )
    }
}
