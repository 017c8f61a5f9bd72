package unnamed

import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry

/** The parent welcome's entry decorations (HostLambda kind 20, StoreContentLambda kind 0). */
object NavEntries {

    /** The entry's content with its saved state, kept by the holder under the entry's content key. */
    @Composable
    @JvmStatic
    fun SaveableContent(holder: SaveableStateHolder, entry: NavEntry<*>) {
        holder.SaveableStateProvider(entry.contentKey) { entry.Content() }
    }

    /** The entry's content with its own ViewModelStore as the view model owner. */
    @Composable
    @JvmStatic
    fun OwnedContent(store: OwnerStore, entry: NavEntry<*>) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides store.ownerFor(entry.contentKey)) { entry.Content() }
    }
}
