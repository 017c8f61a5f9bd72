package updaters;

import bindings.FriendRequestBinding;

import unnamed.Xavatar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A collector block (value, continuation) that puts each value of a flow into the view it is
 * made with, the kind naming the view. Kind 6 (the friend request dialog): the user's loaded
 * xavatar drawn in the dialog's head view; a null one clears it.
 */
public final class AdapterUpdater implements Function2 {
    private final Object target;
    private final int kind;

    public AdapterUpdater(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 6:
                FriendRequestBinding binding = (FriendRequestBinding) target;
                if (value == null) {
                    binding.xavatar.clearXavatar();
                } else {
                    binding.xavatar.setXavatar((Xavatar) value);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AdapterUpdater kind " + kind);
        }
    }
}
