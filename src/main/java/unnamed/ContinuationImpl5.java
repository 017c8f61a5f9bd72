/*
 * Suspend-state holder for PeerManager.waitForPeer. When resumed, it stores the result and sets
 * the sign bit of label to mark the resumption. It then calls waitForPeer again, passing itself,
 * so the method continues from its saved state.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl5 extends ContinuationImpl {
    public Ref.IntRef temp;
    public Object result;
    public int label;
    public final PeerManager peerManager;

    public ContinuationImpl5(PeerManager peerManager, ContinuationImpl completion) {
        super(completion);
        this.peerManager = peerManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.peerManager.waitForPeer(null, false, this);
    }
}
