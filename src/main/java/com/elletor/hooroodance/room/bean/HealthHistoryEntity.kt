/*
 * Room row and Parcelable record for one health history entry, indexed on uid for per-user
 * lookups.
 */
package com.elletor.hooroodance.room.bean

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.elletor.hooroodance.base.LoginManager
import com.elletor.watch.ext.cleanDay
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(indices = [Index(value = ["uid"])])
data class HealthHistoryEntity(
    var uid: String = LoginManager.uid,
    //持续时间（时、分、秒）
    var duration: Int = 0,
    //活跃热量
    var activityCal: Int = 0,
    //总热量
    var allCal: Int = 0,
    //开始时间(自定义字段)
    var createTime: Long = System.currentTimeMillis().cleanDay(),
    var title: String = "",
    var gid: Int = 0,
//心率
    var heartRate: Int = 0,
    var gameType: Int = 1,
    //主键
    @PrimaryKey(autoGenerate = true) //自增
    var id: Long = 0
) : Parcelable
