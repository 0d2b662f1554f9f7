/*
 * Holds one record and its nested Evaluate list, readable both by kotlinx.serialization and by
 * Java object serialization; every field has a default, so missing JSON keys decode to empty
 * strings, zeros or an empty list.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
data class Elist(
    var content: String = "",
    var createTime: String = "",
    var createTimeInt:Int = 0,
    var did: Int = 0,
    var evaluateList: List<Evaluate> = emptyList(),
    var id: Int = 0,
    var imageurl: String = "",
    var inid: Int = 0,
    var nickname: String = "",
    var pid: Int = 0,
    var pimageurl: String = "",
    var pnickname: String = "",
    var puid: Int = 0,
    var uid: Int = 0,
    var updateTime: String = "",
) : java.io.Serializable{

    // String fields are shown in single quotes
    override fun toString(): String {
        // evaluateList is rendered through List.toString, which calls each Evaluate's own
        // toString.
        return "Elist(content='$content', createTime='$createTime', createTimeInt=$createTimeInt, did=$did, " +
                "evaluateList=$evaluateList, id=$id, imageurl='$imageurl', inid=$inid, nickname='$nickname', " +
                "pid=$pid, pimageurl='$pimageurl', pnickname='$pnickname', puid=$puid, uid=$uid, " +
                "updateTime='$updateTime')"
    }

    companion object {
        /**
         * Java serialization compares this value when reading; a mismatch rejects the stream.
         */
        private val serialVersionUID:Long = -745474L
    }
}
