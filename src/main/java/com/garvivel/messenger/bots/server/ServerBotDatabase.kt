package com.garvivel.messenger.bots.server

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import unnamed.DbOpener

/** The opened database, opened first when it isn't yet (the server bot workers' `db()`). */
suspend fun <T : RoomDatabase> DbOpener<T>.db(): T = ensureOpen()

/** Runs [block] on the opened database inside one write transaction. */
suspend fun <T : RoomDatabase, R> DbOpener<T>.write(block: suspend (T) -> R): R {
    val database = ensureOpen()
    return database.withTransaction { block(database) }
}
