/*
 * Flow collector that pushes each emitted ExpandedState onto avatar views. kind 0 updates the
 * primary and secondary views together, and any other kind updates the single view.
 */
package unnamed;

import com.garvivel.messenger.coreui.xavatar.XavatarView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class XavatarBinder implements FlowCollector {

    public final int kind;
    public final Scope bindings;

    public XavatarBinder(CoroutineScope scope, Scope bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The emitted value must be an ExpandedState, or the cast throws. Emission completes at
        // once with Unit and never suspends.
        ExpandedState xavatar = (ExpandedState) value;
        switch (kind) {
            case 0:
                ((XavatarView) bindings.primary.view).setXavatar(xavatar);
                ((XavatarView) bindings.secondary.view).setXavatar(xavatar);
                break;
            default:
                bindings.single.setXavatar(xavatar);
                break;
        }
        return Unit.INSTANCE;
    }
}
