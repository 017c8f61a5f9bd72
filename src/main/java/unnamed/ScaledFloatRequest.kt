package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ScaledFloatRequest(
    val source: Animatable<Dp, AnimationVector1D>,
    val scale: Float,
    val target: AnimationOwner,
    ft: Continuation<*>?,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both variants run the same animation; the variant only records which path created the
     * request.
     */
    override suspend fun invoke(hw: CoroutineScope) {
        when (variant) {
            0 -> {
                source.animateTo(Dp(scale), target.animationSpec)
            }

            else -> {
                source.animateTo(Dp(scale), target.animationSpec)
            }
        }
    }
}
