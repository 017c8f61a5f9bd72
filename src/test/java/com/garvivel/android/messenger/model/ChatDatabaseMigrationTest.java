/*
 * Builds a version 1 chat file by hand with plain SQLite, with one chat row, then opens it through
 * Room with only MIGRATION_1_2 added. The row must keep its name, is_hidden must read as 0, and
 * the file must report version 2 afterwards.
 */
package com.garvivel.android.messenger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat store: a version 1 file moves to version 2 through MIGRATION_1_2 and keeps its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatDatabaseMigrationTest {

    @Test
    public void migrationAddsTheHiddenFlagAndKeepsChats() {
        Context context = RuntimeEnvironment.getApplication();
        String name = "chats-v1.db";
        // The file is made at the database path Room later opens under the same name.
        // Try-with-resources closes it before Room takes over.
        try (SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null)) {
            v1.execSQL("CREATE TABLE `ChatEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `messages_count` INTEGER NOT NULL, `admin` TEXT NOT NULL, `muted` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `active` INTEGER NOT NULL, `users` TEXT NOT NULL, `bots` TEXT, `is_removable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            v1.execSQL("CREATE TABLE `UnreadMessageEntity` (`chatId` TEXT NOT NULL, `unread_message_count` INTEGER NOT NULL, PRIMARY KEY(`chatId`))");
            v1.execSQL("INSERT INTO ChatEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[] {"c-1", "Class 4B", 3, "u-1", 0, 0, 1, "[]", null, 1});
            // Room compares this stored version with ChatDatabase's version to choose which
            // migrations to run.
            v1.setVersion(1);
        }
        ChatDatabase db = Room.databaseBuilder(context, ChatDatabase.class, name)
                .addMigrations(ChatDatabase.MIGRATION_1_2).allowMainThreadQueries().build();
        // The first use of the open helper opens the file, and that is when Room applies the
        // migration.
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase()
                .query("SELECT name, is_hidden FROM ChatEntity WHERE id = ?", new Object[] {"c-1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Class 4B", cursor.getString(0));
            // The old row had no is_hidden column, so after the migration it must read as 0.
            assertEquals(0, cursor.getInt(1));
        }
        // Version 2 confirms that the migration path ended at the schema version ChatDatabase
        // declares.
        assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
        db.close();
    }
}
