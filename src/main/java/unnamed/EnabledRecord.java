/*
 * RecordBase with an added boolean enabled flag, fixed at construction and read through
 * getEnabled.
 */
package unnamed;

public final class EnabledRecord extends RecordBase {

    public final boolean enabled;

    public EnabledRecord(long first, long second, String key, String detail, boolean enabled) {
        super(first, second, key, detail);
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
