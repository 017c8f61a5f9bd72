/*
 * Suspend-style predicate that tests whether a WebRTC ICE connection state counts as connected.
 * invoke builds a fresh copy holding the state through create, then runs invokeSuspend on that
 * copy.
 */
package unnamed;

import org.webrtc.PeerConnection;

public final class IceConnectedSuspend extends SuspendingBlock implements SuspendBiFunction {
    public Object connectionState;
    public IceConnectedSuspend(int arity, SuspendCompletion completion) {
        super(arity, completion);
    }
    @Override
    public final Object invoke(Object oArg0, Object oArg1) {
        PeerConnection.IceConnectionState connectionState = (PeerConnection.IceConnectionState)oArg0;
        // A new instance for each call keeps the stored state separate per invocation.
        return ((IceConnectedSuspend)this.create(((SuspendCompletion)oArg1), connectionState)).invokeSuspend(UnitValue.INSTANCE);
    }
    @Override
    public final SuspendCompletion create(SuspendCompletion completion, Object connectionState) {
        IceConnectedSuspend connectedSuspend = new IceConnectedSuspend(2, completion);
        connectedSuspend.connectionState = connectionState;
        return connectedSuspend;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        PeerConnection.IceConnectionState connectionState = (PeerConnection.IceConnectionState)this.connectionState;
        ResultUtils.throwOnFailure(result);
        // True only for CONNECTED or COMPLETED; any other state, or null, yields false.
        return connectionState == PeerConnection.IceConnectionState.CONNECTED || connectionState == PeerConnection.IceConnectionState.COMPLETED;
    }
}
