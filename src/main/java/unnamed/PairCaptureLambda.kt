package unnamed

import androidx.navigation3.runtime.EntryProviderScope
import com.garvivel.messenger.parent.welcome.WelcomeActivity

/**
 * An action made with two captured values. Kind 28, the parent welcome's entries (ScreenContentLambda5
 * kind 21): registers the content of each of its routes, given the navigator and the activity.
 * Kind 11, a child's failed id reset (ScreenContentLambda5 kind 18): the server refusing more
 * resets (429 Too Many Requests) opens the limit dialog; any other failure shows its error.
 */
class PairCaptureLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        28 -> WelcomeRoutes.register(arg as EntryProviderScope<Route>, first as NavigatorHandle, second as WelcomeActivity)
        11 -> resetIdFailed(arg, first as androidx.compose.runtime.MutableIntState, second as ChildDetailFragment)
        else -> throw IllegalStateException("PairCaptureLambda kind $kind")
    }
}

private fun resetIdFailed(response: Any?, limitDialog: androidx.compose.runtime.MutableIntState, screen: ChildDetailFragment) {
    if (response is ResponseWrapperResult && response.response?.statusCode == 429) {
        limitDialog.intValue = 1
    } else if (response is ResponseWrapperResult) {
        screen.errorSnackbar.showErrorFrom(response)
    } else {
        screen.errorSnackbar.showErrorRes(com.garvivel.android.messenger.R.string.wserror_generic)
    }
}
