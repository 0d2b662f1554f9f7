/*
 * Holds one user's profile as a mutable data class that can be encoded to and from text by
 * kotlinx.serialization and passed through Java's built-in object serialization. A fixed
 * serialization version id and a hand-written text form complete the class.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a key gives that default instead of
 * failing, and Kotlin also generates a no-argument constructor. Only email and firstRegister are
 * nullable types that can hold null. uid starts as "0", not empty.
 */
@Serializable
data class UserInfo(
    var age:Int = 0,
    var album:List<String> = listOf(),
    var art: String = "",
    var birth:String = "",
    var birthString:String = "",
    var blacklist:Int = 0,
    var cartoon: String = "",
    var cid:Int = 0,
    var city:String = "",
    var cname:String = "",
    var compName: String = "",
    var createTime:String = "",
    var custom:String = "",
    var game: String = "",
    var gender: Int = 0,
    var grade: Int = 0,
    var hobby:String = "",
    var hometown:String = "",
    var imageurl:String = "",
    var imtoken:String = "",
    var ipLocation:String = "",
    var language:Int = 0,
    var life:String = "",
    var loginId:String = "",
    var lucky:Int = 0,
    var master:Int = 0,
    var meetScore:Int = 0,
    var meetSum:Int = 0,
    var mobile:String = "",
    var nickname:String = "",
    var onlineStatus:Int = 0,
    var outerUid:String = "",
    var phoneBrand: String = "",
    var phoneCode:String = "",
    var province: String = "",
    var pwd: String = "",
    var region:String = "",
    var remarkName:String = "",
    var shadow:String = "",
    var ship:Int = 0,
    var shipSum:Int = 0,
    var signature: String = "",
    var skill: String = "",
    var sports: String = "",
    var status:Int = 0,
    var uexperience:Int = 0,
    var uid:String = "0",
    var ulevel:Int = 0,
    var updateTime: String = "",
    var wear: String = "",
    var wechatId:String = "",
    var work: String = "",
    var token:String = "",
    var totals:Int = 0,
    var height:Int = 0,
    var weight:Int = 0,
    var url:String = "",
    var interest: String = "",
    var email:String? = "",
    var firstRegister:Boolean? = false,
    var editUser:Boolean = false
) : java.io.Serializable {

    // firstRegister and editUser are left out of the text form
    override fun toString(): String {
        // Fields appear in declaration order. String values are wrapped in single quotes, while
        // numbers, the album list and email are printed bare. A null email prints as null.
        return "UserInfo(age=$age, album=$album, art='$art', birth='$birth', birthString='$birthString', " +
                "blacklist=$blacklist, cartoon='$cartoon', cid=$cid, city='$city', cname='$cname', " +
                "compName='$compName', createTime='$createTime', custom='$custom', dynamicList=, game='$game', " +
                "gender=$gender, grade=$grade, hobby='$hobby', hometown='$hometown', imageurl='$imageurl', " +
                "imtoken='$imtoken', ipLocation='$ipLocation', language=$language, life='$life', " +
                "loginId='$loginId', lucky=$lucky, master=$master, meetScore=$meetScore, meetSum=$meetSum, " +
                "mobile='$mobile', nickname='$nickname', onlineStatus=$onlineStatus, outerUid='$outerUid', " +
                "phoneBrand='$phoneBrand', phoneCode='$phoneCode', province='$province', pwd='$pwd', " +
                "region='$region', remarkName='$remarkName', shadow='$shadow', ship=$ship, shipSum=$shipSum, " +
                "signature='$signature', skill='$skill', sports='$sports', status=$status, " +
                "uexperience=$uexperience, uid='$uid', ulevel=$ulevel, updateTime='$updateTime', wear='$wear', " +
                "wechatId='$wechatId', work='$work', token='$token', totals=$totals, height=$height, " +
                "weight=$weight, url='$url', interest='$interest', email=$email)"
    }

    companion object {
        /**
         * Java serialization finds this id as a private static field through reflection, and a
         * const in the companion compiles to one. Keeping it fixed lets streams written before
         * compatible class changes still be read. Changing it makes reading those streams throw
         * InvalidClassException.
         */
        private const val serialVersionUID = -7454444L
    }
}
