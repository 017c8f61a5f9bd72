package app.base.core.voip.audio

import android.content.Context
import android.media.AudioManager
import androidx.core.content.getSystemService
import app.base.core.voip.Logger

/**
 * Audio route of a call run by the plain call service (without Telecom): the speaker is switched
 * through the AudioManager, which is put back to normal mode when the call ends.
 */
class CallEventListener(context: Context) : AudioRouteListener() {

  private val audioManager: AudioManager? = context.getSystemService()

  @Suppress("DEPRECATION")
  override fun isSpeakerRoute(): Boolean = audioManager?.isSpeakerphoneOn == true

  @Suppress("DEPRECATION")
  override fun setSpeakerRoute(route: Boolean) {
    val manager = audioManager ?: return
    manager.mode = AudioManager.MODE_IN_COMMUNICATION
    manager.isSpeakerphoneOn = route
    onRouteChanged(route)
  }

  override fun onRouteChanged(newRoute: Boolean) {
    Logger.logger.debug("[audio] speaker route: %s", newRoute)
  }

  @Suppress("DEPRECATION")
  override fun onClosed() {
    val manager = audioManager ?: return
    manager.isSpeakerphoneOn = false
    manager.mode = AudioManager.MODE_NORMAL
  }
}
