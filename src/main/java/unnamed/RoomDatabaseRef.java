package unnamed;

import androidx.room.RoomDatabase;

/**
 * Room's database base class under the name the files use; Room builds each subclass through its
 * generated {@code _Impl}.
 */
public abstract class RoomDatabaseRef extends RoomDatabase {
}
