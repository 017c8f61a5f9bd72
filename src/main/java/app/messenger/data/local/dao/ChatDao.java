package app.messenger.data.local.dao;

import androidx.room.Dao;

/**
 * The DAO of ChatDatabase; ChatDatabase_Impl hands it out through chatDao(), and no caller reads the
 * table through it yet.
 */
@Dao
public interface ChatDao {
}
