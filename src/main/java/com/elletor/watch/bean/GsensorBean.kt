/*
 * Carries nine integer sensor readings and makes them Parcelable. writeToParcel writes the fields
 * in declaration order, and the Parcel constructor reads them back in that same order. CREATOR
 * exposes that constructor to the Android framework. toString prints one field per tab-indented
 * line for logging.
 */
package com.elletor.watch.bean

import android.os.Parcel
import android.os.Parcelable

data class GsensorBean (
    var x: Int = 0,
    var y: Int = 0,
    var speed: Int = 0,
    var x_Throw: Int = 0,
    var y_Throw: Int = 0,
    var z_Gravity: Int = 0,
    var count_Throw: Int = 0,
    var x_Gravity: Int = 0,
    var y_Gravity: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the nine ints by position, so the order must match writeToParcel exactly; swapping two
     * writes, for example, would swap x and y on the receiving side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(x);
        parcel.writeInt(y)
        parcel.writeInt(speed)
        parcel.writeInt(x_Throw)
        parcel.writeInt(y_Throw)
        parcel.writeInt(z_Gravity)
        parcel.writeInt(count_Throw)
        parcel.writeInt(x_Gravity)
        parcel.writeInt(y_Gravity)
    }

    companion object CREATOR : Parcelable.Creator<GsensorBean> {
        override fun createFromParcel(parcel: Parcel): GsensorBean {
            return GsensorBean(parcel)
        }

        override fun newArray(size: Int): Array<GsensorBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each field goes on its own line, indented with a tab.
     */
    override fun toString(): String{
        return "	GsensorBean(x=$x, " + "\n	 y=$y," + "\n	 speed=$speed," +
                "\n	 x_Throw=$x_Throw, " + "\n	 y_Throw=$y_Throw," +
                "\n	 z_Gravity=$z_Gravity," + "\n	 count_Throw=$count_Throw," +
                "\n	 x_Gravity=$x_Gravity," + "\n	 y_Gravity=$y_Gravity)"
    }
}
