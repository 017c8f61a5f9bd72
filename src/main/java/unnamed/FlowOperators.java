package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Objects;

/**
 * kotlinx.coroutines' flow operators (kotlinx.coroutines.flow.FlowKt) under another name the files
 * call them by; the operators FlowOps and Flows already name are inherited.
 */
public class FlowOperators extends FlowOps {
    protected FlowOperators() {
    }

    /**
     * A flow as the screens read it (a FlowSource), without repeats: each value that equals the one
     * before is dropped (distinctUntilChanged), e.g. the bot chat's header and answer modes.
     */
    public static FlowSource adapt(Flow flow) {
        return FlowSources.of(FlowKt.distinctUntilChanged(flow));
    }

    public static Flow map(Flow flow, Function2 transform) {
        return FlowKt.map(flow, transform);
    }

    public static Flow transform(Flow flow, Function3 transform) {
        return FlowKt.transform(flow, transform);
    }

    public static Flow limit(Flow flow, int count) {
        return FlowKt.take(flow, count);
    }

    public static Flow drop(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

    public static Flow skip(Flow flow, int count) {
        return FlowKt.drop(flow, count);
    }

    public static Flow onDispatcher(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** Plain equality, the equivalence kotlinx's distinctUntilChanged uses when none is given. */
    public static final Function2<Object, Object, Boolean> defaultEquality = (old, current) -> Objects.equals(old, current);

    /**
     * distinctUntilChangedBy with an equivalence for the keys: a value is dropped when its key is
     * equivalent to the key of the value before it.
     */
    public static Flow distinctBy(Flow flow, Function1 keySelector, Function2 areEquivalent) {
        Function2<Object, Object, Boolean> sameKey = (old, current) -> (Boolean) areEquivalent.invoke(keySelector.invoke(old), keySelector.invoke(current));
        return FlowKt.distinctUntilChanged(flow, sameKey);
    }
}
