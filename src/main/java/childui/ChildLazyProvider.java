package childui;

import com.garvivel.messenger.parent.children.ChildBaseFragment;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.uuid.Uuid;

/**
 * The lazy values of the child screens' shared model, by kind. Kind 0 (ChildModel.lazyChild, the only
 * kind made): the child's state, the children repository's observeChild for the model's child (the
 * stored child, refreshed from the server through the children cache).
 */
public final class ChildLazyProvider implements Function0<Object> {
    public final int kind;
    public final ChildBaseFragment.ChildModel model;

    public ChildLazyProvider(int kind, ChildBaseFragment.ChildModel model) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ChildLazyProvider kind " + kind);
        }
        UUID childId = model.childId;
        return model.repository.observeChild(Uuid.Companion.fromLongs(childId.getMostSignificantBits(), childId.getLeastSignificantBits()));
    }
}
