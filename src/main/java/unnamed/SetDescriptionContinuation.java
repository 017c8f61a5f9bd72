/*
 * Stores the suspended locals of VoipSessionController.processPendingSignals, such as session,
 * description type, candidates, peer and iterator. This lets the coroutine resume where it paused.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.webrtc.SessionDescription;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetDescriptionContinuation extends ContinuationImpl {
    public SignalSession session;
    public SessionDescription.Type type;
    public List candidates;
    public FrameIterator peer;
    public Iterator iterator;
    public Object result;
    public int label;
    public final VoipSessionController owner;

    public SetDescriptionContinuation(VoipSessionController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering with this continuation signals a resume
        // rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPendingSignals(null, null, this);
    }
}
