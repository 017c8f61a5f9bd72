package app.messenger.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garvivel.android.messenger.model.FriendRequestEntity;

import java.util.List;

/**
 * Access to the FriendRequestEntity table of FriendRequestDatabase; values are bound as query
 * parameters.
 */
@Dao
public interface FriendRequestDao {
    @Query("SELECT * FROM FriendRequestEntity ORDER BY date_request DESC")
    List<FriendRequestEntity> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<FriendRequestEntity> requests);

    @Query("DELETE FROM FriendRequestEntity WHERE id = :id")
    void delete(String id);
}
