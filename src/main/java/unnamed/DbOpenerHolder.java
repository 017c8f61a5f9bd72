package unnamed;

/**
 * The messages database as the reactions screen's view model gets it: opener is the DbOpener of
 * MessagesDatabase, which opens the database on first use.
 */
public final class DbOpenerHolder {
    public final DbOpener opener;

    public DbOpenerHolder(DbOpener opener) {
        this.opener = opener;
    }
}
