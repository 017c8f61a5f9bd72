package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * The text of a lambda or function reference as Kotlin's toString gives it (its function type,
 * such as "(kotlin.Int) -> kotlin.Unit").
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
