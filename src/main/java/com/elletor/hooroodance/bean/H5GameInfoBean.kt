/*
 * Pairs a GameInfo with a room id for Parcel transfer, writing GameInfo's own fields first and the
 * roomId int after them.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class H5GameInfoBean(
    val gameInfo: GameInfo = GameInfo(),
    val roomId: Int = 0
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gameInfo.writeToParcel(parcel, flags)
        parcel.writeInt(roomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5GameInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<H5GameInfoBean> {
        override fun createFromParcel(parcel: Parcel): H5GameInfoBean {
            // The GameInfo creator must consume exactly the bytes that GameInfo.writeToParcel
            // wrote, or readInt would pick up the wrong value for roomId.
            return H5GameInfoBean(parcelableCreator<GameInfo>().createFromParcel(parcel),parcel.readInt())
        }

        override fun newArray(size: Int): Array<H5GameInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
