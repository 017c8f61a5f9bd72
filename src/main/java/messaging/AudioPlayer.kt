package messaging

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.io.Closeable
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.DownloadItem
import unnamed.LogUtils
import unnamed.PlaybackStatus

/**
 * The voice message player of a chat: one ExoPlayer [engine], built on the first [play], and the
 * [state] of what it plays, which the voice rows collect to show their elapsed time. Closing it
 * releases the engine and resets the state to stopped.
 */
class AudioPlayer(private val context: Context) : Closeable {
    @JvmField
    var engine: ExoPlayer? = null

    @JvmField
    val state: MutableStateFlow<PlaybackState> = MutableStateFlow(PlaybackState(null, false))

    /**
     * Publishes the engine's state when its item, its playing flag or its playback state changes:
     * not set to play is Stopped, STATE_BUFFERING is Buffering, anything else Playing.
     */
    @JvmField
    val listener: Player.Listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            if (events.containsAny(
                    Player.EVENT_MEDIA_ITEM_TRANSITION,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                )
            ) {
                val status = when {
                    !player.playWhenReady -> PlaybackStatus.Stopped
                    player.playbackState == Player.STATE_BUFFERING -> PlaybackStatus.Buffering
                    else -> PlaybackStatus.Playing
                }
                if (LogUtils.isLoggable(3, "audio-player")) {
                    LogUtils.println(3, "audio-player", "on player state changed: $status", null)
                }
                state.value = PlaybackState(player.currentMediaItem?.mediaId, status)
            }
        }
    }

    /** The engine, while one is built; the rows read its duration and position. */
    val player: ExoPlayer?
        get() = engine

    /** Plays the attachment from its start; the engine's media id is the attachment id. */
    fun play(item: DownloadItem) {
        val engine = this.engine ?: ExoPlayer.Builder(context).build().also {
            it.addListener(listener)
            this.engine = it
        }
        val media = MediaItem.Builder()
            .setMediaId(item.id.toString())
            .setUri(item.url)
            .build()
        engine.setMediaItem(media)
        engine.prepare()
        engine.play()
    }

    /** Pauses the current item; the state turns to Stopped through the listener. */
    fun pause() {
        engine?.pause()
    }

    /** Releases the engine; the listener goes first so a released engine reports nothing. */
    override fun close() {
        val engine = this.engine
        if (engine != null) {
            engine.removeListener(listener)
            engine.release()
        }
        this.engine = null
        state.value = PlaybackState(null, false)
    }
}
