/*
 * Subclasses EngineBase. Loading the class builds one instance over a new TimestampHolder and then
 * discards it.
 */
package unnamed;

public final class DefaultEngine extends EngineBase {
    static {
        TimestampHolder handle = new TimestampHolder();
        new DefaultEngine(handle);
    }

    public DefaultEngine(TimestampHolder handle) {
        super(handle);
    }
}
