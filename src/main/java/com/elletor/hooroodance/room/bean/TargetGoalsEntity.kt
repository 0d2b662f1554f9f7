/*
 * Holds one user's daily progress row: achieved time and calories beside the targets in force when
 * it was built, dated by a day-cleaned timestamp.
 */
package com.elletor.hooroodance.room.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.watch.ext.cleanDay
import kotlinx.parcelize.Parcelize

/**
 * Defaults are read at construction, and Room generates the id when it is left at 0.
 */
@Parcelize
@Entity
data class TargetGoalsEntity(
    var uid: String = LoginManager.uid,
    var realTime: Int = 0,
    var realCal: Int = 0,
    var timestamp: Long = System.currentTimeMillis().cleanDay(), //清理一天的时间戳
    var targetTime: Int = LocalSave.targetTime,
    var targetCal: Int = LocalSave.targetCal,

    var gameType: Int = 1, //游戏类型

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    ) : Parcelable
