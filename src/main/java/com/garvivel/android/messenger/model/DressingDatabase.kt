/*
 * Room database base type whose only member returns the dressing data access object.
 */
package com.garvivel.android.messenger.model

import androidx.room.RoomDatabase
import app.messenger.data.local.dao.DressingDao

abstract class DressingDatabase: RoomDatabase() {
    abstract fun dressingDao(): DressingDao
}
