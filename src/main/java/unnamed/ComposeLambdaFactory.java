package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas of compiled Compose code: each name the callers use hands the group key, the
 * lambda body and the composer on to the runtime's rememberComposableLambda, tracked as the
 * Compose compiler emits it (changed flags 54).
 */
public final class ComposeLambdaFactory {
    private ComposeLambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda createLambda(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }

    /** A pointer id as Compose's PointerId value class prints it (PointerInputChange.toString). */
    public static String formatId(long id) {
        return "PointerId(value=" + id + ")";
    }
}
