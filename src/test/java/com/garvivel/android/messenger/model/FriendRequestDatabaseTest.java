/*
 * Opens FriendRequestDatabase in memory through Room, inserts one request row with raw SQL and
 * reads it back, then empties every table and checks that the count is zero. Because the database
 * is in memory, no file is left behind for the next test.
 */
package com.garvivel.android.messenger.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The friend-request store: Room finds FriendRequestDatabase_Impl and opens its schema. */
@RunWith(RobolectricTestRunner.class)
// The Application class Messenger is not in the build yet (its object graph still lacks classes).
@Config(application = android.app.Application.class)
public class FriendRequestDatabaseTest {

    @Test
    public void createsTheRequestTableAndKeepsRows() {
        FriendRequestDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                FriendRequestDatabase.class).allowMainThreadQueries().build();
        // Room builds the database by loading the generated class named after it with _Impl. This
        // checks that this class is the one it found.
        assertTrue(db instanceof FriendRequestDatabase_Impl);
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        // Raw SQL rather than a DAO, so the test depends only on the column names id, is_owned,
        // user, date_request and bot, with bot accepting null.
        sql.execSQL("INSERT INTO FriendRequestEntity (id, is_owned, user, date_request, bot) VALUES (?, ?, ?, ?, ?)",
                new Object[] {"r-1", 1, "u-7", "2026-12-01", null});
        try (Cursor cursor = sql.query("SELECT user, is_owned FROM FriendRequestEntity WHERE id = ?", new Object[] {"r-1"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("u-7", cursor.getString(0));
            assertEquals(1, cursor.getInt(1));
        }
        db.clearAllTables();
        try (Cursor cursor = sql.query("SELECT COUNT(*) FROM FriendRequestEntity")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
        db.close();
    }
}
