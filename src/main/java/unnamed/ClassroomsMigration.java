package unnamed;

import androidx.room.RoomOpenDelegate;
import com.garvivel.messenger.classrooms.model.ClassroomsDatabase_Impl;

/**
 * The steps of the classrooms database, 1 to 2 (variant 0) and 2 to 3 (variant 1), brought to the
 * schema of its open delegate (RoomSchemaDelegate for ClassroomsDatabase) as
 * {@link SchemaMigration} does.
 */
public final class ClassroomsMigration extends SchemaMigration {
    public ClassroomsMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }

    @Override
    public RoomOpenDelegate target() {
        return new RoomSchemaDelegate((ClassroomsDatabase_Impl) null);
    }
}
