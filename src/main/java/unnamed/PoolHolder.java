/*
 * Keeps a database configuration together with an insert adapter that the constructor creates
 * itself.
 */
package unnamed;

public final class PoolHolder {
    public final MultiEntityInsertAdapter buffer;
    public final RoomDatabaseRef config;

    public PoolHolder(RoomDatabaseRef config) {
        this.config = config;
        this.buffer = new MultiEntityInsertAdapter(28);
    }
}
