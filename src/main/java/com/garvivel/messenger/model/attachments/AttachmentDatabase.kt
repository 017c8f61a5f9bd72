/*
 * Declares an abstract database type that exposes an attachment DAO, and whose companion builds an
 * instance by passing the given builder to the shared DatabaseFactory.
 */
package com.garvivel.messenger.model.attachments

import app.shared.core.data.attachments.AttachmentDao
import app.shared.core.data.database.AttachmentDatabaseFactory
import app.shared.core.util.DatabaseFactory
import r.z.y_2

abstract class AttachmentDatabase : y_2() {

    abstract fun attachmentDao(): AttachmentDao

    companion object : AttachmentDatabaseFactory {
        override fun create(
            builder: y_2.a
        ): y_2 {
            // The cast throws ClassCastException if the shared factory returns anything that is
            // not an AttachmentDatabase.
            return DatabaseFactory.build(builder) as AttachmentDatabase
        }
    }
}
