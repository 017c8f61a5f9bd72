package unnamed;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Builds a database's DAO on first use (the initializer of its lazy holder); variant selects the
 * DAO: 0, the wardrobe DAO of wardrobe.db.
 */
public final class DaoProvider implements Function0<Object> {
    public final int variant;
    public final RoomDatabase database;

    public DaoProvider(int variant, RoomDatabase database) {
        this.variant = variant;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new WardrobeDao(this.database);
            default:
                throw new IllegalArgumentException("No DAO for variant " + this.variant);
        }
    }
}
