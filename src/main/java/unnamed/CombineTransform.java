package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One class backs the combine lambdas of several files; kind picks the body.
 * <ul>
 * <li>0, 2, 4: a two-flow combine transform (arity 3, {@code (first, second, continuation)}): the
 * latest value of each flow, paired first flow first. Kind 4 made with the two-argument
 * constructor (arity 2) is the same pairing over the values array of a combine of a flow array.</li>
 * <li>1: the block of a vararg combine (FlowCombiner2): emits the latest values as a list.</li>
 * <li>5: the block of {@code combine(flow, flow2, transform)}: emits transform(values[0], values[1]).</li>
 * <li>8: the block of {@code combine(flows, transform)}: emits transform(values).</li>
 * </ul>
 * The blocks (1, 5, 8) are invoked as {@code (collector, values, continuation)}.
 */
public final class CombineTransform extends SuspendLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {

    public final int kind;
    /** The transform a block applies (kinds 5 and 8). */
    public final Object transform;
    public Object first;
    public Object second;
    public int label;

    /** A transform of the given arity (3: two values; 2: the values array). */
    public CombineTransform(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
        this.transform = null;
    }

    /** A transform over the values array of a flow-array combine. */
    public CombineTransform(int kind, Continuation continuation) {
        this(2, kind, continuation);
    }

    /** The block of FlowCombiner2's vararg combine. */
    public CombineTransform(Continuation continuation) {
        this(3, 1, continuation);
    }

    /** A block that applies the captured transform. */
    public CombineTransform(Object transform, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.transform = transform;
    }

    /** A block that applies the captured transform (the continuation first). */
    public CombineTransform(Continuation continuation, Object transform, int kind) {
        this(transform, continuation, kind);
    }

    private CombineTransform copy(Continuation completion) {
        CombineTransform copy = new CombineTransform(transform, completion, kind);
        return copy;
    }

    /** The values array form: (values, continuation). */
    @Override
    public final Object invoke(Object values, Object continuation) {
        CombineTransform task = new CombineTransform(2, kind, (Continuation) continuation);
        task.first = values;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /** The two-value form (first, second, continuation), or a block's (collector, values, continuation). */
    @Override
    public final Object invoke(Object p1, Object p2, Object continuation) {
        CombineTransform task = transform == null && kind != 1
                ? new CombineTransform(3, kind, (Continuation) continuation)
                : copy((Continuation) continuation);
        task.first = p1;
        task.second = p2;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
            case 5:
            case 8:
                return runBlock(result);
            default: {
                ResultKt.throwOnFailure(result);
                if (getArity() == 2) {
                    Object[] values = (Object[]) first;
                    return new Pair(values[0], values[1]);
                }
                return new Pair(first, second);
            }
        }
    }

    /** label 0: compute the value (may suspend in the transform); label 1: emit it; label 2: done. */
    private Object runBlock(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FlowCollector collector = (FlowCollector) first;
        Object value;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Object[] values = (Object[]) second;
                second = null;
                label = 1;
                if (kind == 1) {
                    value = ArraysKt.toList(values);
                } else if (kind == 5) {
                    value = ((Function3) transform).invoke(values[0], values[1], this);
                } else {
                    value = ((Function2) transform).invoke(values, this);
                }
                if (value == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                value = result;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        first = null;
        label = 2;
        if (collector.emit(value, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
