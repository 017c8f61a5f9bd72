package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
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
     * Drops each value equal to the one before it, under the name PhoneVerificationFragment calls
     * on its combined submit-enabled flow (a combine is followed by distinctUntilChanged, as wrap).
     */
    public static Flow transform(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Drops each value equal to the one before it (ProfileSetupFragment wraps its source and its
     * mapped flow as DualViewModelFragment does with distinctUntilChanged).
     */
    public static Flow wrap(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The key selector kotlinx's distinctUntilChanged uses: the value itself. */
    public static final Function1<Object, Object> defaultKeySelector = value -> value;

    /**
     * distinctUntilChangedBy with an equivalence for the keys (MessagePagingCollector passes the
     * chat's SegmentListEquality): a value is dropped when its key is equivalent to the last one's.
     */
    public static Flow distinctUntilChangedBy(Flow flow, Function1 keySelector, Function2 areEquivalent) {
        return FlowOperators.distinctBy(flow, keySelector, areEquivalent);
    }

    /**
     * kotlinx's areEquivalent for distinctUntilChanged and distinctUntilChangedBy when none is given:
     * plain equality.
     */
    public static final Function2<Object, Object, Object> defaultComparer = (old, current) -> Objects.equals(old, current);

    /**
     * distinctUntilChangedBy as kotlinx builds it (the key selector with an equivalence; the
     * attachment video page passes the download's id and defaultComparer).
     */
    public static Flow distinct(Flow flow, Function1 keySelector, Function2 areEquivalent) {
        return FlowOperators.distinctBy(flow, keySelector, areEquivalent);
    }

    /** A flow mapped from a state source, passed on only when its value changes. */
    public static Flow fromSource(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
