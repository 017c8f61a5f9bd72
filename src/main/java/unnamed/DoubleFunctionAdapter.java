/*
 * Lets a Kotlin Function1 serve where a DoubleUnaryOperator is needed; applyAsDouble boxes and
 * unboxes around the delegate call, and andThen and compose use the interface's default chaining
 * around it.
 */
package unnamed;


import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to DoubleUnaryOperator. The input is boxed, and the result must be a
 * Number or the cast throws.
 */
public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    /**
     * Picks a branch in applyAsDouble, but both branches make the same call, so kind does not
     * change the result.
     */
    public final int kind;
    public final Function1 delegate;

    public DoubleFunctionAdapter(int i, Function1 suspendAction6) {
        this.kind = i;
        this.delegate = suspendAction6;
    }

    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        int i = this.kind;
        return DoubleUnaryOperator.super.andThen(doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double d) {
        int i = this.kind;
        Function1 suspendAction6 = this.delegate;
        switch (i) {
            case 0:
                return ((Number) suspendAction6.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) suspendAction6.invoke(Double.valueOf(d))).doubleValue();
        }
    }

    public DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        int i = this.kind;
        return DoubleUnaryOperator.super.compose(doubleUnaryOperator);
    }
}
