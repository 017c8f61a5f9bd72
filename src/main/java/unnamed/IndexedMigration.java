package unnamed;

/**
 * The manual steps of the pop-up database, 1 to 2 (variant 17) and 2 to 3 (variant 18), brought to
 * the schema of {@link PopUpOpenDelegate} as {@link SchemaMigration} does.
 */
public final class IndexedMigration extends SchemaMigration {
    public IndexedMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }
}
