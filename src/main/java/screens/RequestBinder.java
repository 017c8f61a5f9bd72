package screens;

import android.view.View;

import bindings.FriendRequestBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A collector block (value, continuation) that shows a request's state in the view it is made
 * with, the kind naming the view. Kind 0 (the friend request dialog): the dialog's progress bar
 * stays shown while the model's request state is still null (the repository's fetchRequest has
 * not answered), and is hidden once an answer (a success or an error) is there.
 */
public final class RequestBinder implements Function2 {
    private final Object target;
    private final int kind;

    public RequestBinder(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 0:
                FriendRequestBinding binding = (FriendRequestBinding) target;
                binding.progress.setVisibility(value == null ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RequestBinder kind " + kind);
        }
    }
}
