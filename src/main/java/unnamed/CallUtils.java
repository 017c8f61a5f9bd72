package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Helpers under the name the call and settings screens use: result launchers remembered in a
 * composition (activity-compose) and a fresh deferred.
 */
public final class CallUtils {
    private CallUtils() {
    }

    /** A launcher for the contract, kept across recompositions; onResult gets each result. */
    public static ManagedActivityResultLauncher createLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    /** The same launcher under the other name the screens call. */
    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return createLauncher(contract, onResult, composer, changed);
    }

    /** A deferred with no parent job, completed later by its owner. */
    public static ErrorSink createSink() {
        return new ErrorSink(null);
    }

    /** The same deferred under the names the call starter and the delay tracker use. */
    public static ErrorSink newFlag() {
        return createSink();
    }

    public static ErrorSink newErrorSink() {
        return createSink();
    }
}
