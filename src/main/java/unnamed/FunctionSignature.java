package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Kotlin's {@link FunctionBase} under the name the callable references use; their kind is the
 * function's arity.
 */
public interface FunctionSignature extends FunctionBase {
    int getKind();

    @Override
    default int getArity() {
        return getKind();
    }
}
