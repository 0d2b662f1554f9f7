/*
 * Holds a motion sample made of userX/Y/Z and rowX/Y/Z values, roll, pitch, yaw and a timestamp.
 * getGsensorBean remaps the sample onto the GsensorBean field layout. generateSendDataBytesNew
 * packs the nine integer fields into one byte array for sending. The Parcelable members serialize
 * all ten fields, with the timestamp written last.
 */
package com.elletor.watch.bean

import android.os.Parcel
import android.os.Parcelable
import com.elletor.watch.ext.concatAll
import com.elletor.watch.ext.toByteBig

data class NewGsensorBean (
    var userX: Int = 0,
    var userY: Int = 0,
    var userZ: Int = 0,
    var rowX: Int = 0,
    var rowY: Int = 0,
    var rowZ: Int = 0,
    var roll: Int = 0,
    var pitch: Int = 0,
    var yaw: Int = 0,
    var timeStramp: Long = 0

) : Parcelable {
    override fun toString(): String {
        return "NewGsensorBean(\nuserX=$userX, " +
                "\nuserY=$userY, " +
                "\nuserZ=$userZ, " +
                "\nrowX=$rowX, " +
                "\nrowY=$rowY, " +
                "\nrowZ=$rowZ, " +
                "\nroll=$roll, " +
                "\npitch=$pitch, " +
                "\nyaw=$yaw, " +
                "\ntimeStramp=$timeStramp)"
    }

    /**
     * Copies fields into a new GsensorBean and negates yaw and pitch, so yaw=30 and pitch=-5 give
     * x=-30 and y=5. Roll goes to speed, rowX/rowY/rowZ go to x_Throw/y_Throw/count_Throw, and
     * userX/userY/userZ go to x_Gravity/y_Gravity/z_Gravity. timeStramp is dropped.
     */
    fun getGsensorBean():GsensorBean{
        val temp = GsensorBean()

        temp.x = -yaw
        temp.y = -pitch
        temp.speed = roll
        temp.x_Throw = rowX
        temp.y_Throw = rowY
        temp.z_Gravity = userZ
        temp.count_Throw = rowZ
        temp.x_Gravity = userX
        temp.y_Gravity = userY

        return temp
    }

    /**
     * 封装发送的字段
     */
    fun generateSendDataBytesNew(): ByteArray {

        // Converts each of the nine Int fields with toByteBig(4) and concatenates them in the
        // order userX, userY, userZ, rowX, rowY, rowZ, roll, pitch, yaw; timeStramp is not
        // included.
        return  this.userX.toByteBig(4).concatAll(
            this.userY.toByteBig(4),
            this.userZ.toByteBig(4),
            this.rowX.toByteBig(4),
            this.rowY.toByteBig(4),
            this.rowZ.toByteBig(4),
            this.roll.toByteBig(4),
            this.pitch.toByteBig(4),
            this.yaw.toByteBig(4)
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads nine ints and then one long, mirroring writeToParcel; changing either order without
     * the other puts values into the wrong fields.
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
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(userX);
        parcel.writeInt(userY)
        parcel.writeInt(userZ)
        parcel.writeInt(rowX)
        parcel.writeInt(rowY)
        parcel.writeInt(rowZ)
        parcel.writeInt(roll)
        parcel.writeInt(pitch)
        parcel.writeInt(yaw)
        parcel.writeLong(timeStramp)

    }

    companion object CREATOR : Parcelable.Creator<NewGsensorBean> {
        override fun createFromParcel(parcel: Parcel): NewGsensorBean {
            return NewGsensorBean(parcel)
        }

        override fun newArray(size: Int): Array<NewGsensorBean?> {
            return arrayOfNulls(size)
        }
    }

}
