package unnamed

import kotlin.Unit

/**
 * The suspending actions run on a [CallHolder]; [caseIndex] selects which one.
 */
fun signalingLambda(holder: CallHolder, caseIndex: Int): suspend () -> Unit = when (caseIndex) {
    0 -> { { holder.refresh() } }
    1 -> {
        {
            // Both casts throw if videoEnabled is not a MutableValue holding a Boolean.
            val shouldSendVideoTracks = (holder.videoEnabled as MutableValue).value as Boolean
            holder.applyVideo(shouldSendVideoTracks)
        }
    }
    else -> { { holder.enableVideo(false) } }
}
