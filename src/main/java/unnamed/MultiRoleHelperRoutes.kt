package unnamed

import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavController
import kotlinx.coroutines.flow.first

// The navigation names of MultiRoleHelper's routes and deep links, and the read of its sign-in store.

/** The navigation controller a route is opened on (Group2.navigate fills the route and navigates). */
typealias ScreenGraphBuilder = NavController

/** Collects the arguments a deep link opens its destination with. */
class BundleBuilder {
    /** The arguments put so far. */
    val bundle: Bundle = Bundle()
}

/** Puts a deep link's arguments into the builder it is given. */
fun interface BundleInitializer {
    fun initialize(builder: BundleBuilder)
}

/** The preferences the store holds now. */
@Suppress("UNCHECKED_CAST")
suspend fun PreferencesStore.loadSession(): Preferences = (store as DataStore<Preferences>).data.first()
