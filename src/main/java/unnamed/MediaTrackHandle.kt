package unnamed

/** A local call track that can be switched on and off (camera, microphone). */
interface MediaTrackHandle {

    fun setEnabled(enabled: Boolean)
}
