// FlashBlinkCoroutine.kt's set-aside member performFlashBlink. This file stays OUT of the build (it
// is not in build/sources.txt).
//
// No file calls performFlashBlink (ActiveCallState and DelayedEmitCoroutine build a
// FlashBlinkCoroutine class this file does not declare). It needs more than small mends:
// FlashBlinkState (isBlinking, animator), BlinkSpec, BlinkObserver and BlinkStepBlock exist nowhere,
// and no file shows what the blink step does. The lines below are moved unchanged from
// FlashBlinkCoroutine.kt.
package unnamed

suspend fun performFlashBlink(
    restart: Boolean,
    state: FlashBlinkState,
    spec: BlinkSpec,
    observer: BlinkObserver
) {
    val isBlinking = state.isBlinking
    val animator = state.animator
    try {
        if (restart) {
            animator.snapTo(0.0f)
        }
        animator.animateTo(1.0f, spec, block = BlinkStepBlock(observer, state, 0))
    } finally {
        // Runs on cancellation as well, so the blinking flag never stays set.
        isBlinking.value = false
    }
}
