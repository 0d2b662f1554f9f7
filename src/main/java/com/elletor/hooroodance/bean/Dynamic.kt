/*
 * Holds one record as a data class whose fields all default to empty strings, zero or an empty
 * list, so it can be built with no arguments. It can be serialized two ways: by
 * kotlinx.serialization through the annotation, and by Java serialization through
 * java.io.Serializable with a fixed version number. The toString prints every field.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input keep those defaults. Elist must
 * itself be serializable for this to compile.
 */
@Serializable
data class Dynamic(
    var addr: String = "",
    var area: String = "",
    var areaId: String = "",
    var city: String = "",
    var createTime: String = "",
    var createTimeInt: Int = 0,
    var dcontent: String = "",
    var dmood: Int = 0,
    var elist: List<Elist> = listOf(),
    var evaluateSum: Int = 0,
    var follow: Int = 0,
    var grade: Int = 0,
    var help: Int = 0,
    var helpSum: Int = 0,
    var id: Int = 0,
    var imageurl: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var nickname: String = "",
    var province: String = "",
    var querySum: Int = 0,
    var rtype: Int = 0,
    var rurl: String = "",
    var uid: Int = 0,
    var updateTime: String = "",
    var viewType: Int = 0,
    var voiceDuration: Int = 0,
    var voiceUrl: String = ""
) : java.io.Serializable {

    override fun toString(): String {
        // String fields are wrapped in single quotes and numbers are not, so "" and 0 stay
        // distinguishable; elist prints through its own toString.
        return "Dynamic(addr='$addr', area='$area', areaId='$areaId', city='$city', createTime='$createTime', " +
            "createTimeInt=$createTimeInt, dcontent='$dcontent', dmood=$dmood, elist=$elist, " +
            "evaluateSum=$evaluateSum, follow=$follow, grade=$grade, help=$help, helpSum=$helpSum, id=$id, " +
            "imageurl='$imageurl', latitude='$latitude', longitude='$longitude', nickname='$nickname', " +
            "province='$province', querySum=$querySum, rtype=$rtype, rurl='$rurl', uid=$uid, " +
            "updateTime='$updateTime', viewType=$viewType, voiceDuration=$voiceDuration, voiceUrl='$voiceUrl')"
    }

    companion object {
        /**
         * A const in the companion becomes a static field of Dynamic, where Java serialization
         * reads it. Changing the value makes earlier serialized streams fail with
         * InvalidClassException.
         */
        private const val serialVersionUID: Long = -745464
    }
}
