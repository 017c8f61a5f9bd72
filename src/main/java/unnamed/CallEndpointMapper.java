/*
 * Builds a platform CallEndpoint from an Endpoint's type, identifier and route, initializing
 * TelecomHelper first.
 */
package unnamed;

import android.telecom.CallEndpoint;

public abstract class CallEndpointMapper {
    public static final CallEndpoint toCallEndpoint(Endpoint endpoint) {
        // getClass serves as a null check, so a null endpoint throws before initialization.
        endpoint.getClass();
        TelecomHelper.ensureInitialized();
        return TelecomHelper.createCallEndpoint(endpoint.type, endpoint.identifier, endpoint.route);
    }
}
