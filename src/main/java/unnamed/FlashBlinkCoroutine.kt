package unnamed

suspend fun beginFlashBlink(
    pending: StateCell<FlashTarget?>,
    released: Boolean,
    wd: ChannelHolder?
) {
    // With no pending target nothing is emitted and the cell is left as it is.
    val value = pending.value ?: return
    val ls: ValueEvent = if (released) {
        HasValue(value)
    } else {
        NoValue(value)
    }
    if (wd != null) {
        wd.emit(ls)
    }
    // The target is cleared even when no channel is given, so it is consumed once.
    pending.value = null
}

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
