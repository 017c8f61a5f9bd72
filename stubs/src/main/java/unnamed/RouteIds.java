/*
 * Stand-in for Jetpack Core-Telecom's internal CallEndpointUuidTracker (R8 kept it here as
 * RouteIds); androidx.core:core-telecom is not served to this build. It hands out the ParcelUuid of
 * a call endpoint: within one session the same endpoint (type and name) keeps the same UUID, and a
 * new endpoint gets a new random one. NEXT_ID counts the sessions.
 */
package unnamed;

import android.os.ParcelUuid;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class RouteIds {
    public static final AtomicInteger NEXT_ID = new AtomicInteger(0);

    private static final Map<Integer, Map<String, ParcelUuid>> UUIDS_BY_SESSION = new HashMap<>();

    private RouteIds() {
    }

    public static synchronized ParcelUuid createUuid(int sessionId, int endpointType, CharSequence endpointName) {
        Map<String, ParcelUuid> session = UUIDS_BY_SESSION.get(sessionId);
        if (session == null) {
            session = new HashMap<>();
            UUIDS_BY_SESSION.put(sessionId, session);
        }
        String key = endpointType + ":" + endpointName;
        ParcelUuid uuid = session.get(key);
        if (uuid == null) {
            uuid = new ParcelUuid(UUID.randomUUID());
            session.put(key, uuid);
        }
        return uuid;
    }
}
