/*
 * Declares a Room database that exposes WardrobeDao. Its companion builds instances through
 * DatabaseFactory after setting a five-minute auto-close timeout on the builder.
 */
package com.garvivel.messenger.model.wardrobe

import androidx.room.RoomDatabase
import app.core.shared.util.DatabaseFactory
import app.core.shared.data.database.AttachmentDatabaseFactory
import unnamed.WardrobeDao
import java.util.concurrent.TimeUnit

abstract class WardrobeDatabase : RoomDatabase() {

    abstract fun wardrobeDao(): WardrobeDao

    companion object: AttachmentDatabaseFactory {

        override fun create(builder: Builder<*>): RoomDatabase {
            // This must be set before the build call below, because the builder's settings are
            // read when the database is built.
            builder.setAutoCloseTimeout(5, TimeUnit.MINUTES)
            return DatabaseFactory.build(builder) as WardrobeDatabase
        }
    }
}
