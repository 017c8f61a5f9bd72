/*
 * Adapts Room's connection-based callbacks to methods that take a SupportDatabase. Each final
 * override wraps the SQLiteConnection with SupportDatabase.of and forwards it to the abstract
 * overload of the same name. A subclass therefore implements only the SupportDatabase forms.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's open delegate ({@link RoomOpenDelegate}) under the name the files use: Room calls the
 * connection methods, and each hands the connection on, as a {@link SupportDatabase}, to the
 * database's own schema steps.
 */
public abstract class OpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Passes the schema version, the identity hash and the legacy hash straight to Room, which
     * compares them with those stored in the database.
     */
    public OpenHelperDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void onCreate(SupportDatabase db);

    public abstract void onPreMigrate(SupportDatabase db);

    public abstract ValidationResult onValidateSchema(SupportDatabase db);

    public abstract void onPostMigrate(SupportDatabase db);

    public abstract void onOpen(SupportDatabase db);

    public abstract void createAllTables(SupportDatabase db);

    public abstract void dropAllTables(SupportDatabase db);

    /**
     * Being final, these forwarders keep every subclass's lifecycle logic in the SupportDatabase
     * overloads above.
     */
    @Override
    public final void onCreate(SQLiteConnection connection) {
        onCreate(SupportDatabase.of(connection));
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        onPreMigrate(SupportDatabase.of(connection));
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        return onValidateSchema(SupportDatabase.of(connection));
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        onPostMigrate(SupportDatabase.of(connection));
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        onOpen(SupportDatabase.of(connection));
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        createAllTables(SupportDatabase.of(connection));
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        dropAllTables(SupportDatabase.of(connection));
    }
}
