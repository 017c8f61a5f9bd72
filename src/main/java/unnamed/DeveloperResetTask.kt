/*
 * Runs one of three developer resets, chosen by kind. Each reset takes its store from the activity
 * before acting on it.
 */
package unnamed

import android.content.Context
import com.garvivel.messenger.main.debug.DeveloperActivity
import kotlin.time.Duration.Companion.seconds

class DeveloperResetTask(
    private val activity: DeveloperActivity,
    private val context: Context,
    private val kind: Int
) {
    suspend operator fun invoke() {
        // 0 resets events and 1 refreshes packs. Any other value resets happenings.
        when (kind) {
            0 -> resetEvents()
            1 -> resetPacks()
            else -> resetHappenings()
        }
    }

    suspend fun resetEvents() {
        val store = activity.eventsStore.get()
        store.reset()
        // The steps run in order: the event store is reset, then the request runs, then happenings
        // are refreshed.
        val requestQueue = createRequestContext(context)
        requestQueue.execute(StepCoroutine(2, 15, null))
        val happenings = activity.happenings.get()
        happenings.refresh()
    }

    suspend fun resetHappenings() {
        val happenings = activity.happenings.get()
        happenings.reset()
        ToastHelper.show(context, 0.seconds)
    }

    suspend fun resetPacks() {
        // Pack avatars are refreshed before archive download work is enqueued with 5 seconds and
        // the flag true.
        val packs = activity.packs.get()
        packs.refreshAvatars()
        enqueueDownloadArchivesWork(
            context,
            5.seconds,
            true
        )
    }
}
