/*
 * Serializable game record used across lists and screens. Parcelable is implemented by hand on top
 * of kotlinx serialization rather than field by field.
 */
package com.elletor.hooroodance.bean

import android.os.Parcel
import android.os.Parcelable
import com.elletor.hooroodance.http.jsonDecoder
import kotlinx.serialization.Serializable

/**
 * One game of the game, dance, health and challenge lists. gameType is the root type (1 dance,
 * 2 health), vertical 2 = landscape, subscribe 1 = collected / 2 = not; gameTime is in seconds.
 * The parcel carries the item as one JSON string.
 */
@Serializable
data class GameBannersItem(
    var gid: Int = 0,
    var gname: String = "",
    var gnameEn: String? = "",
    var title: String? = "",
    var details: String? = "",
    var background: String? = "",
    var preImage: String? = "",
    var nameImage: String? = "",
    var preVedio: String = "",
    var downloadUrl: String? = "",
    var resourceUrl: String? = "",
    var liveResource: String? = "",
    var urlArray: List<String>? = null,
    var gameType: Int = 1,
    var gameVersion: Int = 0,
    var vertical: Int = 1,
    var gameTime: Int? = 0,
    var hardLevel: Int = 0,
    var showLoad: Int = 0,
    var danceTicketNum: Int? = null,
    var star: Int = 0,
    var oldStar: Int = 0,
    var challengeLock: Boolean = false,
    var challengeFinish: Boolean = false,
    var locked: Boolean = false,
    var receiveVip: Boolean = false,
    var subscribe: Int = 2,
    var totalPlayTimes: Int? = 0,
    var gameBanner: GameBanner? = null,
) : Parcelable {

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The whole item is written as one JSON string through jsonDecoder. A field added to the class
     * travels in parcels with no change here. The flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonDecoder.encodeToString(serializer(), this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameBannersItem> = object : Parcelable.Creator<GameBannersItem> {
            // Reads back the single string written by writeToParcel. The !! throws if the parcel
            // holds no string at that position.
            override fun createFromParcel(parcel: Parcel): GameBannersItem =
                jsonDecoder.decodeFromString(serializer(), parcel.readString()!!)

            // Array slots start as null and are filled by the Parcel machinery.
            override fun newArray(size: Int): Array<GameBannersItem?> = arrayOfNulls(size)
        }
    }
}
