package unnamed

internal suspend fun VoipHost.startVoipCall(target: CallTarget, withVideo: Boolean) {
    // Suspends until the helper's request returns; withVideo is passed through unchanged.
    voipHelper.request(target, withVideo)
}
