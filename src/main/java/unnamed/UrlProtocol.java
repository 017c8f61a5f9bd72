/*
 * Immutable value pairing a lower-case scheme name with its default port, plus byName, an
 * insertion-ordered lookup of five built-in protocols. Equality and hashing use both fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class UrlProtocol implements Serializable {
    /**
     * Keys are protocol names; https and socks have no constant of their own, so they are
     * reachable only through this map.
     */
    public static final LinkedHashMap byName;
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final UrlProtocol WS = new UrlProtocol("ws", 80);
    public static final UrlProtocol WSS = new UrlProtocol("wss", 443);
    public final String name;
    public final int defaultPort;

    static {
        // Runs after HTTP, WS and WSS are assigned, because static initializers run in textual
        // order; moving this block above those fields would put nulls in the list.
        UrlProtocol urlProtocolHttps = new UrlProtocol("https", 443);
        UrlProtocol urlProtocolSocks = new UrlProtocol("socks", 1080);
        Iterable listOf = CollectionUtils.listOf(new UrlProtocol[]{HTTP, urlProtocolHttps, WS, WSS, urlProtocolSocks});
        // Capacity comes from mapCapacity of the list size and is raised to at least 16.
        int iSizeOrDefault = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(listOf, 10));
        if (iSizeOrDefault < 16) {
            iSizeOrDefault = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iSizeOrDefault);
        Iterator it = listOf.iterator();
        while (it.hasNext()) {
            UrlProtocol urlProtocol = (UrlProtocol) it.next();
            linkedHashMap.put(urlProtocol.name, urlProtocol);
        }
        byName = linkedHashMap;
    }

    public UrlProtocol(String name, int i) {
        this.name = name;
        this.defaultPort = i;
        int length = name.length();
        for (int i2 = 0; i2 < length; i2++) {
            char cCharAt = name.charAt(i2);
            // Rejects any character that toLowerCase changes: "Http" fails at 'H', while digits,
            // '+' and '-' pass.
            if (Character.toLowerCase(cCharAt) != cCharAt) {
                Checks.illegalArgument("All characters should be lower case");
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlProtocol) {
            UrlProtocol urlProtocol = (UrlProtocol) obj;
            if (this.name.equals(urlProtocol.name) && this.defaultPort == urlProtocol.defaultPort) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: the same name and port always give the same hash, for example
        // name.hashCode() * 31 + 443 for https.
        return (this.name.hashCode() * 31) + this.defaultPort;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("URLProtocol(name=");
        return LogUtils.appendAndClose(sb.append(this.name).append(", defaultPort="), this.defaultPort, ')');
    }
}
