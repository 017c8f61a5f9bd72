package app.messenger.data.local.dao;

import androidx.room.Dao;

/**
 * The DAO of DressingDatabase; DressingDatabase_Impl hands it out through dressingDao(), and no caller reads the
 * table through it yet.
 */
@Dao
public interface DressingDao {
}
