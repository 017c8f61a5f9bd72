package app.messenger.data.local.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of ChatDao, made by ChatDatabase_Impl for the database it belongs to.
 */
public final class ChatDao_Impl implements ChatDao {
    private final RoomDatabase __db;

    public ChatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
