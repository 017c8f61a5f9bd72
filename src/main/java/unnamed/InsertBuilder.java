package unnamed;

import java.util.LinkedHashMap;
import kotlin.uuid.Uuid;

/**
 * The arguments given to a route or an intent, collected by a builder lambda: each value is kept
 * under the name of its argument key (RequestContext), in the order the lambda set them, for the
 * navigation that fills the route's placeholders with them.
 */
public final class InsertBuilder {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public final void put(RequestContext key, Object value) {
        values.put((String) key.name, value);
    }

    public final void putOrReplace(RequestContext key, Object value) {
        values.put((String) key.name, value);
    }

    public final void set(RequestContext key, Object value) {
        values.put((String) key.name, value);
    }

    public final void bindValue(RequestContext key, Object value) {
        values.put((String) key.name, value);
    }

    public final void putNullable(RequestContext key, Object value) {
        values.put((String) key.name, value);
    }

    public final void putInt(RequestContext key, int value) {
        values.put((String) key.name, value);
    }

    public final void putLong(RequestContext key, long value) {
        values.put((String) key.name, value);
    }

    public final void setUuid(RequestContext key, Uuid value) {
        values.put((String) key.name, value);
    }

    public final void putUuids(RequestContext key, Uuid[] value) {
        values.put((String) key.name, value);
    }
}
