package app.messenger.chat.data.dao;

import androidx.room.Dao;

/**
 * The DAO of MessageDatabase; MessageDatabase_Impl names it for its type converters, and no caller
 * reads the tables through it yet.
 */
@Dao
public interface MessageDao {
}
