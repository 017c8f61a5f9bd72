/*
 * Continuation for the suspending PopUpFragment.bindAvatars. Its fields keep that call's content,
 * avatar, container and progress label across suspension. invokeSuspend stores the result, sets
 * the label's sign bit to mark a resumption, and re-enters bindAvatars with null arguments and
 * this continuation.
 */
package unnamed;

import android.widget.LinearLayout;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindAvatarsContinuation extends ContinuationImpl {
    public PopUpContent content;
    public AvatarModel avatar;
    public LinearLayout container;
    public Object result;
    public int label;
    public final PopUpFragment owner;

    public BindAvatarsContinuation(PopUpFragment popUpFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = popUpFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindAvatars(null, null, this);
    }
}
