/*
 * Pairs a value with its composition locals, static flag, equality checker, producer function and
 * override flag. isUpdated starts true and is the only mutable field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final EqualityChecker compositionLocal;
    public final Function1 valueProducer;
    public final boolean canOverride;
    public final Object value;
    public final androidx.compose.runtime.d locals;
    public boolean isUpdated;
    public final boolean isStatic;

    public ProvidedValue(androidx.compose.runtime.d locals, Object value, boolean isStatic, EqualityChecker compositionLocal, Function1 valueProducer, boolean canOverride) {
        this.locals = locals;
        this.isStatic = isStatic;
        this.compositionLocal = compositionLocal;
        this.valueProducer = valueProducer;
        this.canOverride = canOverride;
        this.value = value;
        this.isUpdated = true;
    }

    public final Object getValue() {
        // A static entry yields null even when a value was supplied.
        if (this.isStatic) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // A non-static entry with a null value is an error: it is logged and fail is called, and
        // the null return is reached only if fail returns.
        Dispatcher3.logError("Unexpected form of a provided value");
        Preconditions2.fail();
        return null;
    }
}
