package app.messenger.data.local.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of DressingDao, made by DressingDatabase_Impl for the database it belongs to.
 */
public final class DressingDao_Impl implements DressingDao {
    private final RoomDatabase __db;

    public DressingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
