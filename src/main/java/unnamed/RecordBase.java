package unnamed;

/**
 * The columns a row lookup returns before its own flag (EnabledRecord adds it): the row's id
 * (first), its date (second), its key (the checksum) and an optional detail (the checksum the
 * server acknowledged, null until then).
 */
public abstract class RecordBase {
    public final long first;
    public final long second;
    public final String key;
    public final String detail;

    public RecordBase(long first, long second, String key, String detail) {
        key.getClass();
        this.first = first;
        this.second = second;
        this.key = key;
        this.detail = detail;
    }
}
