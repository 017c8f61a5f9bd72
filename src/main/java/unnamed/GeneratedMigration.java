package unnamed;

/**
 * A step of the pop-up database (variants 4 to 7: 3 to 4, 4 to 5, 5 to 6 and 7 to 8), brought to
 * the schema of {@link PopUpOpenDelegate} as {@link SchemaMigration} does.
 */
public final class GeneratedMigration extends SchemaMigration {
    public GeneratedMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }
}
