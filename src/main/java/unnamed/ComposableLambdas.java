package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas of compiled Compose code: each name the callers use hands the group key, the
 * lambda body and the composer on to the runtime's rememberComposableLambda, tracked as the
 * Compose compiler emits it (changed flags 54).
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The runtime makes a ComposableLambdaImpl (rememberComposableLambda's declared type is its
     * interface); it is handed out as the class, as the compiled screens declare their slots.
     */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return remember(key, block, composer);
    }
}
