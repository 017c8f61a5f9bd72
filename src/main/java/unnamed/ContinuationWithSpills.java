/*
 * Carries a suspended MessageComposeFragment.bindSendButtonState call: the label, the last result
 * and three saved values (a CoroutineScope, a SecondSpill and a UIState) are kept here across the
 * suspension.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithSpills extends ContinuationImpl {
    public CoroutineScope firstSpill;
    public int label;
    public final MessageComposeFragment owner;
    public Object result;
    public SecondSpill secondSpill;
    public UIState thirdSpill;

    public ContinuationWithSpills(MessageComposeFragment messageComposeFragment, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = messageComposeFragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Re-enters with all three arguments null, so any state the call needs on resumption must
        // come through this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindSendButtonState(null, null, null, this);
    }
}
