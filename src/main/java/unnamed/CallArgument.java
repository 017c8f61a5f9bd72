package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * What a call-screen intent asks for (CallIntentUtils.fromIntent reads it from the "callId",
 * "fullscreen" and "accept" extras): the call, whether the screen was opened full screen, and the
 * action to take on a ringing call, or null for none. The call screen's view model keeps the
 * first one it is given.
 */
public final class CallArgument {
    public final Uuid callId;
    public final boolean fullscreen;
    public final CallAction action;

    public CallArgument(Uuid callId, boolean fullscreen, CallAction action) {
        this.callId = callId;
        this.fullscreen = fullscreen;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallArgument)) {
            return false;
        }
        CallArgument argument = (CallArgument) other;
        return this.callId.equals(argument.callId) && this.fullscreen == argument.fullscreen && this.action == argument.action;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.callId, this.fullscreen, this.action);
    }

    @Override
    public String toString() {
        return "CallArgument(callId=" + this.callId + ", fullscreen=" + this.fullscreen + ", action=" + this.action + ")";
    }
}
