/*
 * Room database base type that exposes the chat data access object and defines a migration from
 * schema version 1 to 2.
 */
package com.garvivel.android.messenger.model

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.messenger.data.local.dao.ChatDao

abstract class ChatDatabase : RoomDatabase() {
    companion object {

        @JvmField
        val MIGRATION_1_2  = object : Migration(1, 2)  {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get 0 in the new non-null column, so the upgrade needs no
                // backfill.
                database.execSQL("ALTER TABLE ChatEntity ADD COLUMN is_hidden INTEGER DEFAULT 0 NOT NULL")
            }
        }
    }

    abstract fun chatDao(): ChatDao

}
