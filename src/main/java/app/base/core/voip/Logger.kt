package app.base.core.voip

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.garvivel.android.messenger.R
import com.garvivel.messenger.voip.CallActivity
import com.garvivel.messenger.voip.VoIPDeclineReceiver
import java.util.UUID
import unnamed.LogUtils

/**
 * The call services' log ("voip"), and the notifications and intents they show for a call: the
 * call screen, the ringing notification of an incoming call and the one of a call being placed.
 */
object Logger {

  class Tagged(private val tag: String) {
    fun debug(format: String, vararg args: Any?) = log(3, format, args)
    fun info(format: String, vararg args: Any?) = log(4, format, args)
    fun warning(format: String, vararg args: Any?) = log(5, format, args)

    private fun log(level: Int, format: String, args: Array<out Any?>) {
      if (LogUtils.isLoggable(level, tag)) LogUtils.println(level, tag, String.format(format, *args), null)
    }
  }

  @JvmField val logger = Tagged("voip")

  /** Opens the call screen on this call, answering it. */
  fun callIntent(context: Context, id: UUID): Intent =
    CallActivity.createIntent(context, id, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

  fun incomingCallNotification(context: Context, call: VoIPConfig): Notification {
    val screen = CallActivity.createIntent(context, call.id, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    return NotificationCompat.Builder(context, "garvivel.voip.channel.ringing")
      .setSmallIcon(R.drawable.ic_notif_small)
      .setContentTitle(context.getString(if (call.hasVideo) R.string.voip_video_call else R.string.voip_audio_call))
      .setContentText(context.getString(R.string.voip_incoming_from, call.displayName))
      .setCategory(NotificationCompat.CATEGORY_CALL)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
      .setOngoing(true)
      .setContentIntent(PendingIntent.getActivity(context, 51729, screen, flags))
      .setFullScreenIntent(PendingIntent.getActivity(context, 51730, screen, flags), true)
      .addAction(R.drawable.ic_voip_decline, context.getString(R.string.voip_decline), declineIntent(context, call.id))
      .addAction(R.drawable.ic_voip_accept, context.getString(R.string.voip_accept),
        PendingIntent.getActivity(context, 3, callIntent(context, call.id), flags))
      .build()
  }

  fun outgoingCallNotification(context: Context, id: UUID): Notification {
    val screen = CallActivity.createIntent(context, id, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return NotificationCompat.Builder(context, "garvivel.voip.channel.call")
      .setSmallIcon(R.drawable.ic_notif_small)
      .setContentTitle(context.getText(R.string.app_name))
      .setContentText(context.getText(R.string.voip_calling))
      .setCategory(NotificationCompat.CATEGORY_CALL)
      .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
      .setOngoing(true)
      .setShowWhen(false)
      .setContentIntent(PendingIntent.getActivity(context, 51729, screen,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
      .addAction(R.drawable.ic_voip_decline, context.getString(R.string.voip_hangup), declineIntent(context, id))
      .build()
  }

  /** The broadcast that VoIPDeclineReceiver turns into endCall for this call. */
  private fun declineIntent(context: Context, id: UUID): PendingIntent =
    PendingIntent.getBroadcast(context, 2,
      Intent(context, VoIPDeclineReceiver::class.java).putExtra("callId", id),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
