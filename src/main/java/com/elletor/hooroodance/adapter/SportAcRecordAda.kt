/*
 * Adapts one Parcelable list that mixes month titles, per-game records, monthly statistics and
 * section headers. The delegate maps each item's class to a view type, and each type is registered
 * with its own layout. convert fills the views using the same class checks. An item of any other
 * class gets type 99 and the empty-data layout, and convert leaves it unfilled.
 */
package com.elletor.hooroodance.adapter

import android.os.Parcelable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.HeaderBean
import com.elletor.hooroodance.bean.SportGameRecordItemBean
import com.elletor.hooroodance.bean.Statistic
import com.elletor.hooroodance.bean.TitleBean
import com.elletor.hooroodance.utils.SportTimeUtils
import com.elletor.watch.ext.toDataString
import com.template.image.load
import java.util.Calendar
import java.util.Locale

class SportAcRecordAda : BaseDelegateMultiAdapter<Parcelable, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Parcelable>() {
            override fun getItemType(data: List<Parcelable>, position: Int): Int {
                // The type ids are 0 for a record, HEAD_ID (1) for a title, 2 for statistics and 3
                // for a header. They must match the ids passed to addItemType below, or a type
                // ends up with no layout.
                return when (data[position]) {
                    is SportGameRecordItemBean -> {
                        0
                    }

                    is TitleBean -> {
                        HEAD_ID
                    }
                    is Statistic -> {
                        2
                    }
                    is HeaderBean -> {
                        3
                    }
                    else -> {
                        99
                    }
                }
            }
        })
        // The ?. chain means that if getMultiTypeDelegate returns null, no layouts are registered
        // at all.
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_game_record)?.addItemType(
            HEAD_ID, R.layout.item_sport_heart_time
        )?.addItemType(2, R.layout.item_sport_statistic)
            ?.addItemType(3, R.layout.item_sport_head_strr)
            ?.addItemType(99, R.layout.item_null_data)
    }

    override fun convert(holder: BaseViewHolder, item: Parcelable) {
        when (item) {
            is TitleBean -> {
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so the 1-based item.month is reduced by one; a
                // month value of 3 becomes index 2, which is March. The day is fixed at 1, and
                // only the month and year reach the pattern.
                calendar.set(item.year, item.month - 1, 1)
                // The pattern is applied with Locale.ENGLISH, so the month name does not follow
                // the device language.
                holder.setText(
                    R.id.tvTitle, calendar.timeInMillis.toDataString("MMMM yyyy", Locale.ENGLISH)
                )
            }
            is SportGameRecordItemBean -> {
                holder.setText(R.id.tvGameName, item.gameName).setText(
                        R.id.tvGameTime, SportTimeUtils.getSportTimeMinStr(item.playSecond)
                    ).setText(R.id.tvTime, SportTimeUtils.getSportRecordTimeStr(item.startTime))
                holder.getView<ImageView>(R.id.ivGameRes).load(item.gameImg)
            }
            is Statistic -> {
                // The counts and calorie values are shown with toString as they stand, and both
                // time fields are formatted by getSportTimeStr.
                holder.setText(R.id.tvNum, item.monthFitnessNum.toString()).setText(
                        R.id.tvKal, item.monthCalorie.toString()
                    ).setText(R.id.tvAvgKal, item.avgCalorie.toString()).setText(
                        R.id.tvTime, SportTimeUtils.getSportTimeStr(item.monthFitnessTime)
                    ).setText(
                        R.id.tvAvgTime, SportTimeUtils.getSportTimeStr(item.avgFitnessTime)
                    )
            }
            is HeaderBean -> {
                holder.setText(R.id.tvTitle, item.headString)
            }
        }
    }

    companion object {
        /**
         * This is a plain val rather than a const. Both getItemType and addItemType read it, so
         * changing it updates both places.
         */
        val HEAD_ID = 1
    }
}
