package unnamed;

/**
 * The step of the messages database that follows the generated ones (1 to 6): kind 0 is 6 to 7,
 * brought to the schema of {@link MessagesOpenDelegate} as {@link SchemaMigration} does.
 */
public final class MessagesMigration extends SchemaMigration {
    public final int kind;

    public MessagesMigration(int kind) {
        super(6 + kind, 7 + kind, 16);
        this.kind = kind;
    }
}
