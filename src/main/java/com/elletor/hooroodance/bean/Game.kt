/*
 * Game holds one game's metadata and can travel two ways: through kotlinx.serialization, and
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order. Strings are written directly, and each nullable Int is written as a flag followed by its
 * value. Creator.createFromParcel must read the fields back in exactly that order and shape. The
 * CREATOR companion field hands the Creator to the Android framework.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Game(
    val background: String? = "",
    val details: String? = "",
    val gameType: Int? = 0,
    val gameVersion: Int? = 0,
    val gid: Int? = 0,
    val gname: String? = "",
    val keyboard: Int? = 0,
    val label: String? = "",
    val resourceUrl: String? = "",
    val title: String? = "",
    val urls: String? = "",
    val vertical: Int? = 0
): Parcelable {

    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the order createFromParcel reads in; changing one side alone
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(details)
        // For example, gameType = 5 writes 1 then 5, while null writes only 0, so the reader skips
        // the value read.
        gameType?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        gameVersion?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        gid?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(gname)
        keyboard?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        parcel.writeString(resourceUrl)
        parcel.writeString(title)
        parcel.writeString(urls)
        vertical?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Game> {
        // Nullable ints are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): Game {
            // Arguments are positional and follow the constructor parameters from background to
            // vertical.
            return Game(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Game?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Game> = Creator()
    }

}
