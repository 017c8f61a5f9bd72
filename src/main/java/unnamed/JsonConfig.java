/*
 * Reads a pool size once, at class load, from a system property. It falls back to 2097152 when the
 * property is absent, is not an integer, or reading it throws.
 */
package unnamed;

public abstract class JsonConfig {
    public static final int poolSize;

    static {
        Object fallback = null;
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                result = StringParsing.toIntOrNull(property);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        // A caught failure is mapped to null, like a missing or unparsable value. For example "64"
        // gives 64, while "abc" gives 2097152.
        Integer integer = (Integer) (!(result instanceof ResultFailure) ? result : fallback);
        poolSize = integer != null ? integer.intValue() : 2097152;
    }
}
