package app.messenger.data.local.dao;

import androidx.room.Dao;

/**
 * The DAO of FriendRequestDatabase; FriendRequestDatabase_Impl names it for its type converters, and
 * no caller reads the table through it yet.
 */
@Dao
public interface FriendRequestDao {
}
