// GlobalMuteContinuation's set-aside members (a grab-bag of top-level functions R8 merged into one
// file). This file stays out of the build.
//
// No file calls applyGlobalMute, applyMuteStore or applyAudioMute, and each needs more than small
// mends: applyGlobalMute a CallController with a stateFlow (no file shows one; VoipCallController
// has no such flow), applyMuteStore a MuteRequest and MuteStore members (source, cachedValue,
// cachedResult, flush) that the app-update MuteStore does not have, applyAudioMute
// AudioManagerHelper.getAudioManager(..).runCoroutine and MuteRequest. The lines below are moved
// unchanged.

package unnamed

import android.content.Context

internal suspend fun CallController.applyGlobalMute(isMuted: Boolean) {
    when {
        isMuted -> stateFlow.emit(CallState2.GLOBAL_MUTED)
        else -> stateFlow.emit(CallState2.GLOBAL_UNMUTE)
    }
}

internal suspend fun MuteStore.applyMuteStore(isMuted: Boolean) {
    val rc = source.newRequestContext()
    rc.send(MuteRequest(isMuted, null, 3))
    // Cached values are cleared after the request is sent, so they are dropped even if sending
    // suspends first.
    cachedValue = null
    cachedResult = null
    flush()
}

internal suspend fun Context.applyAudioMute(isMuted: Boolean) {
    // Unlike the store path, the request here carries 4 as its last argument rather than 3.
    AudioManagerHelper.getAudioManager(this).runCoroutine(MuteRequest(isMuted, null, 4))
}
