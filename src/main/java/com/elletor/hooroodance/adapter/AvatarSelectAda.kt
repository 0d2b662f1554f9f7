/*
 * Lets the user pick one avatar from a grid of HeadListBean images with rounded corners. A tap
 * stores the row's position in selectIndex and redraws every row, so the check mark moves to the
 * tapped avatar.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.watch.base.ext.dp
import com.elletor.watch.ext.setNvOnItemChildClickListener
import com.template.image.loadRoundCornerImage

class AvatarSelectAda : BaseQuickAdapter<HeadListBean, BaseViewHolder>(R.layout.item_select_avatar) {
    init {
        addChildClickViewIds(R.id.userAvatar)
        setNvOnItemChildClickListener { _, _, position ->
            selectIndex = position
            notifyDataSetChanged()
        }
    }

    /**
     * -1 means nothing is picked yet, so no row shows the mark.
     */
    var selectIndex = -1

    override fun convert(helper: BaseViewHolder, item: HeadListBean) {
        helper.getView<ImageView>(R.id.userAvatar).loadRoundCornerImage(item.url,8.dp)
        helper.setGone(R.id.ivSelect,selectIndex != helper.bindingAdapterPosition)
    }
}
