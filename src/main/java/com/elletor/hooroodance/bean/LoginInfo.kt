/*
 * Holds a logged-in user's profile and session values in one mutable record that can be encoded
 * with kotlinx.serialization and also passed through Java serialization. Every property has a
 * default, so an instance can be built with no arguments and filled in later.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the property names as keys, and any missing key takes the default
 * below; gender defaults to 1 while the other numbers default to 0.
 */
@Serializable
data class LoginInfo(
    var age: Int = 0,
    var album: List<String> = emptyList(),
    var birth: String = "",
    var braceId: String = "",
    var device: Int = 0,
    var deviceId: String = "",
    var dynamicSum: Int = 0,
    var exp: Int = 0,
    var first: Int = 0,
    var gender: Int = 1,
    var goldGourd: Int = 0,
    var grade: Int = 0,
    var imageurl: String = "",
    var img: String = "",
    var imtoken: String = "",
    var ipLocation: String = "",
    var isHide: Int = 0,
    var likeSum: Int = 0,
    var loginId: String = "",
    var maxExp: Int = 0,
    var minExp: Int = 0,
    var mlikeSum: Int = 0,
    var mobile: String = "",
    var name: String = "",
    var nickname: String = "",
    var pets: Int = 0,
    var signature: String = "",
    var status: Int = 0,
    var token: String = "",
    var totals: Int = 0,
    var height: Int = 0,
    var weight: Int = 0,
    var uid: String = "",
    var url: String = "",
) : java.io.Serializable {

    /**
     * This replaces the generated data-class toString, so a new constructor property must be added
     * here by hand; string values are printed inside single quotes.
     */
    override fun toString(): String {
        return "LoginInfo(age=$age, album=$album, birth='$birth', braceId='$braceId', device=$device, " +
            "deviceId='$deviceId', dynamicSum=$dynamicSum, exp=$exp, first=$first, gender=$gender, " +
            "goldGourd=$goldGourd, grade=$grade, imageurl='$imageurl', img='$img', imtoken='$imtoken', " +
            "ipLocation='$ipLocation', isHide=$isHide, likeSum=$likeSum, loginId='$loginId', maxExp=$maxExp, " +
            "minExp=$minExp, mlikeSum=$mlikeSum, mobile='$mobile', name='$name', nickname='$nickname', " +
            "pets=$pets, signature='$signature', status=$status, token='$token', totals=$totals, " +
            "height=$height, weight=$weight, uid='$uid', url='$url')"
    }

    companion object {
        /**
         * Compiles to a static field on LoginInfo; changing it makes streams written with the old
         * value fail to deserialize.
         */
        private const val serialVersionUID: Long = -74545554
    }
}
