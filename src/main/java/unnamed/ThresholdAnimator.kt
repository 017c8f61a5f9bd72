/*
 * Keeps a spring value at one of four limits chosen by the RouteChange subtype, with null or other
 * types using baseLimit. animateTo animates toward the limit and settle snaps to the current
 * state's limit.
 */
package unnamed

class ThresholdAnimator(
    var baseLimit: Float,
    var firstLimit: Float,
    var secondLimit: Float,
    var thirdLimit: Float,
) {
    var previousState: RouteChange? = null
    var currentState: RouteChange? = null
    /**
     * Starts at baseLimit.
     */
    val spring: AnimatableState = AnimatableState(Vector2Holder(baseLimit), VectorConverters.holderConverter, null, 12)

    suspend fun animateTo(state: RouteChange) {
        val limit = when (state) {
            is AudioRoute -> firstLimit
            is Session2 -> secondLimit
            is FocusChange -> thirdLimit
            else -> baseLimit
        }
        currentState = state
        try {
            // Animation runs only when the value differs from the target; the previous state is
            // passed along.
            if (!Vector2Holder.valuesEqual((spring.value.getValue() as Vector2Holder).value, limit)) {
                val prev = previousState
                SpringTransitions.animate(spring, limit, prev, state)
            }
        } finally {
            // Recorded even when the animation is cancelled or throws.
            previousState = state
        }
    }

    suspend fun settle() {
        val state = currentState
        val limit = when (state) {
            is AudioRoute -> firstLimit
            is Session2 -> secondLimit
            is FocusChange -> thirdLimit
            else -> baseLimit
        }
        if (!Vector2Holder.valuesEqual((spring.value.getValue() as Vector2Holder).value, limit)) {
            try {
                spring.snapTo(Vector2Holder(limit))
            } finally {
                // Updated only when a snap was attempted.
                previousState = currentState
            }
        }
    }
}
