/*
 * Room database base type that adds no members to RoomDatabase.
 */
package com.garvivel.android.messenger.model

import androidx.room.RoomDatabase

abstract class MessageDatabase: RoomDatabase()
