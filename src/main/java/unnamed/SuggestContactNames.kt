package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavDestinationBuilder
import java.io.Serializable

// The names SuggestContactToActivity gives the parent's suggestion screens, joined to the ones
// SuggestContactActivity builds its graph from: the same suggestion list and review screen, under the
// same routes, taking the children's ids as the same argument.

/** The suggestion list (SuggestionsFragment), the graph's start. */
typealias SuggestContactToFragment = SuggestionsFragment

/** The review screen of the picked suggestions (CollectionFragment). */
typealias SuggestContactListFragment = CollectionFragment

/** The activity's view binding: the toolbar and the nav host (NavigationHostActivity's). */
typealias ActivityContainerBinding = ParentToolbarActivityBinding

/** The routes of the suggestion graph (FragmentTags). */
object SuggestContactRoutes {
    @JvmField val SUGGEST_TO: String = FragmentTags.SUGGESTIONS
    @JvmField val CONTACTS: String = FragmentTags.COLLECTION
}

/** The argument both screens take: the ids of the children the suggestions go to (StateKeys). */
object SuggestContactArguments {
    @JvmField val CHILDREN: RequestContext = StateKeys.SELECTED_IDS
}

/** The intent's extra [name] when it holds a [T] (a Serializable such as a Uuid), else null. */
inline fun <reified T : Serializable> Intent.extractExtra(name: String): T? =
    IntentCompat.getSerializableExtra(this, name, T::class.java)

/** Puts the screen argument [key] into the arguments, written with its type. */
fun Bundle.putArgument(key: RequestContext, value: Any?) {
    WorkScheduler.putBundleValue(this, key, value)
}

/** The destination takes the screen argument [key] and must be given it. */
fun NavDestinationBuilder<*>.addArgument(key: RequestContext) {
    RouteArguments.requiredArgument(this, key)
}
