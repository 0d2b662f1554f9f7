/*
 * Shows the list of avatars the user can switch to. It marks the avatar whose url matches
 * LoginManager.imageUrl and puts a lock over avatars not yet obtained. Taps go to
 * onItemAvatarClickListener. A locked avatar goes to onLockClick with its lock icon view. Any
 * other avatar goes to onAvatarClick, except the current one, whose taps are ignored.
 */
package com.elletor.hooroodance.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.widgets.roundview.RoundFrameLayout
import com.elletor.watch.ext.setNvOnItemChildClickListener
import com.template.image.loadRoundCornerImage

class ChangeAvatarAda : BaseQuickAdapter<HeadListBean, BaseViewHolder>(R.layout.item_chang_avatar) {
    init {
        addChildClickViewIds(R.id.ivAvatar)
        // When getViewByPosition finds no view for the row, it gives null and onLockClick is
        // skipped.
        setNvOnItemChildClickListener { adapter, view1, position ->
            data[position].apply {
                if (!isObtain) {
                    adapter.getViewByPosition(
                        position,
                        R.id.ivLock
                    )?.let { onItemAvatarClickListener.onLockClick(it, position) }
                    return@setNvOnItemChildClickListener
                }else{
                    if(LoginManager.imageUrl==url){
                        return@setNvOnItemChildClickListener
                    }
                }
            }
            onItemAvatarClickListener.onAvatarClick(view1, position)
        }
    }

    var selectIndex = 0
    /**
     * The default listener does nothing, so taps have no effect until the owner assigns its own
     * listener.
     */
    var onItemAvatarClickListener: OnItemAvatarClickListener = object : OnItemAvatarClickListener {
        override fun onAvatarClick(view: View, position: Int) {
        }

        override fun onLockClick(view: View, position: Int) {
        }

    }

    override fun convert(holder: BaseViewHolder, item: HeadListBean) {
        holder.getView<ImageView>(R.id.ivAvatar).loadRoundCornerImage(item.url,4.dp)
        // The current avatar gets the marker icon and a yellow stroke. Every other avatar gets a
        // white stroke.
        holder.setGone(R.id.ivCurrentAvatar,LoginManager.imageUrl != item.url)
        holder.getView<RoundFrameLayout>(R.id.strokeView).delegate.setStrokeColor(Color.parseColor(if (LoginManager.imageUrl == item.url) "#FFFFED00" else "#FFFFFF"))
        holder.setGone(R.id.groupLock,item.isObtain)
    }


    interface OnItemAvatarClickListener {
        fun onAvatarClick(view: View, position: Int)
        fun onLockClick(view: View, position: Int)
    }
}
