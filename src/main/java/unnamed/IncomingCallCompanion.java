package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of IncomingCall: hands out its generated serializer. */
public final class IncomingCallCompanion {
    public final KSerializer serializer() {
        return IncomingCallSerializer.INSTANCE;
    }
}
