/*
 * DatabaseDelegate placeholder built with fixed arguments. Each of its seven open, create,
 * validate and migrate callbacks throws IllegalStateException, so it can only be installed where
 * the database lifecycle never calls into it.
 */
package unnamed;

public final class NoOpDelegate extends DatabaseDelegate {
    public NoOpDelegate() {
        super(-1, "", "");
    }

    @Override
    public final void afterMigrate(Database connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void dropTables(Database connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCreate(Database connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void createTables(Database connection) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final ValidationResult validateSchema(Database connection) {
        // No ValidationResult is ever returned, so any schema check through this delegate fails.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(Database db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void beforeMigrate(Database db) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
