/*
 * Runs a WebRtcInitializer on the main dispatcher through withContext, with the application
 * context, but only while the static initialized flag is still false.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppStartupHelper {
    public static boolean initialized;
    public static final Mutex initLock = new Mutex();

    public static Object initialize(Context context, InitOptions initOptions, ContinuationImpl continuationImpl2) {
        StartupState startupState = new StartupState();
        if (!initialized) {
            Context applicationContext = context.getApplicationContext();
            Object result = CoroutineLauncher.withContext(MainDispatcherHolder.dispatcher, new WebRtcInitializer(initOptions, applicationContext, startupState, null), continuationImpl2);
            // COROUTINE_SUSPENDED must be passed back unchanged so the caller's coroutine resumes
            // later; any other outcome becomes Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
