package unnamed

/*
 * VideoDownloadCoroutine's first overload (ChannelHolder, ViewModelState, sizeBits, RequestSource),
 * set aside: this file stays out of the build (not in build/sources.txt). Its lines are moved here
 * unchanged. Nothing calls it (the video download manager calls the second overload), and it
 * needs more than small mends: ChannelHolder, ViewModelState, AudioRoute, RequestSource,
 * ResultHolder and ResponseWrapper, classes whose content nothing shows.
 */

suspend fun VideoDownloadCoroutine(
    receiver: ChannelHolder,
    target: ViewModelState,
    sizeBits: Long,
    pendingValue: RequestSource
) {
    var holder: AudioRoute? = null
    try {
        holder = AudioRoute(sizeBits)

        receiver.offer(holder)

        // sizeBits packs two floats: the high 32 bits for the horizontal axis, the low 32 bits for the vertical one
        val state = target
        val currentPositionFloat = if (state.isVertical()) {
            if (!state.reverseVertical) {
                Float.fromBits(sizeBits.toInt())
            } else {
                // A reversed axis measures from the far edge, so the coordinate is subtracted from
                // the full height.
                state.heightState.floatValue() - Float.fromBits(sizeBits.toInt())
            }
        } else {
            if (!state.reverseHorizontal) {
                Float.fromBits((sizeBits shr 32).toInt())
            } else {
                state.widthState.floatValue() - Float.fromBits((sizeBits shr 32).toInt())
            }
        }

        // The stored position is relative to offsetState, e.g. coordinate 120 with offset 20 gives
        // 100.
        val position = currentPositionFloat - state.offsetState.floatValue()
        state.positionState.setFloatValue(position)

        val ok = pendingValue.awaitCompletion()

        // The same holder is wrapped either way: ResultHolder when awaitCompletion returns true,
        // ResponseWrapper otherwise.
        receiver.offer(if (ok) ResultHolder(holder) else ResponseWrapper(holder))
    } catch (e: Throwable) {
        // If constructing AudioRoute threw, nothing was offered yet, so the error is rethrown
        // without sending a response.
        val holderLocal = holder ?: throw e
        receiver.send(ResponseWrapper(holderLocal))
        throw e
    }
}

