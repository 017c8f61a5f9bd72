package unnamed

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.DialogFragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import kotlin.reflect.KClass

// The navigation graph layer that ChildrenActivity, MultiRoleHelper and the welcome graph build
// their routes with: androidx.navigation's NavGraphBuilder and its fragment and dialog
// destination builders, under the names these files use.

/**
 * A navigation graph under construction (androidx NavGraphBuilder) whose start destination is
 * [startRoute]. The callers build each destination themselves and add it to [destinations];
 * build() puts them all into the graph.
 */
open class GraphBuilder(navigators: NavigatorProvider, startRoute: String) :
    NavGraphBuilder(navigators, startRoute, null) {

    /** The destinations declared so far, in the order they were added. */
    @JvmField
    val destinations: ArrayList<NavDestination> = ArrayList()

    override fun build(): NavGraph {
        val graph = super.build()
        graph.addDestinations(destinations)
        return graph
    }
}

/**
 * Adds the screens the app opens by route (UiHelpers.registerNavigationRoutes: a contact's details
 * from the contacts tab, ...) to [navController]'s graph: the main screen's graph is the XML one
 * (R.navigation.main), whose destinations have ids and no routes.
 */
fun joinRoutes(context: Context, navController: NavController) {
    val routes = GraphBuilder(navController.navigatorProvider, Default.CONVERSATIONS)
    UiHelpers.registerNavigationRoutes(RouteDeclarer(context, routes, 0))
    // The web page screen the screens' page links open (WebViewRoutes.WEBVIEW_URI: its "uri", and the
    // "title" PageLauncher gives), as the onboarding's graphs declare it.
    routes.destinations.add(RouteDeclarer(context, routes, 0).declareFragment(ArgumentsFragment::class, WebViewRoutes.WEBVIEW_URI).apply {
        argument(ShareKeys.URI_KEY.name as String) { type = NavType.StringType }
        argument(ShareKeys.TITLE_KEY.name as String) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }.build())
    navController.graph.addAll(routes.build())
    // The app's deep links (MultiRoleHelper.createDeepLink: the notifications, the shares) are built over the
    // route graph, whose root is this graph's (id 0). One that names a route screen was not found when the host
    // set its graph, which held no routes then (the controller ignored it): it is handled now. A deep link to
    // the start alone (the root's id only) was handled then.
    var host: Context? = context
    while (host is android.content.ContextWrapper && host !is android.app.Activity) host = host.baseContext
    val intent = (host as? android.app.Activity)?.intent ?: return
    val ids = intent.extras?.getIntArray(NavController.KEY_DEEP_LINK_IDS) ?: return
    if (ids.size > 1 && navController.handleDeepLink(intent)) {
        // Once: a screen joined again (a recreated view) keeps where the user went since.
        intent.removeExtra(NavController.KEY_DEEP_LINK_IDS)
    }
}

/** The graph builder of MultiRoleHelper's deep links (GraphBuilder). */
typealias RouteGraphBuilder = GraphBuilder

/**
 * Declares the fragment and dialog destinations of the graph [builder] (what androidx's
 * NavGraphBuilder.fragment and dialog do, without adding them: the callers add the built
 * destination to [GraphBuilder.destinations]). [context] is where the callers read the labels;
 * [kind] tells the graphs that share this declarer apart.
 */
class RouteDeclarer(val context: Context, val builder: GraphBuilder, val kind: Int) {

    /** A destination builder for a fragment screen reached by [route]. */
    fun declareFragment(fragmentClass: KClass<out Fragment>, route: String): FragmentNavigatorDestinationBuilder =
        FragmentNavigatorDestinationBuilder(
            builder.provider.getNavigator(FragmentNavigator::class.java),
            route,
            fragmentClass,
        )

    /** A destination builder for a dialog screen reached by [route]. */
    fun declareDialog(dialogClass: KClass<out DialogFragment>, route: String): DialogFragmentNavigatorDestinationBuilder =
        DialogFragmentNavigatorDestinationBuilder(
            builder.provider.getNavigator(DialogFragmentNavigator::class.java),
            route,
            dialogClass,
        )

    /**
     * A destination builder for the fragment class [fragmentClass] reached by [route]
     * (declareFragment); a class that is no Fragment fails with ClassCastException.
     */
    fun destination(fragmentClass: KClass<*>, route: String): FragmentNavigatorDestinationBuilder {
        @Suppress("UNCHECKED_CAST")
        return declareFragment(fragmentClass as KClass<out Fragment>, route)
    }

    /**
     * A destination builder for the dialog class [dialogClass] reached by [route]
     * (declareDialog); a class that is no DialogFragment fails with ClassCastException.
     */
    fun dialogDestination(dialogClass: KClass<*>, route: String): DialogFragmentNavigatorDestinationBuilder {
        @Suppress("UNCHECKED_CAST")
        return declareDialog(dialogClass as KClass<out DialogFragment>, route)
    }
}

/** The declarer of MultiRoleHelper's graphs (RouteDeclarer). */
typealias FragmentGraphScope = RouteDeclarer

/** The label a destination builder gives its destination (NavDestinationBuilder.label). */
var NavDestinationBuilder<*>.payload: CharSequence?
    get() = label
    set(value) {
        label = value
    }

/** A deep link into the app's navigation graph (androidx NavDeepLinkBuilder). */
typealias DeepLinkHolder = androidx.navigation.NavDeepLinkBuilder

/** The arguments a declared destination takes (NavDestinationBuilder.argument). */
object RouteArguments {
    /** The destination takes [argument] as it is declared. */
    @JvmStatic
    fun add(builder: NavDestinationBuilder<*>, argument: NamedNavArgument) {
        builder.argument(argument.name, argument.argument)
    }

    /** The destination takes [argument], with [defaultValue] when the caller gives none. */
    @JvmStatic
    fun addWithDefault(builder: NavDestinationBuilder<*>, argument: NamedNavArgument, defaultValue: Any?) {
        val declared = argument.argument
        builder.argument(argument.name) {
            type = declared.type
            nullable = declared.isNullable
            this.defaultValue = defaultValue
        }
    }

    /**
     * The destination takes the screen argument [key] and must be given it: its name, read and
     * written with its type (UuidUtils.applyArguments).
     */
    @JvmStatic
    fun requiredArgument(builder: NavDestinationBuilder<*>, key: RequestContext) {
        UuidUtils.applyArguments(builder, key)
    }

    /** The destination takes the screen argument [key], with [defaultValue] when the caller gives none. */
    @JvmStatic
    fun argumentWithDefault(builder: NavDestinationBuilder<*>, key: RequestContext, defaultValue: Any?) {
        builder.argument(key.name as String) {
            type = key.type as NavType<*>
            this.defaultValue = defaultValue
        }
    }

    /** The destination takes the screen argument [key] and must be given it (requiredArgument). */
    @JvmStatic
    fun add(builder: NavDestinationBuilder<*>, key: RequestContext) {
        requiredArgument(builder, key)
    }

    /** The destination takes the screen argument [key], with [defaultValue] when the caller gives none. */
    @JvmStatic
    fun addWithDefault(builder: NavDestinationBuilder<*>, key: RequestContext, defaultValue: Any?) {
        argumentWithDefault(builder, key, defaultValue)
    }

    /** The destination takes the screen argument [key], which the caller may leave out (null). */
    @JvmStatic
    fun optionalArgument(builder: NavDestinationBuilder<*>, key: RequestContext) {
        builder.argument(key.name as String) {
            type = key.type as NavType<*>
            nullable = true
        }
    }
}
