/*
 * Room database holding two entity tables at schema version 2, with one DAO accessor per table
 * that Room implements.
 */
package com.elletor.hooroodance.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elletor.hooroodance.room.bean.HealthHistoryEntity
import com.elletor.hooroodance.room.bean.TargetGoalsEntity
import com.elletor.hooroodance.room.dao.HealthHistory
import com.elletor.hooroodance.room.dao.TargetGoals

/**
 * Raising this version needs a matching Migration on the builder, as MIGRATION_1_2 covers going
 * from 1 to 2.
 */
@Database(entities = [HealthHistoryEntity::class, TargetGoalsEntity::class], version = 2)
abstract class AppDataBase: RoomDatabase() {
    abstract fun healthHistory(): HealthHistory
    abstract fun targetGoals(): TargetGoals
}
