package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's effects (EffectsKt) as the compiled screens call them: the coroutine scope that
 * rememberCoroutineScope stores in its slot, LaunchedEffect as (block, composer, key) and
 * DisposableEffect as (key, effect, composer).
 */
public final class BlurEffectKt {
    private BlurEffectKt() {
    }

    /** The scope rememberCoroutineScope remembers: bound to the composition, with no extra context. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static CoroutineScope createScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** Runs block in the composition's coroutine context, restarting it when key changes. */
    public static void launchEffect(Object block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launchEffect(block, composer, key);
    }

    public static void launch(Object block, Composer composer, Object key) {
        launchEffect(block, composer, key);
    }

    /** Runs effect after every composition that completes successfully (Compose's SideEffect). */
    public static void scheduleEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** Runs effect when key enters the composition and its result's dispose when it leaves or changes. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }
}
