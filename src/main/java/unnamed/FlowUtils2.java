package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' flow operators (kotlinx.coroutines.flow.FlowKt) under another name the files
 * call them by; the operators FlowOps and Flows already name are inherited.
 */
public final class FlowUtils2 extends FlowOps {
    private FlowUtils2() {
    }

    /** Drops each value equal to the one before it. */
    public static Flow dedupe(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Drops each value equal to the one before it (ProfileSetupFragment wraps its source and its
     * mapped flow as DualViewModelFragment does with distinctUntilChanged).
     */
    public static Flow wrap(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** A flow mapped from a state source, passed on only when its value changes. */
    public static Flow fromSource(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
