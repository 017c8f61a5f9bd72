/*
 * Uses the single constructor value timeoutMs in every method: as a delay before finishing a
 * target, as the argument to the friend table's deleteOlderThan, as the limit for an awaited
 * session step, and as the id of the download row it looks up, logs and deletes. It keeps no other
 * state between calls.
 */
package unnamed

import android.util.Log
import com.garvivel.messenger.attachments.downloads.DownloadsDatabase
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope

class DatabaseFinalizer(
  private val timeoutMs: Long,
) {
  suspend fun run(scope: CoroutineScope, target: Finalizable) {
    Log.d("CXCP", "Finalizing $scope in $timeoutMs ms")
    Delays.delayFor(this.timeoutMs)
    // finish(0L) runs only after the full delay has completed.
    target.finish(0L)
  }

  suspend fun finalizeMessages(database: MessagesDatabase, data: PendingDeletion) {
    val record = data.record
    database.getFriendDao().deleteOlderThan(timeoutMs)
    val suggestionDao = database.getSuggestionDao()
    // A record that is not a MessageRecord throws here, after friend rows were already pruned and
    // before the suggestion and chat steps run.
    val uuid: Uuid = (record as MessageRecord).uuid
    OptionLike.perform(suggestionDao.database, false, true, UuidQuery(15, uuid))
    val chatDao = database.getChatDao()
    chatDao.remove(record)
  }

  // Starts the source step on the owner's scope and awaits it within timeoutMs.
  suspend fun finalizeSession(owner: SessionOwner, source: SessionSource): Any? {
    val context = owner.context
    val pending = CoroutineLauncher.async(owner.scope, context, SessionStep(source, null, 19), 2)
    val step = SessionStep(pending, null, 20)
    return TimeoutRunner.runWithin(this.timeoutMs, step)
  }

  suspend fun finalizeDownloads(database: DownloadsDatabase): String? {
    val dao: DownloadsDao = database.getDownloadsDao()
    val entry = OptionLike.perform(dao.database, true, false, IdQuery(timeoutMs, 19)) as DownloadEntry?
    val path: String? = entry?.path
    if (Logger.isLoggable(4, "video.downloads")) {
      Logger.log(4, "video.downloads", Texts.append(timeoutMs, "removing database object: "), null)
    }
    val dao2 = database.getDownloadsDao()
    // The delete runs even when the lookup found nothing.
    dao2.delete(timeoutMs)
    return path
  }
}
