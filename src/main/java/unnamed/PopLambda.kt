package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * The parent welcome's predictive back transition (kind 26): whatever edge the back swipe starts
 * from, the route below comes back as on a plain back (TransitionLambda kind 23).
 */
class PopLambda(private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, swipeEdge: Any?): Any? = when (kind) {
        26 -> TransitionLambda.backward(scope as AnimatedContentTransitionScope<*>)
        else -> throw IllegalStateException("PopLambda kind $kind")
    }
}
