/*
 * Bundles a call's publisher options, audio info builder, peer id and coroutine scope with a
 * message channel that each instance creates for itself. The constructor rejects a null publisher,
 * peer or scope. equals, hashCode and toString cover all five fields, so two contexts match only
 * when their channels also compare equal.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlin.uuid.Uuid;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class CallContext {
    public final Uuid peer;
    public final CallInfoBuilder audio;
    public final CoroutineScope scope;
    public final Channel messages;
    public final CallOptions publisher;

    public CallContext(CallOptions publisher, CallInfoBuilder audio, Uuid peer, CoroutineScope coroutineScope) {
        // Capacity 0 with SUSPEND makes a rendezvous channel: nothing is buffered, and a send
        // suspends until a receiver takes the message.
        Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // These getClass calls throw NullPointerException for a null argument; audio gets no such
        // check.
        publisher.getClass();
        peer.getClass();
        coroutineScope.getClass();
        this.publisher = publisher;
        this.audio = audio;
        this.peer = peer;
        this.scope = coroutineScope;
        this.messages = channel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CallContext) {
            CallContext that = (CallContext) other;
            // audio is compared by reference with ==, not with equals.
            if (Objects3.equal(this.publisher, that.publisher) && this.audio == that.audio && Objects3.equal(this.peer, that.peer) && Objects3.equal(this.scope, that.scope) && this.messages.equals(that.messages)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (CameraHelpers.combineUuidHash((this.audio.hashCode() + (this.publisher.hashCode() * 31)) * 31, 31, this.peer) + this.scope.hashCode()) * 31 + this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "CallContext(publisher=" + this.publisher + ", audio=" + this.audio + ", peer=" + this.peer + ", scope=" + this.scope + ", messages=" + this.messages + ")";
    }
}
