package unnamed

import androidx.navigation3.runtime.EntryProviderScope
import com.garvivel.messenger.parent.welcome.WelcomeActivity

/**
 * An action made with two captured values. Kind 28, the parent welcome's entries (ScreenContentLambda5
 * kind 21): registers the content of each of its routes, given the navigator and the activity.
 */
class PairCaptureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        28 -> WelcomeRoutes.register(arg as EntryProviderScope<Route>, first as NavigatorHandle, second as WelcomeActivity)
        else -> throw IllegalStateException("PairCaptureLambda kind $kind")
    }
}
