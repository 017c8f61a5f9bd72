/*
 * Carries the arguments for one two-argument call, tagged by an int kind: a Function0 delegate,
 * three untyped arguments, a flag and an int of bits. One constructor fixes kind at 1 and stores
 * an image vector, a label and a modifier. The other takes kind and every argument directly. For
 * every kind, invoke reads the fields and then throws IllegalStateException naming the kind.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class CoroutineRunner implements SuspendFunction2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Function0 delegate;
    public final Object arg2;
    public final int bits;

    /**
     * Always produces kind 1, with asset, label and modifier in arg0, arg1 and arg2. The changed
     * argument is not kept.
     */
    public CoroutineRunner(Function0 delegate,
                           ImageVector asset,
                           String label,
                           Modifier modifier,
                           boolean flag,
                           int changed,
                           int bits) {
        this.kind = 1;
        this.delegate = delegate;
        this.arg0 = asset;
        this.arg1 = label;
        this.arg2 = modifier;
        this.flag = flag;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int opcode = this.bits;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            default:
                // Kinds 0, 1 and the default kind 2 stand in CoroutineRunnerSetAside (out of the build): nothing live creates them.
                throw new IllegalStateException("CoroutineRunner kind " + kind);
        }
    }

    /**
     * Lets the caller choose kind; here arg2 holds a second Function0.
     */
    public CoroutineRunner(Object arg0,
                           Object arg1,
                           boolean flag,
                           Function0 delegate,
                           Function0 arg2,
                           int bits, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flag = flag;
        this.delegate = delegate;
        this.arg2 = arg2;
        this.bits = bits;
    }
}
