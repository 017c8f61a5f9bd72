/*
 * Immutable serializable value describing an incoming call: the caller and room ids, whether it is
 * a video call, and the list of ICE servers. Construction checks a field-presence bitmask, and
 * equality, hashing and toString cover all four fields.
 */
package unnamed;

import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;

@ComponentBinding
public final class IncomingCall {
    public static final IncomingCallCompanion Companion = new IncomingCallCompanion();
    /**
     * Holds one entry per field in declaration order; only iceServers, the fourth, gets a
     * serializer, created lazily in publication mode.
     */
    public static final LazyValue[] childSerializers = {null, null, null, AppUtils.createFactory(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(3))};
    public final Uuid caller;
    public final Uuid room;
    public final boolean videoCall;
    public final List iceServers;

    public IncomingCall(int seenFlags, Uuid caller, Uuid room, boolean videoCall, List iceServers) {
        // Bits 0 to 3 mark which of the four fields were read, and all four must be set. Flags
        // 0b0111, with iceServers missing, fail this check, and the constructor does not return
        // normally.
        if (15 != (seenFlags & 0xF)) {
            SerializationChecks.reportMissingFields(seenFlags, 15, IncomingCallSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.caller = caller;
        this.room = room;
        this.videoCall = videoCall;
        this.iceServers = iceServers;
    }

    public final Uuid getCaller() {
        return this.caller;
    }

    public final List getIceServers() {
        return this.iceServers;
    }

    public final Uuid getRoom() {
        return this.room;
    }

    public final boolean getVideoCall() {
        return this.videoCall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IncomingCall)) {
            return false;
        } else {
            IncomingCall that = (IncomingCall) other;

            if (!Objects3.areEqual(this.caller, that.caller)) {
                return false;
            } else if (!Objects3.areEqual(this.room, that.room)) {
                return false;
            } else if (this.videoCall != that.videoCall) {
                return false;
            } else if (!Objects3.areEqual(this.iceServers, that.iceServers)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1231 or 1237, the values Boolean.hashCode uses, before the list
        // hash is added.
        int result = (HashUtils.combine(this.caller.hashCode() * 31, 31, this.room) + (this.videoCall ? 1231 : 1237)) * 31;
        return this.iceServers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IncomingCall(caller=" + this.caller + ", room=" + this.room + ", videoCall=" + this.videoCall + ", iceServers=" + this.iceServers + ')';
    }
}
