/*
 * Room access to health history records, always filtered by user id and sorted newest createTime
 * first. The helpers fill in the logged-in user and a day range from the cleanDay and endDay
 * extensions. save builds an entity from workout values and inserts it, replacing any row that
 * conflicts.
 */
package com.elletor.hooroodance.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.ext.logE
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.watch.ext.cleanDay
import com.elletor.watch.ext.endDay

@Dao
interface HealthHistory {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: HealthHistoryEntity)

    /**
     * Both bounds are inclusive, so a record stamped exactly at endTime is still returned.
     */
    @Query("SELECT * FROM HealthHistoryEntity WHERE createTime<=:endTime AND createTime>=:time AND uid= :uid ORDER BY createTime DESC")
    fun queryByTime(time: Long, endTime: Long, uid: String): List<HealthHistoryEntity>

    @Query("SELECT * FROM HealthHistoryEntity WHERE uid= :uid ORDER BY createTime DESC")
    fun listAll(uid: String): List<HealthHistoryEntity>


    /**
     * Queries from time.cleanDay() to time.endDay() for the logged-in user unless uid is given.
     */
    fun queryByCleanTime(time: Long, uid: String = LoginManager.uid): List<HealthHistoryEntity> {
        return queryByTime(time.cleanDay(), time.endDay(), uid)
    }

    @Update
    fun update(vararg data: HealthHistoryEntity)

    @Delete
    fun delete(data: HealthHistoryEntity)

    @Query("DELETE FROM HealthHistoryEntity WHERE uid= :uid")
    fun delete(uid: String = LoginManager.uid)

    // 存入
    fun save(
        activityCal: Int, duration: Int, heartRate: Int, title: String,
        gid: Int, createTime: Long, gameType: Int
    ) {
        logE("存入cal:$activityCal time:$duration heartRate:$heartRate")
        // activityCal fills both the third and the fourth constructor arguments of
        // HealthHistoryEntity.
        return insert(
            HealthHistoryEntity(
                LoginManager.uid,
                duration,
                activityCal,
                activityCal,
                createTime,
                title,
                gid,
                heartRate,
                gameType
            )
        )

    }

}
