/*
 * Migration from version 1 to 2 that adds a gameType column to both tables; Java sees it on
 * RoomDbKt.
 */
@file:JvmName("RoomDbKt")

package com.elletor.hooroodance.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    // DEFAULT 1 fills existing rows and matches the entities' gameType default of 1.
    override fun migrate(database: SupportSQLiteDatabase) {
        //新增带默认值
        database.execSQL("ALTER TABLE HealthHistoryEntity  ADD COLUMN gameType INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE TargetGoalsEntity  ADD COLUMN gameType INTEGER NOT NULL DEFAULT 1")
    }
}
