/*
 * Holds a list of record items plus a total, usable with kotlinx.serialization and Android Parcel.
 * writeToParcel stores each nullable field behind a 1/0 presence flag; Creator reads them back in
 * the same order, delegating items to their own CREATOR.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SportGameRecordBean(
    val lists: List<SportGameRecordItemBean>? = listOf(),
    val totals: Int? = 0
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means null; otherwise the size precedes the items so the reader knows how many to
        // read.
        if (lists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lists.size)
            lists.forEach { it.writeToParcel(parcel, flags) }
        }
        if (totals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totals)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SportGameRecordBean> {
        override fun createFromParcel(parcel: Parcel): SportGameRecordBean {
            val lists = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<SportGameRecordItemBean>(size).apply {
                    repeat(size) { add(SportGameRecordItemBean.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
            // Flag 0 restores null rather than the default 0.
            val totals = if (parcel.readInt() != 0) parcel.readInt() else null
            return SportGameRecordBean(lists, totals)
        }

        override fun newArray(size: Int): Array<SportGameRecordBean?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SportGameRecordBean> = Creator()
    }
}
