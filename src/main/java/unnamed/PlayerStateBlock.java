package unnamed;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The video page's (VideoViewModel) action on each combined state, told apart by kind:
 * 3 (fragment, binding): the value is whether the attachment can be saved and the player's
 *   controls (with the system bars) are shown; the save button shows only then.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlayerStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object fragment;
    public final Object binding;
    public final int kind;
    public Object value;

    public PlayerStateBlock(Object fragment, Object binding, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        PlayerStateBlock block = new PlayerStateBlock(fragment, binding, completion, kind);
        block.value = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PlayerStateBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 3) {
            throw new IllegalStateException("PlayerStateBlock kind " + kind);
        }
        boolean shown = (Boolean) value;
        ((ItemViewBinding) binding).saveButton.setVisibility(shown ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
