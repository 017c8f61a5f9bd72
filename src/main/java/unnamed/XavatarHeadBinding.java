/*
 * Flow collector that passes each emitted value to setXavatar on a XavatarHeadView. Equality and
 * hashing both use the function reference built by toSetterReference, so they stay consistent with
 * each other. kind is stored but does not change behaviour, because every case builds the same
 * reference.
 */
package unnamed;

import com.garvivel.messenger.xavatar.ui.XavatarHeadView;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;

public final class XavatarHeadBinding implements FlowCollector, FunctionAdapter {

    public final /* synthetic */ int kind;
    public final /* synthetic */ XavatarHeadView view;

    public /* synthetic */ XavatarHeadBinding(XavatarHeadView xavatarHeadView, int kind) {
        this.kind = kind;
        this.view = xavatarHeadView;
    }

    /**
     * The value is cast to ExpandedState, so any other type throws ClassCastException; the unit
     * marker is then returned.
     */
    @Override
    public final Object applyValue(Object value, CoroutineContinuation continuation) {

        this.view.setXavatar((ExpandedState) value);
        return UnitResult.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {

        // Only objects that are both a FlowCollector and a FunctionAdapter can compare equal; any
        // other object returns false.
        if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {

            return toSetterReference().equals(((FunctionAdapter) obj).toSetterReference());
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Uses the same reference as equals, so equal bindings hash alike.
        return toSetterReference().hashCode();
    }

    @Override
    public final Function toSetterReference() {
        int i = this.kind;
        XavatarHeadView xavatarHeadView = this.view;
        switch (i) {
            case 0:
            case 1:
            default:
                // A new reference object is built on every call, whatever the kind.
                return new CallbackBase(2, 4, XavatarHeadView.class, xavatarHeadView, "setXavatar", "setXavatar(Lcom/garvivel/messenger/xavatar/UserXavatar;)V");
        }
    }
}
