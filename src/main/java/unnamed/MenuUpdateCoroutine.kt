package unnamed

import android.app.Activity
import android.view.Menu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid as Uuid2
import kotlin.Unit

/**
 * Mode 0 collects the view model's menu state into the given menu.
 * Any other mode clears the fragment's pending flag and runs mode 0
 * whenever the view lifecycle is at least STARTED.
 */
@OptIn(ExperimentalUuidApi::class)
class MenuUpdateCoroutine(
    private val fragment: HostFragment,
    private val activity: Activity,
    private val menu: Menu,
    private val skipMediaMetadata: Boolean,
    private val chatDrawerContainer: ChatDrawerContainer,
    private val accountUserName: Uuid2,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // collect never returns for a hot flow; only cancellation ends this branch.
                fragment.viewModel.menuState.collect(
                    MenuStateCollector(fragment, activity, menu, skipMediaMetadata, chatDrawerContainer, accountUserName)
                )
            }
            else -> {
                fragment.animationPending = false
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Mode 0 is passed so the nested run collects instead of re-entering this branch,
                // which would recurse.
                val observer = MenuUpdateCoroutine(fragment, activity, menu, skipMediaMetadata, chatDrawerContainer, accountUserName, 0)
                // repeatOnLifecycle suspends until the view lifecycle is destroyed; each time it
                // reaches STARTED a fresh mode 0 collection starts, and it is cancelled on falling
                // below STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, observer)
            }
        }
    }
}
