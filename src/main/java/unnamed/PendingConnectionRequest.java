package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds everything needed to set up one call connection: the context, call attributes, coroutine
 * job, the answer and disconnect handlers, the active and inactive and event callbacks, and the
 * state callback.
 */
public final class PendingConnectionRequest {
    public final String requestIdMatcher;
    public final Context context;
    public CallDetails callAttributes;
    public final ChannelBuffers callChannel;
    public final CoroutineContext coroutineContext;
    public final ErrorSink completableDeferred;
    public final CallHandler onAnswer;
    public final CallHandler onDisconnect;
    public final UnaryFunction onSetActive;
    public final UnaryFunction onSetInactive;
    public final TernaryFunction onEvent;
    public final StateCallback onStateChangedCallback;
    public final Endpoint preferredStartingCallEndpoint;
    public final ErrorSink execution;

    public PendingConnectionRequest(String str, Context context, CallDetails callDetails, ChannelBuffers channelBuffers, CoroutineContext coroutineJob, ErrorSink completableDeferred, CallHandler onAnswer, CallHandler onDisconnect, UnaryFunction onSetActive, UnaryFunction onSetInactive, TernaryFunction onEvent, StateCallback onStateChangedCallback, Endpoint endpoint, ErrorSink execution) {
        // getClass() is used as a null check, so a null for any of these arguments throws at
        // construction. The request id, channel, deferred sink, endpoint and execution sink are
        // not checked this way.
        context.getClass();
        callDetails.getClass();
        coroutineJob.getClass();
        onAnswer.getClass();
        onDisconnect.getClass();
        onSetActive.getClass();
        onSetInactive.getClass();
        onEvent.getClass();
        onStateChangedCallback.getClass();
        this.requestIdMatcher = str;
        this.context = context;
        // callAttributes is the only mutable field; changing it after the request has been put in
        // a hashed collection changes its hash and equality.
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingConnectionRequest)) {
            return false;
        }
        PendingConnectionRequest other = (PendingConnectionRequest) obj;
        // The channel and both error sinks compare by identity; the other fields use equals. Two
        // requests are equal only if they share the same sink and channel instances.
        return this.requestIdMatcher.equals(other.requestIdMatcher) && ObjectUtils.equal(this.context, other.context) && ObjectUtils.equal(this.callAttributes, other.callAttributes) && this.callChannel == other.callChannel && ObjectUtils.equal(this.coroutineContext, other.coroutineContext) && this.completableDeferred == other.completableDeferred && ObjectUtils.equal(this.onAnswer, other.onAnswer) && ObjectUtils.equal(this.onDisconnect, other.onDisconnect) && ObjectUtils.equal(this.onSetActive, other.onSetActive) && ObjectUtils.equal(this.onSetInactive, other.onSetInactive) && ObjectUtils.equal(this.onEvent, other.onEvent) && ObjectUtils.equal(this.onStateChangedCallback, other.onStateChangedCallback) && ObjectUtils.equal(this.preferredStartingCallEndpoint, other.preferredStartingCallEndpoint) && this.execution == other.execution;
    }

    @Override
    public final int hashCode() {
        // The request id is dereferenced here and in equals, so although the constructor does not
        // check it, a null id makes both methods throw.
        int result = this.requestIdMatcher.hashCode() * 31;
        result = (this.context.hashCode() + result) * 31;
        result = (this.callAttributes.hashCode() + result) * 31;
        // callChannel and execution are hashed without a null guard, so hashCode throws if either
        // is null.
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
        // Only the preferred endpoint is allowed to be null here; it contributes 0 in that case.
        result = (result + (endpoint == null ? 0 : endpoint.hashCode())) * 31;
        return this.execution.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals first and then appended in declaration order with "name="
        // labels.
        CallDetails callAttributes = this.callAttributes;
        ChannelBuffers callChannel = this.callChannel;
        CoroutineContext coroutineContext = this.coroutineContext;
        UnaryFunction onSetActive = this.onSetActive;
        String str = this.requestIdMatcher;
        Context context = this.context;
        ErrorSink completableDeferred = this.completableDeferred;
        CallHandler onAnswer = this.onAnswer;
        CallHandler onDisconnect = this.onDisconnect;
        UnaryFunction onSetInactive = this.onSetInactive;
        TernaryFunction onEvent = this.onEvent;
        StateCallback onStateChangedCallback = this.onStateChangedCallback;
        Endpoint preferredStartingCallEndpoint = this.preferredStartingCallEndpoint;
        ErrorSink execution = this.execution;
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
