/*
 * A Room database that exposes the pop-up DAO; its companion builds the instance through
 * DatabaseFactory.
 */
package com.garvivel.messenger.model.popup

import androidx.room.RoomDatabase
import app.core.base.util.DatabaseFactory
import app.core.base.data.database.AttachmentDatabaseFactory
import app.core.base.data.popup.PopUpDao

abstract class PopUpDatabase : RoomDatabase() {

  abstract fun popUpDao(): PopUpDao

  companion object : AttachmentDatabaseFactory {
    /**
     * The result is cast to PopUpDatabase, so a builder for another database type throws
     * ClassCastException.
     */
    override fun build(builder: RoomDatabase.Builder<*>): RoomDatabase =
        DatabaseFactory.build(builder) as PopUpDatabase
  }
}
