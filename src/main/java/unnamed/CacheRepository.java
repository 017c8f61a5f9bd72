/*
 * Runs a lookup and a write against a Room database through RoomTransactor.run. findId casts the
 * result of a StatementTask to Long, and save hands a Preference to a PolicyLambda with different
 * transaction flags.
 */
package unnamed;

public final class CacheRepository {
    public final RoomDatabaseRef database;
    public final MultiEntityInsertAdapter cache;

    public CacheRepository(RoomDatabaseRef database) {
        this.database = database;
        this.cache = new MultiEntityInsertAdapter(16);
    }

    public final Long findId(String name) {
        Object result = RoomTransactor.run(this.database, true, false, new StatementTask(name, 11));
        return (Long) result;
    }

    public final void save(Preference prefs) {
        RoomTransactor.run(this.database, false, true, new PolicyLambda(20, this, prefs));
    }
}
