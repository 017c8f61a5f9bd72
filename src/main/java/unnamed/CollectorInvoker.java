/*
 * Two-argument callback that replays a stored call to ParentChildRequestViews.showRequestStatus.
 * The constructor captures every argument except the Composer. invoke takes the Composer from its
 * first argument, adds Flags.normalize(retryCount | 1) as the last argument and returns
 * UnitResult.INSTANCE. switchIndex picks a case, and every value leads to the same call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CollectorInvoker implements BinaryCallback {

    /**
     * Selects the switch case in invoke; it is the last constructor argument but the first field
     * set.
     */
    public final int switchIndex;
    public final FlowOwner scope;
    public final Function1 initialValue;
    public final String label;
    public final Gender collector;
    public final String tag;
    public final Producer producer;
    public final boolean enabled;
    public final Function1 secondaryValue;
    public final Function1 tertiaryValue;
    public final Function0 routeState;
    public final Modifier dispatcher;
    public final int retryCount;

    public CollectorInvoker(
        FlowOwner scope,
        Function1 initialValue,
        String label,
        Gender collector,
        String tag,
        Producer producer,
        boolean enabled,
        Function1 secondaryValue,
        Function1 tertiaryValue,
        Function0 routeState,
        Modifier dispatcher,
        int retryCount,
        int switchIndex
    ) {
        this.switchIndex = switchIndex;
        this.scope = scope;
        this.initialValue = initialValue;
        this.label = label;
        this.collector = collector;
        this.tag = tag;
        this.producer = producer;
        this.enabled = enabled;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
        this.routeState = routeState;
        this.dispatcher = dispatcher;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0 -> {
                // The casts throw ClassCastException on a wrong type, and getClass() throws on a
                // null second argument; the Integer value is otherwise unused.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 forces the low bit on before normalizing, so a retryCount of 4
                // becomes 5 while 5 stays 5.
                ParentChildRequestViews.showRequestStatus(this.scope, this.initialValue, this.label, this.collector, this.tag, this.producer, this.enabled, this.secondaryValue, this.tertiaryValue, this.routeState, this.dispatcher, composer, Flags.normalize(this.retryCount | 1));
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ParentChildRequestViews.showRequestStatus(this.scope, this.initialValue, this.label, this.collector, this.tag, this.producer, this.enabled, this.secondaryValue, this.tertiaryValue, this.routeState, this.dispatcher, composer, Flags.normalize(this.retryCount | 1));
            }
        }
        return UnitResult.INSTANCE;
    }
}
