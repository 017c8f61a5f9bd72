package unnamed

import com.garvivel.android.messenger.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors that act on a fragment, by kind. Kind 15 (MainSetupCoroutine kind 13, while the chats
 * screen shows a back action): gets BadgeCombiner's count and sets the toolbar's navigation icon,
 * the back arrow with a badge while the count is above 0 (R.drawable.ic_nav_back_badge), else the
 * plain back arrow (mode -1 with the back listener set).
 */
class FragmentLambdas(@JvmField val kind: Int, @JvmField val fragment: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            15 -> {
                val toolbar = (fragment as ChatsHostFragment).toolbar()
                val mode = if ((value as Number).toInt() > 0) R.drawable.ic_nav_back_badge else -1
                toolbar.navigationMode = mode
                toolbar.toolbarView?.setNavigationMode(mode)
            }
            else -> throw IllegalStateException("FragmentLambdas kind $kind")
        }
    }
}
