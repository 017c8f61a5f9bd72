/*
 * Holds a map from header name to its list of values, compares and hashes by that map, and reads
 * the content type out of it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map<String, List<String>> headers;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // EMPTY wraps a fresh empty LinkedHashMap through MapUtils.toReadOnly.
        EMPTY = new NetworkHeaders(MapUtils.toReadOnly(linkedHashMap));
    }

    public NetworkHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    public final String contentType() {
        // The key is lowercased before lookup, so the header is found only when the map stores
        // names in lowercase; a missing header gives null, otherwise the first value from
        // ListUtils.firstOrNull.
        List list = (List) this.headers.get("Content-Type".toLowerCase(Locale.ROOT));
        if (list != null) {
            return (String) ListUtils.firstOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NetworkHeaders) && this.headers.equals(((NetworkHeaders) obj).headers));
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.headers + ')';
    }
}
