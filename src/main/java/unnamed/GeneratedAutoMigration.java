package unnamed;

/**
 * The automatic steps of the pop-up database. PopUpDatabase_Impl lists its steps by start
 * version, so kind 3 (between 5 to 6 and 7 to 8) is 6 to 7, and kinds 4, 5, 1 and 2 after 7 to 8
 * are 8 to 9, 9 to 10, 10 to 11 and 11 to 12.
 */
public final class GeneratedAutoMigration extends SchemaMigration {
    public final int kind;

    public GeneratedAutoMigration(int kind) {
        super(startVersion(kind), startVersion(kind) + 1, 20 + kind);
        this.kind = kind;
    }

    static int startVersion(int kind) {
        switch (kind) {
            case 1: return 10;
            case 2: return 11;
            case 3: return 6;
            case 4: return 8;
            default: return 9;
        }
    }
}
