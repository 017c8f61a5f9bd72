package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.togetherWith

/**
 * The parent welcome's navigation display specs, one per kind: 22 the transition to a new route
 * (the new one slides in from the end, the old one out to the start), 23 the transition back to the
 * route below (the other way round), 24 the entry asked for a route no entry was registered for,
 * which fails as navigation3's default does.
 */
class TransitionLambda(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        22 -> forward(arg as AnimatedContentTransitionScope<*>)
        23 -> backward(arg as AnimatedContentTransitionScope<*>)
        24 -> throw IllegalStateException("Unknown screen $arg")
        else -> throw IllegalStateException("TransitionLambda kind $kind")
    }

    companion object {
        @JvmStatic
        fun forward(scope: AnimatedContentTransitionScope<*>): Any =
            scope.slideIntoContainer(SlideDirection.Start) togetherWith scope.slideOutOfContainer(SlideDirection.Start)

        @JvmStatic
        fun backward(scope: AnimatedContentTransitionScope<*>): Any =
            scope.slideIntoContainer(SlideDirection.End) togetherWith scope.slideOutOfContainer(SlideDirection.End)
    }
}
