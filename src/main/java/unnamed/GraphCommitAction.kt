package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

/**
 * What OnboardingActivity.showGraph runs once the transaction that adds a new NavHostFragment is
 * committed (kind 1): only then does the host have its NavController. The graph that
 * [graphFactory] builds for that controller is set on it, and [onCommit] gets the controller and
 * whether this graph is the first the activity shows (no [previous] host was replaced), so a
 * flow shown at start can put back the steps already done.
 */
class GraphCommitAction(
    private val host: NavHostFragment,
    private val graphFactory: Function1<Any?, Any?>,
    private val kind: Int,
    private val onCommit: Function2<Any?, Any?, Any?>,
    private val previous: Fragment?,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                val controller = host.navController
                controller.setGraph(graphFactory.create(controller) as NavGraph, null)
                onCommit.invoke(controller, previous == null)
            }
            else -> throw IllegalStateException("GraphCommitAction kind $kind")
        }
    }
}

/**
 * The graph a graph factory (a one-argument function) builds for [controller]: the factories
 * declare their destinations with the controller's navigators and context.
 */
fun Function1<Any?, Any?>.create(controller: NavController): Any? = invoke(controller)
