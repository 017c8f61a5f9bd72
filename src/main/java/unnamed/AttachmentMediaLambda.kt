/*
 * Drives a voice-message row from playback state. When this row's item is not the one playing, the
 * row shows a play button and the item's static duration. When it is playing, the row shows a
 * pause button and polls the player every 500 ms, updating the clock text and progress bar.
 * Polling lasts until the calling coroutine is cancelled.
 */
package unnamed

import android.net.Uri
import android.view.View
import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
// The player a voice row shows: its state, the player itself, and the row's views.
import messaging.PlaybackState as PlayerController
import messaging.AudioPlayer as PlayerHost
import unnamed.VoiceMessagePlayer as PlayerViewHolder

// One suspend block shared by three call sites; caseId selects which one runs.
@OptIn(ExperimentalUuidApi::class)
class AttachmentMediaLambda(
    private val caseId: Int,
    private val scope: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val elapsed: Long,
) {
    /**
     * Kinds 0 and 1 always throw; every other kind expects a PlayerController receiver and fails
     * on a cast otherwise.
     */
    suspend fun invoke(receiver: Any?) {
        when (caseId) {
            0, 1 -> throw IllegalStateException("AttachmentMediaLambda kind $caseId")
            else -> updateProgress(receiver as PlayerController)
        }
    }

    private suspend fun updateProgress(controller: PlayerController) {
        val item = scope as DownloadItem
        val holder = firstArg as PlayerViewHolder
        val host = secondArg as PlayerHost
        val itemId = item.id.toString()
        // A paused player, or one playing a different item, both put the row in its idle state.
        if (controller.status != PlaybackStatus.Playing || itemId != controller.itemId) {
            holder.playButton.setImageResource(holder.playIcon)
            holder.playButton.setOnClickListener { host.play(item) }
            holder.placeholder.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
            showDuration(item, holder)
            return
        }
        holder.playButton.setImageResource(holder.pauseIcon)
        holder.playButton.setOnClickListener { host.pause() }
        holder.placeholder.visibility = View.GONE
        holder.progressBar.visibility = View.VISIBLE
        // Read again on each pass; a missing or unprepared player gives no usable length yet.
        var totalMillis = host.player?.duration ?: 0L
        // The loop ends only through cancellation; delay also throws on cancel, so the row keeps
        // updating until the collector stops.
        while (currentCoroutineContext().isActive) {
            val position = host.player?.currentPosition ?: 0L
            showPosition(position, holder)
            totalMillis = host.player?.duration ?: 0L
            // Skipping a zero length avoids dividing by zero. With position 30000 and length
            // 120000, the bar shows 25.
            if (totalMillis > 0L) {
                holder.progressBar.progress = (position * 100.0 / totalMillis).toInt()
            }
            delay(500L)
        }
    }

    private fun showDuration(item: DownloadItem, holder: PlayerViewHolder) {
        // Multiplying and dividing by 1000 gives back item.duration, treated as whole seconds. For
        // example, 3725 becomes 1 hour, 62 % 60 = 2 minutes and 5 seconds, shown as "1:02:05",
        // while 125 shows "02:05".
        val total = (item.duration * 1000L) / 1000L
        val hours = total / 3600L
        val minutes = total / 60L
        val seconds = total % 60L
        holder.durationText.text = if (hours > 0L) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes % 60L, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Milliseconds are truncated to whole seconds, so 65999 shows "01:05"; hours appear only from
     * 3600 seconds up.
     */
    private fun showPosition(millis: Long, holder: PlayerViewHolder) {
        val total = millis / 1000L
        val hours = total / 3600L
        val minutes = total / 60L
        val seconds = total % 60L
        val clock = if (hours > 0L) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes % 60L, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
        }
        holder.durationText.text = clock
    }
}
