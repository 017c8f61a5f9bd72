package unnamed

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController

/**
 * The nav-host activity that the Kotlin screens built on ComponentHostActivity extend
 * (SuggestContactToActivity): NavigationHostActivity (the toolbar binding and its host fragment's
 * NavController), with its two steps taken as NavigationScope members: onSetupContent sets the graph
 * up, then onPrepare runs with the screen's saved state.
 */
abstract class ComponentBaseActivity : NavigationHostActivity() {
    abstract fun NavigationScope.onPrepare(savedInstanceState: Bundle?)

    abstract fun NavigationScope.onSetupContent()

    override fun configureNavigation(navController: NavController) {
        NavigationScope(navController).onSetupContent()
    }

    override fun onNavigationReady(navController: NavController, savedInstanceState: Bundle?) {
        NavigationScope(navController).onPrepare(savedInstanceState)
    }
}

/** What a ComponentBaseActivity's navigation steps see: the host's NavController and its context. */
class NavigationScope(@JvmField val navController: NavController) {
    val context: Context
        get() = navController.context
}
