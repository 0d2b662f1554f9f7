/*
 * Process-wide holder that lazily opens the Room database file "AppDataBase" with the 1-to-2
 * migration and caches both DAOs.
 */
package com.elletor.hooroodance.room

import androidx.room.Room
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.room.dao.HealthHistory
import com.elletor.hooroodance.room.dao.TargetGoals

object RoomDb {
    /**
     * Built on first access from App.mInstance, which must be set by then; later reads reuse the
     * same instance.
     */
    val db: AppDataBase by lazy {
        Room.databaseBuilder(
            App.mInstance,
            AppDataBase::class.java, "AppDataBase"
        ).addMigrations(MIGRATION_1_2).build()
    }

    val targetGoals: TargetGoals by lazy {
        db.targetGoals()
    }

    val healthHistory: HealthHistory by lazy {
        db.healthHistory()
    }
}
