package unnamed

import kotlin.coroutines.coroutineContext

class AudioLevelPoller(private val owner: LevelSource) {

    suspend fun run(scope: HostScope) {
        val scale = FrameScale.of(scope.currentContext())

        // hands one frame callback to the frame clock per frame while the scope is active
        while (Coroutines.isActive(scope)) {
            val frame = FrameDelta(owner, scale)
            FrameClocks.of(coroutineContext).awaitFrame(frame)
        }
    }
}
