/*
 * Holds a tag id and name together with a list of GameBannersItem entries, and supports both
 * kotlinx serialization and hand-written Android Parcel transfer. writeToParcel emits a presence
 * flag and size for the list, then a presence flag and value for tagId, then tagName.
 * Creator.createFromParcel reads those fields back in exactly that order, so any change to one
 * side must be mirrored in the other.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GameLists(
    var gameList: MutableList<GameBannersItem>? = mutableListOf(),
    var tagId: Int? = 0,
    val tagName: String? = ""
): Parcelable {
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameLists> = Creator()
    }

    class Creator : Parcelable.Creator<GameLists> {
        override fun createFromParcel(parcel: Parcel): GameLists {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val gameList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The capacity is preallocated from the stored size, and each item consumes its
                // own bytes from the same parcel in sequence.
                val list = ArrayList<GameBannersItem>(size)
                repeat(size) { list.add(GameBannersItem.CREATOR.createFromParcel(parcel)) }
                list
            }
            // Named arguments are still evaluated top to bottom, which keeps the reads in the same
            // order as the writes: list, then the tagId flag and value, then tagName.
            return GameLists(
                gameList = gameList,
                tagId = if (parcel.readInt() != 0) parcel.readInt() else null,
                tagName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GameLists?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = gameList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A null tagId writes a lone 0, while a tagId of 0 writes 1 then 0 and reads back as 0,
        // not null.
        tagId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(tagName)
    }
}
