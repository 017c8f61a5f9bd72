/*
 * Builds a coroutine block that animates the value to the target using the config's animation
 * spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

internal fun animateToTask(
	animatable: AnimatableValue,
	target: Int,
	config: AnimationConfig,
): suspend CoroutineScope.() -> Unit = {
	animatable.animateTo(target, config.spec)
}
