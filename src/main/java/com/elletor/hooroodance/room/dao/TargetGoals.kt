/*
 * Room access to goal rows found by user id and day-cleaned timestamp. save and insertFromWatch
 * look up today's row through queryByCleanTime. If a row is found, they update it; if not, they
 * insert a new row that carries the current LocalSave targets. save adds to the stored totals,
 * while insertFromWatch overwrites them. queryByAllAdd adds up all of a user's rows into one
 * entity that is not stored.
 */
package com.elletor.hooroodance.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.ext.logE
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.room.bean.TargetGoalsEntity
import com.elletor.watch.ext.cleanDay

@Dao
interface TargetGoals {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: TargetGoalsEntity)

    /**
     * The timestamp must match exactly, so time must already be day-cleaned, as queryByCleanTime
     * makes it.
     */
    @Query("SELECT * FROM TargetGoalsEntity WHERE  timestamp= :time AND uid= :uid")
    fun queryByTime(time: Long, uid: String): TargetGoalsEntity?

    @Query("SELECT * FROM TargetGoalsEntity WHERE  uid= :uid")
    fun queryByAll(uid: String): List<TargetGoalsEntity>?

    @Query("SELECT * FROM TargetGoalsEntity ")
    fun listAll(): List<TargetGoalsEntity>

    /**
     * The targets come from LocalSave now, not from the rows, and a null or empty result leaves
     * realTime and realCal at 0.
     */
    fun queryByAllAdd(uid: String = LoginManager.uid): TargetGoalsEntity {
        val cal = LocalSave.targetCal
        val time = LocalSave.targetTime
        val targetGoalsEntity =
            TargetGoalsEntity(realTime = 0, realCal = 0, targetTime = time, targetCal = cal)
        val all = queryByAll(uid)
        val list = if (all == null) ArrayList() else all
        list.forEach {
            targetGoalsEntity.realTime += it.realTime
            targetGoalsEntity.realCal += it.realCal
        }
        return targetGoalsEntity
    }

    fun queryByCleanTime(time: Long, uid: String = LoginManager.uid): TargetGoalsEntity? {
        return queryByTime(time.cleanDay(), uid)
    }

    @Update
    fun update(vararg data: TargetGoalsEntity)

    @Delete
    fun delete(data: TargetGoalsEntity)

    @Query("DELETE FROM TargetGoalsEntity WHERE uid=:uid")
    fun delete(uid: String = LoginManager.uid)


    // 存入
    fun save(cal: Int, time: Int, gameType: Int) {
        val clearTime = System.currentTimeMillis().cleanDay()
        val queryByTime = queryByCleanTime(clearTime, LoginManager.uid)
        logE("存入cal:$cal time:$time")
        // Adds to today's totals: a stored realCal of 120 with cal 30 becomes 150.
        if (queryByTime != null) {
            queryByTime.realCal += cal
            queryByTime.realTime += time
            return update(queryByTime)
        }
        return insert(
            TargetGoalsEntity(
                LoginManager.uid,
                time, cal, clearTime,
                LocalSave.targetTime,
                LocalSave.targetCal, gameType
            )
        )
    }

    fun insertFromWatch(cal: Int, time: Int, uid: String) {
        val clearTime = System.currentTimeMillis().cleanDay()
        val queryByTime = queryByCleanTime(clearTime, uid)
        logE("insertFromWatch  存入cal:$cal time:$time")
        if (queryByTime != null) {
            // Replaces the totals instead of adding to them: a stored realCal of 120 with cal 30
            // becomes 30.
            queryByTime.realCal = cal
            queryByTime.realTime = time
            return update(queryByTime)
        }
        // With gameType omitted, the entity default of 1 is stored.
        return insert(
            TargetGoalsEntity(
                uid,
                time, cal, clearTime,
                LocalSave.targetTime,
                LocalSave.targetCal,
            )
        )
    }

}
