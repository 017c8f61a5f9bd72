package unnamed

import android.content.Context
import android.content.Intent
import com.garvivel.messenger.parent.welcome.WelcomeActivity

/*
 * AppUiHelpers2's member createWelcomeIntent, set aside (D, session 13): this file stays out of the build.
 * No live file calls it: its only caller is DeferredTask kind 20, which stands in DeferredTaskSetAside.java.
 * It needs classes shown nowhere: DebugFlags, AppEnvironment and WelcomeMarker are declared in no file, and
 * the screen it starts, WelcomeActivity, is started by nothing else and needs SessionStore and
 * WelcomeViewModel, declared nowhere. It kept WelcomeActivity in the start's reach (through AppUiHelpers2's
 * import). It returns to AppUiHelpers2 with its screen. The lines are AppUiHelpers2's own, unchanged.
 */
object AppUiHelpers2SetAside {

    @JvmStatic
    fun createWelcomeIntent(context: Context): Intent {
        DebugFlags.record(AppEnvironment.of(context), WelcomeMarker.INSTANCE)
        return Intent(context, WelcomeActivity::class.java)
    }
}
