/*
 * Wraps a telecom Endpoint as a CallEndpoint: the endpoint's integer type is mapped once in the
 * constructor to an EndpointType, the name is read from the endpoint, and equality and hashing use
 * only the wrapped endpoint.
 */
package unnamed;

public final class TelecomEndpoint implements CallEndpoint {
    public final Endpoint endpoint;
    public final EndpointType type;

    public TelecomEndpoint(Endpoint endpoint) {
        this.endpoint = endpoint;
        // Codes map as 1 Earpiece, 2 Bluetooth, 3 Wired, 4 Speaker, 5 Streaming; for example type
        // 4 gives Speaker, while type 9 logs "unsupported endpoint type: 9" when level 5 is
        // loggable for the tag.
        int type = endpoint.type;
        EndpointType endpointType = EndpointType.Earpiece;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            // Unknown types are logged and treated as the earpiece.
                            if (Logger.isLoggable(5, "VoIP+Telecom")) {
                                Logger.log(5, "VoIP+Telecom", "unsupported endpoint type: " + type, null);
                            }
                        } else {
                            endpointType = EndpointType.Streaming;
                        }
                    } else {
                        endpointType = EndpointType.Speaker;
                    }
                } else {
                    endpointType = EndpointType.Wired;
                }
            } else {
                endpointType = EndpointType.Bluetooth;
            }
        }
        this.type = endpointType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TelecomEndpoint) {
            // The type is derived from the endpoint, so comparing endpoints alone keeps equals
            // consistent with hashCode and getType.
            return Equality.areEqual(this.endpoint, ((TelecomEndpoint) obj).endpoint);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.endpoint.hashCode();
    }

    @Override
    public final String toString() {
        return "TelecomEndpoint(endpoint=" + this.endpoint + ')';
    }

    @Override
    public final EndpointType getType() {
        return this.type;
    }

    @Override
    public final CharSequence getName() {
        return this.endpoint.name;
    }
}
