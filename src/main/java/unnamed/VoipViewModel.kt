package unnamed

/**
 * The call's own media as the call screen's microphone and camera-switch buttons drive them: the
 * remote-party flow hands it to the call screen (CallUiCoroutine kind 5 enables the buttons only
 * then), with the last local camera track of the call's connection (StepRouter step 22), or none
 * while the call sends no video. The secondary button switches the camera ([switchCamera],
 * VoipCallCoroutine kind 10).
 */
class VoipViewModel(@JvmField val track: WebRtcLocalVideoTrack?) {

    /**
     * Moves the track to another camera of the device: the first one facing the other way, else
     * the next one in the device's list. With a single camera, or no camera track, nothing changes.
     * The track's source state becomes the new camera once the capturer has switched (a failed
     * switch is thrown).
     */
    suspend fun switchCamera() {
        val track = track ?: return
        val current = track.sourceStateFlow.value
        val cameras = listCameras(track.localStream.appContext)
        if (cameras.size < 2) {
            return
        }
        val next = cameras.firstOrNull { it.lensFacing() != current.lensFacing() }
            ?: cameras[(cameras.indexOfFirst { it.deviceName == current.deviceName } + 1) % cameras.size]
        if (next.deviceName == current.deviceName) {
            return
        }
        track.updateState(next)
    }
}
