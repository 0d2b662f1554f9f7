/*
 * Backs the picker grid of the feedback form, whose entries are selected LocalMedia plus at most
 * one trailing Int placeholder for the "add" cell. The delegate picks the layout from each entry's
 * runtime class, and setList decides whether to append the placeholder. convert binds only media
 * cells, since the add cell needs no data. Child clicks on ivDel and ivSelect are registered so
 * the owner handles deletion and preview, with positions that count the placeholder too.
 */
package com.elletor.hooroodance.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ext.logE
import com.luck.picture.lib.entity.LocalMedia
import com.elletor.hooroodance.R
import com.elletor.hooroodance.ext.getImageAbsolutePath
import com.elletor.hooroodance.ext.isVideo
import com.elletor.watch.base.ext.getDp
import com.template.image.load

class FeedBackSelectImgAda : BaseDelegateMultiAdapter<Any, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Any>() {
            override fun getItemType(data: List<Any>, position: Int): Int {
                val item = data[position]
                // Only the class matters, not the value: an Int gets type 2 (the add layout), and
                // LocalMedia or anything else gets type 1. For example, 3 media give 4 entries,
                // with positions 0–2 as type 1 and position 3 as type 2.
                return when (item) {
                    is LocalMedia -> {

                        1
                    }

                    is Int -> {
                        2
                    }

                    else -> {
                        1

                    }

                }
            }
        }).run {
            // Layouts are registered on the delegate that was just set, so each type id maps to
            // its cell layout.
            getMultiTypeDelegate().apply {
                this?.addItemType(1, R.layout.item_feed_back_select_img)
                    ?.addItemType(2, R.layout.item_feed_back_add)
            }
        }
        addChildClickViewIds(R.id.ivDel,R.id.ivSelect)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        when (item) {
            is LocalMedia -> {
                // The resolved path is logged under the "DevTester" tag before it is loaded.
                logE(item.getImageAbsolutePath(context),"DevTester")
                holder.getViewOrNull<ImageView>(R.id.ivSelect)?.load(item.getImageAbsolutePath(context)){
                    centerCrop = true
                    roundRadius = getDp(10)
                    roundedCorners = true
                }
                holder.setGone(R.id.ivVideo,!item.isVideo)

            }
            else -> {}
        }
    }

    /**
     * Adds one placeholder while fewer than 5 items are given. With 2 media the list holds 3
     * entries, and with 5 it holds exactly 5 and no add cell. A null list sends an empty list to
     * super, with no add cell.
     */
    override fun setList(list: Collection<Any>?) {
        val mutableListOf = mutableListOf<Any>()
        list?.let {
            mutableListOf.addAll(it)
            // trailing "add" entry while fewer than 5 items are selected
            if (it.size < 5){
                mutableListOf.add(1)
            }
        }
        super.setList(mutableListOf)
    }

}
