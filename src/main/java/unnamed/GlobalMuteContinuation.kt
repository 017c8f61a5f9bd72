package unnamed

import android.content.Context

internal suspend fun CallController.applyGlobalMute(isMuted: Boolean) {
    when {
        isMuted -> stateFlow.emit(CallState2.GLOBAL_MUTED)
        else -> stateFlow.emit(CallState2.GLOBAL_UNMUTE)
    }
}

internal suspend fun CallConnection.applyConnectionMute(isMuted: Boolean) {
    when {
        isMuted -> state.emit(CallState2.GLOBAL_MUTED)
        else -> state.emit(CallState2.GLOBAL_UNMUTE)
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
