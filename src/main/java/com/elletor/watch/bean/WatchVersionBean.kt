/*
 * Holds a version code, version name, device model and SDK level, with the last two defaulting to
 * the device the code runs on. It travels either through an Android Parcel or as the UTF-8 bytes
 * of its toFastJson string. Creator rebuilds it by reading the fields in the same order that
 * writeToParcel writes them.
 */
package com.elletor.watch.bean

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.elletor.watch.ext.toFastJson

data class WatchVersionBean constructor(
    var versionCode: Int = 1,
    var versionName: String = "1.0.0",
    var watchModel: String = Build.MODEL,
    var watchSdk: Int = Build.VERSION.SDK_INT
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(versionCode)
            writeString(versionName)
            writeString(watchModel)
            writeInt(watchSdk)
        }
    }

    fun toBytes() = this.toFastJson().toByteArray()


    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WatchVersionBean> = Creator()
    }

    class Creator : Parcelable.Creator<WatchVersionBean> {

        override fun createFromParcel(source: Parcel): WatchVersionBean =
            with(source) {
                // Both readString()!! calls throw if the matching string was written as null.
                WatchVersionBean(readInt(), readString()!!, readString()!!, readInt())
            }

        override fun newArray(size: Int): Array<WatchVersionBean?> = arrayOfNulls(size)

    }

}
