/*
 * Carries one game session record that can be decoded with kotlinx.serialization or passed through
 * an Android Parcel. writeToParcel writes fields in declaration order, and the nested Creator
 * reads them back in that same order, so the two must change together. The nullable recordId,
 * recordType and statistic each get a presence flag before their value.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * Default values let decoding succeed when input omits a field.
 */
@Serializable
data class SportGameRecordItemBean(
    val beatMap: String = "",
    val beatNum: Int = 0,
    val calorieCost: Int = 0,
    val gameImg: String? = "",
    val gameName: String? = "",
    val gid: Int = 0,
    val playMinute: Long = 0L,
    val playSecond: Long = 0L,
    val recordId: Int? = 0,
    val recordType: Int? = 0,
    val startTime: Long = 0L,
    val statistic: Statistic? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportGameRecordItemBean> = Creator()
    }

    class Creator : Parcelable.Creator<SportGameRecordItemBean> {
        override fun createFromParcel(parcel: Parcel): SportGameRecordItemBean {
            // A flag of 0 yields null; any nonzero flag reads the value that follows. The !! on
            // beatMap throws if the parcel holds a null string there.
            return SportGameRecordItemBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readLong(),
                if (parcel.readInt() != 0) parcelableCreator<Statistic>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SportGameRecordItemBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beatMap)
        dest.writeInt(beatNum)
        dest.writeInt(calorieCost)
        dest.writeString(gameImg)
        dest.writeString(gameName)
        dest.writeInt(gid)
        dest.writeLong(playMinute)
        dest.writeLong(playSecond)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (recordId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordId)
        }
        if (recordType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(recordType)
        }
        dest.writeLong(startTime)
        if (statistic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Statistic writes its fields inline after the flag, and the Creator reads them back
            // through parcelableCreator<Statistic>.
            statistic.writeToParcel(dest, flags)
        }
    }
}
