/*
 * Represents one game banner record that can be decoded by kotlinx.serialization or passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and the
 * private Parcel constructor reads them back in exactly that order. Each nullable Int and the
 * nested Game is preceded by a 1/0 presence flag, so both sides must change together.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, a field missing from serialized input becomes an empty
 * string, zero or an empty Game rather than null.
 */
@Serializable
data class GameBanner(
    val bannerImage: String? = "",
    val bannerName: String? = "",
    val bannerTitle: String? = "",
    val bannerType: Int? = 0,
    val bannerWeight: Int? = 0,
    val comp: String? = "",
    val createdTime: String? = "",
    val game: Game? = Game(),
    val gameId: Int? = 0,
    val gameName: String? = "",
    val id: Int? = 0,
    val language: String? = "",
    val lastUpdatedTime: String? = ""
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
            .takeIf { it != 0 }
            ?.let { Game.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding, removing or reordering a write here shifts every later read in the Parcel
     * constructor and corrupts all fields after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImage)
        parcel.writeString(bannerName)
        parcel.writeString(bannerTitle)
        // For example, a null bannerType writes just 0, while bannerType 5 writes 1 and then 5.
        if (bannerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerType)
        }
        if (bannerWeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerWeight)
        }
        parcel.writeString(comp)
        parcel.writeString(createdTime)
        if (game == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Game is written inline with no class header, so reading it needs Game.CREATOR
            // directly instead of a generic readParcelable.
            game.writeToParcel(parcel, flags)
        }
        if (gameId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gameId)
        }
        parcel.writeString(gameName)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(language)
        parcel.writeString(lastUpdatedTime)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameBanner> = object : Parcelable.Creator<GameBanner> {
            override fun createFromParcel(parcel: Parcel): GameBanner {
                return GameBanner(parcel)
            }

            // newArray only allocates the array, and every slot starts as null.
            override fun newArray(size: Int): Array<GameBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
