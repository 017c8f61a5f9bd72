package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

/**
 * The participants screen's tap on a member (ChatFragment, kind 2): the member's id becomes the
 * selected one, which opens that member's dialog. The kind field tells R8's merged lambdas apart;
 * the screen builds kind 2 only.
 */
public final class SelectionSetter implements Function1 {
    public final MutableState selected;
    public final int kind;

    public SelectionSetter(MutableState selected, int kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                Uuid id = (Uuid) arg;
                id.getClass();
                this.selected.setValue(id);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SelectionSetter kind " + this.kind);
        }
    }
}
