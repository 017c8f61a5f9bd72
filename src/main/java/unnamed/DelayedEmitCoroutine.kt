/*
 * Launches one coroutine with the duration, suspends until the source returns a flag, then
 * launches a second coroutine with that flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

suspend fun delayedEmit(
    scope: CoroutineScope,
    source: RequestSource,
    duration: Long,
    emitter: MutableState,
    config: Reference3
): Unit {
    CoroutineLauncher.launch(scope, block = CacheFetchContinuation(4, duration, null, emitter, config))
    val flag = source.awaitResult()
    CoroutineLauncher.launch(scope, block = FlashBlinkCoroutine(emitter, flag, config, null))
}
