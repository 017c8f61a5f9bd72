package unnamed

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvivel.messenger.messages.chats.FetchChatsWorker
import kotlin.coroutines.Continuation

/**
 * The local update after the chat's add-members request went through (AddContactHandler, kind 0, the
 * only kind made; run by RequestJob with the server's answer and the signed-in user's uuid): the
 * chats, with their members, are fetched again from the server ("chats.fetch", FetchChatsWorker, as
 * the sync schedules it; a queued fetch is replaced), so the chat lists the new members as the
 * server keeps them.
 */
class ViewModelSuspendLambda(
    @JvmField val starter: PendingRequestStarter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        check(kind == 0) { "ViewModelSuspendLambda kind $kind" }
        val request = OneTimeWorkRequestBuilder<FetchChatsWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(starter.context).enqueueUniqueWork("chats.fetch", ExistingWorkPolicy.REPLACE, request)
        return kotlin.Unit
    }
}
