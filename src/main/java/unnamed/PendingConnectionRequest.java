/*
 * Record for a pending call connection request. It bundles the request id matcher, Android
 * context, call attributes, channel buffers, coroutine context, two deferreds, the answer,
 * disconnect, active, inactive and event callbacks, a state-change flow and an optional preferred
 * endpoint. Equality, hashing and toString cover all fourteen fields. The channel and both
 * deferreds are compared by identity, the rest through equals or ObjectUtils.equal.
 */
package unnamed;

import android.content.Context;
import androidx.core.telecom.CallAttributesCompat;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PendingConnectionRequest {
    public final String requestIdMatcher;
    public final Context context;
    /**
     * The only non-final field. Changing it alters equals and hashCode, so an instance must not be
     * mutated while it sits in a hash-based collection.
     */
    public CallAttributesCompat callAttributes;
    public final ChannelBuffers callChannel;
    public final CoroutineContext coroutineContext;
    public final CompletableDeferred completableDeferred;
    public final Function2 onAnswer;
    public final Function2 onDisconnect;
    public final Function1 onSetActive;
    public final Function1 onSetInactive;
    public final Function3 onEvent;
    public final MutableSharedFlow onStateChangedCallback;
    /**
     * May be null; hashCode counts a null endpoint as 0.
     */
    public final Endpoint preferredStartingCallEndpoint;
    /**
     * Second deferred, held apart from completableDeferred; equals matches both by identity.
     */
    public final CompletableDeferred execution;

    public PendingConnectionRequest(String str, Context context, CallAttributesCompat callDetails, ChannelBuffers channelBuffers, CoroutineContext coroutineJob, CompletableDeferred completableDeferred, Function2 onAnswer, Function2 onDisconnect, Function1 onSetActive, Function1 onSetInactive, Function3 onEvent, MutableSharedFlow onStateChangedCallback, Endpoint endpoint, CompletableDeferred execution) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // early for these nine parameters.
        context.getClass();
        callDetails.getClass();
        coroutineJob.getClass();
        onAnswer.getClass();
        onDisconnect.getClass();
        onSetActive.getClass();
        onSetInactive.getClass();
        onEvent.getClass();
        onStateChangedCallback.getClass();
        // The id matcher, channel and both deferreds are not checked here. hashCode dereferences
        // all four and equals dereferences the id matcher, so they must be non-null as well.
        this.requestIdMatcher = str;
        this.context = context;
        this.callAttributes = callDetails;
        this.callChannel = channelBuffers;
        this.coroutineContext = coroutineJob;
        this.completableDeferred = completableDeferred;
        this.onAnswer = onAnswer;
        this.onDisconnect = onDisconnect;
        this.onSetActive = onSetActive;
        this.onSetInactive = onSetInactive;
        this.onEvent = onEvent;
        this.onStateChangedCallback = onStateChangedCallback;
        this.preferredStartingCallEndpoint = endpoint;
        this.execution = execution;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-instance shortcut that returns before any field is read.
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof PendingConnectionRequest)) {
            return false;
        }
        PendingConnectionRequest other = (PendingConnectionRequest) obj;
        // The channel and the two deferreds must be the very same instances to match; every other
        // field goes through equals or ObjectUtils.equal.
        return this.requestIdMatcher.equals(other.requestIdMatcher) && ObjectUtils.equal(this.context, other.context) && ObjectUtils.equal(this.callAttributes, other.callAttributes) && this.callChannel == other.callChannel && ObjectUtils.equal(this.coroutineContext, other.coroutineContext) && this.completableDeferred == other.completableDeferred && ObjectUtils.equal(this.onAnswer, other.onAnswer) && ObjectUtils.equal(this.onDisconnect, other.onDisconnect) && ObjectUtils.equal(this.onSetActive, other.onSetActive) && ObjectUtils.equal(this.onSetInactive, other.onSetInactive) && ObjectUtils.equal(this.onEvent, other.onEvent) && ObjectUtils.equal(this.onStateChangedCallback, other.onStateChangedCallback) && ObjectUtils.equal(this.preferredStartingCallEndpoint, other.preferredStartingCallEndpoint) && this.execution == other.execution;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order: each step adds one field's hash and then
        // multiplies. For example, hashes 1 and 2 give (2 + 1*31)*31 = 1023 before the next field.
        int result = this.requestIdMatcher.hashCode() * 31;
        result = (this.context.hashCode() + result) * 31;
        result = (this.callAttributes.hashCode() + result) * 31;
        result = (this.callChannel.hashCode() + result) * 31;
        result = (this.coroutineContext.hashCode() + result) * 31;
        result = (this.completableDeferred.hashCode() + result) * 31;
        result = (this.onAnswer.hashCode() + result) * 31;
        result = (this.onDisconnect.hashCode() + result) * 31;
        result = (this.onSetActive.hashCode() + result) * 31;
        result = (this.onSetInactive.hashCode() + result) * 31;
        result = (this.onEvent.hashCode() + result) * 31;
        result = (this.onStateChangedCallback.hashCode() + result) * 31;
        Endpoint endpoint = this.preferredStartingCallEndpoint;
        // This check lets a null endpoint hash without error.
        result = (result + (endpoint == null ? 0 : endpoint.hashCode())) * 31;
        // execution's hash is added without a final multiply, which ends the chain.
        return this.execution.hashCode() + result;
    }

    @Override
    public final String toString() {
        CallAttributesCompat callAttributes = this.callAttributes;
        ChannelBuffers callChannel = this.callChannel;
        CoroutineContext coroutineContext = this.coroutineContext;
        Function1 onSetActive = this.onSetActive;
        String str = this.requestIdMatcher;
        Context context = this.context;
        CompletableDeferred completableDeferred = this.completableDeferred;
        Function2 onAnswer = this.onAnswer;
        Function2 onDisconnect = this.onDisconnect;
        Function1 onSetInactive = this.onSetInactive;
        Function3 onEvent = this.onEvent;
        MutableSharedFlow onStateChangedCallback = this.onStateChangedCallback;
        Endpoint preferredStartingCallEndpoint = this.preferredStartingCallEndpoint;
        CompletableDeferred execution = this.execution;
        // One name=value pair per field, appended in the constructor's parameter order.
        StringBuilder sb = new StringBuilder("PendingConnectionRequest(requestIdMatcher=");
        sb.append(str);
        sb.append(", context=");
        sb.append(context);
        sb.append(", callAttributes=");
        sb.append(callAttributes);
        sb.append(", callChannel=");
        sb.append(callChannel);
        sb.append(", coroutineContext=");
        sb.append(coroutineContext);
        sb.append(", completableDeferred=");
        sb.append(completableDeferred);
        sb.append(", onAnswer=");
        sb.append(onAnswer);
        sb.append(", onDisconnect=");
        sb.append(onDisconnect);
        sb.append(", onSetActive=");
        sb.append(onSetActive);
        sb.append(", onSetInactive=");
        sb.append(onSetInactive);
        sb.append(", onEvent=");
        sb.append(onEvent);
        sb.append(", onStateChangedCallback=");
        sb.append(onStateChangedCallback);
        sb.append(", preferredStartingCallEndpoint=");
        sb.append(preferredStartingCallEndpoint);
        sb.append(", execution=");
        sb.append(execution);
        sb.append(")");
        return sb.toString();
    }
}
