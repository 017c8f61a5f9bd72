/*
 * Runs calls as a foreground service that is started with a serialized VoIPConfig plus a request
 * code. The two static starters build that intent, and onHandleIntent rebuilds the config from the
 * same keys, registers the call with VoipManager through a CallEventListener and launches the
 * foreground call with the matching notification. It returns true when the intent is dropped and
 * false once a call is started. onDestroy releases the audio focus, the wake lock and the ringer.
 */
package com.garvivel.messenger.voip

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.getSystemService
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import app.base.core.media.Ringer
import app.base.core.voip.CallServiceBase
import app.base.core.voip.Logger
import app.base.core.voip.VoIPConfig
import app.base.core.voip.VoipManager
import app.base.core.voip.audio.CallEventListener
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

class VoIPService : CallServiceBase() {
  @Inject lateinit var voipManager: VoipManager
  @Inject lateinit var ringer: Ringer

  /**
   * Released and cleared in abandonAudioFocus when the service is destroyed.
   */
  private var audioFocus: AudioFocusRequestCompat? = null

  private var wakeLock: PowerManager.WakeLock? = null

  companion object {

    /**
     * NO_REQUEST is the default for intents lacking a "request" extra, which falls to the unknown
     * branch.
     */
    private const val NO_REQUEST = 0x0000
    private const val REQUEST_PLACE_CALL = 0x0001
    private const val REQUEST_INCOMING_CALL = 0x0002

    @JvmStatic
    fun startPlaceCall(context: Context, info: VoIPConfig) {
      val intent = Intent(context, VoIPService::class.java)
        .putExtras(info.toBundle())
        .putExtra("request", REQUEST_PLACE_CALL)

      // From Android O a started service must be a foreground service, which obliges it to post a
      // foreground notification shortly after starting. Older versions use plain startService.
      @Suppress("DEPRECATION")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        context.startForegroundService(intent)
      else
        context.startService(intent)
    }

    @JvmStatic
    fun startIncomingCall(context: Context, info: VoIPConfig) {
      val intent = Intent(context, VoIPService::class.java)
        .putExtras(info.toBundle())
        .putExtra("request", REQUEST_INCOMING_CALL)

      @Suppress("DEPRECATION")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        context.startForegroundService(intent)
      else
        context.startService(intent)
    }
  }

  override suspend fun onHandleIntent(intent: Intent, startId: Int): Boolean {
    // An intent without extras carries no call and is dropped with true.
    val extra = intent.extras ?: return true

    val id = extra.getSerializable("id") as UUID?
    val uuid = extra.getSerializable("user") as UUID?
    val username = extra.getString("username")

    // These are the same required keys that VoIPConfig.toBundle is read back with: id, user and
    // username must all be present.
    val info = if (username != null && id != null && uuid != null) {
      val nickname = extra.getString("displayName") ?: username
      val hasVideo = extra.getBoolean("hasVideo")
      VoIPConfig(id, uuid, username, hasVideo, nickname, extra.getBoolean("incoming", false))
    } else null

    if (info == null) return true

    return when (extra.getInt("request", NO_REQUEST)) {

      REQUEST_PLACE_CALL -> {
        Logger.logger.debug("[service] On Handle Place Call")

        // The call is registered with VoipManager before its foreground notification is built.
        voipManager.onPlaceCall(info.id, CallEventListener(this))
        val notification = Logger.outgoingCallNotification(this, info.id)
        startForegroundCall(notification, startId, info)

        false
      }

      REQUEST_INCOMING_CALL -> {
        Logger.logger.debug("[service] On Handle Incoming Call")

        // For incoming calls the notification shows the full config rather than only the id.
        voipManager.onIncomingCall(info.id, CallEventListener(this))

        val notification = Logger.incomingCallNotification(this, info)
        startForegroundCall(notification, startId, info)

        false
      }

      else -> /* Unknown request */ true
    }
  }

  override fun onDestroy() {
    Logger.logger.debug("[service] On Destroy")

    abandonAudioFocus()
    releaseResources()

    super.onDestroy()
  }

  /**
   * If no AudioManager is available, audioFocus is left as it is.
   */
  private fun abandonAudioFocus() {
    val audioManager = getSystemService<AudioManager>()
    if (audioManager != null) {
      audioFocus?.let { AudioManagerCompat.abandonAudioFocusRequest(audioManager, it) }
      audioFocus = null
    }
  }

  private fun startForegroundCall(notification: Notification, startId: Int, call: VoIPConfig) {
    // launch runs on this service's own coroutine scope, and runForegroundCall gets startId along
    // with the notification and the call.
    launch { runForegroundCall(this@VoIPService, notification, call, startId) }
  }

  private fun releaseResources() {
    // WakeLock.release throws when the lock is not held, so the call is wrapped in runCatching.
    runCatching { wakeLock?.release() }
    wakeLock = null

    ringer.stop()
  }
}
