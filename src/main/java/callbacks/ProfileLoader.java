package callbacks;

import com.garvivel.messenger.contacts.FriendRequestDialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A suspend block (value, continuation) that loads what a screen shows for a value, the kind
 * naming what it loads. Kind 15 (the friend request dialog, through mapLatest): the xavatar of
 * the user uuid, as the model's xavatars cache has it now (the first value it observes, null
 * while the user has none).
 */
public final class ProfileLoader implements Function2 {
    private final Object target;
    private final int kind;

    public ProfileLoader(Continuation continuation, Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (kind) {
            case 15:
                FriendRequestDialog.Model model = (FriendRequestDialog.Model) target;
                return FlowKt.first(model.xavatars.cache.observe((Uuid) value), (Continuation) continuation);
            default:
                throw new IllegalStateException("ProfileLoader kind " + kind);
        }
    }
}
