package unnamed

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/**
 * Listens to a player's events until the calling coroutine is cancelled (media3's Player.listen):
 * the listener is added and removed on the player's application thread, and each batch of events
 * goes to onEvents with the player and its events. Never returns normally.
 */
object PlayerListening {
    @JvmStatic
    suspend fun runOnMainThread(player: Player, onEvents: Function2<Any?, Any?, Any?>): Nothing {
        val looper = player.applicationLooper
        if (Looper.myLooper() == looper) {
            listen(player, onEvents)
        }
        withContext(Handler(looper).asCoroutineDispatcher()) {
            listen(player, onEvents)
        }
    }

    /** ExoPlayer's check that the player is used on its application thread. */
    @JvmStatic
    fun checkThread(player: Player) {
        check(Looper.myLooper() == player.applicationLooper) { "Player is accessed on the wrong thread" }
    }

    private suspend fun listen(player: Player, onEvents: Function2<Any?, Any?, Any?>): Nothing {
        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                onEvents.invoke(player, events)
            }
        }
        try {
            player.addListener(listener)
            awaitCancellation()
        } finally {
            player.removeListener(listener)
        }
    }
}
