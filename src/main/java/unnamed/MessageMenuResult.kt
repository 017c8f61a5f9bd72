package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garvivel.messenger.chats.messages.DeleteMessageWorker
import com.garvivel.messenger.chats.messages.ReactionWorker
import com.garvivel.messenger.messages.ReportMessageDialog
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.uuid.ExperimentalUuidApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import report.ReportArguments

/**
 * What the chat's message list does with the result of the message context menu
 * (ContextMenuActivity.returnResult, launched by AudioMessageAdapter.launcher): the intent holds
 * "action", "messageId", "attachmentId", "linkId", and for a reaction the chip's "reaction".
 * The menu's items give the actions: 1 reply (ContextMenuAction 2), 2 report (ContextMenuAction 1),
 * 3 a reaction chip (ClickListener kind 2; no "reaction" extra when the tapped chip was already the
 * user's own reaction, which takes it back), 4 delete (ContextMenuAction 0).
 */
@OptIn(ExperimentalUuidApi::class)
object MessageMenuResult {
    const val ACTION_REPLY = 1
    const val ACTION_REPORT = 2
    const val ACTION_REACT = 3
    const val ACTION_DELETE = 4

    /** Handles the menu's result; a cancelled menu (back, a tap outside) returns no data. */
    @JvmStatic
    fun handle(adapter: AudioMessageAdapter, result: ActivityResult) {
        val data: Intent = result.data ?: return
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        val messageId = data.getLongExtra("messageId", 0L)
        when (data.getIntExtra("action", 0)) {
            ACTION_REPLY -> reply(adapter.activity, adapter.callbacks, messageId)
            ACTION_REPORT -> report(adapter.activity, messageId)
            ACTION_REACT -> react(adapter.activity, adapter.callbacks, messageId, data.getStringExtra("reaction"))
            ACTION_DELETE -> delete(adapter.activity, adapter.callbacks, messageId)
        }
    }

    /**
     * The message becomes the composer's reply (MessagesViewModel.reply, which the chat pane shares
     * with its composer), with its attachments: the composer shows it above the field and sends the
     * next message with its id as reply_to.
     */
    private fun reply(fragment: Fragment, params: LaunchParams, messageId: Long) {
        fragment.lifecycleScope.launch {
            val database = params.dbOpener.ensureOpen() as MessagesDatabase
            val message = database.reactionDao().observeById(messageId).first() as DualListHolder? ?: return@launch
            val model = (fragment as ChatMessagesFragment).messagesViewModel.value as MessagesViewModel
            model.reply.value = ReplyDraft(message.first, message.firstItems as List<Any>)
        }
    }

    /**
     * Opens the message report sheet (ReportMessageDialog) on the message, over the chat pane: a
     * category is picked there and the report sent (ReportClickListener).
     */
    private fun report(fragment: Fragment, messageId: Long) {
        val sheet = ReportMessageDialog()
        sheet.arguments = bundleOf(ReportArguments.THREAD_ID.name as String to messageId)
        sheet.show(fragment.childFragmentManager, "messages.report")
    }

    /**
     * Stores the user's reaction on the message as pending (an empty icon takes the user's reaction
     * back) and starts the reaction worker, which sends every pending reaction
     * (PUT or DELETE messages/<id>/react).
     */
    private fun react(fragment: Fragment, params: LaunchParams, messageId: Long, reaction: String?) {
        val account = Accounts.current(params.context) ?: return
        val user = account.uuid ?: return
        fragment.lifecycleScope.launch {
            val database = params.dbOpener.ensureOpen() as MessagesDatabase
            MessageUpdateLambda(database.messageDao(), messageId, user, reaction ?: "", true, null).invoke()
            enqueue(params, "messages.react", OneTimeWorkRequestBuilder<ReactionWorker>())
        }
    }

    /**
     * Marks the message for deletion and starts the delete worker, which sends every marked message
     * (POST messages/<id>/delete; with no reason stored it sends "mistake") and then removes it here.
     */
    private fun delete(fragment: Fragment, params: LaunchParams, messageId: Long) {
        fragment.lifecycleScope.launch {
            val database = params.dbOpener.ensureOpen() as MessagesDatabase
            RoomTransactor.performSuspending(database.messageDao().database, false, true, { connection: Any? ->
                val statement = (connection as SupportDatabase).prepare("UPDATE Message SET isScheduledForDeletion = ? WHERE id = ?")
                try {
                    statement.bindLong(1, 1L)
                    statement.bindLong(2, messageId)
                    statement.step()
                } finally {
                    statement.close()
                }
                kotlin.Unit
            })
            enqueue(params, "message.delete", OneTimeWorkRequestBuilder<DeleteMessageWorker>())
        }
    }

    /** One run at a time under name, needing network; a request made while one runs runs after it. */
    private fun enqueue(params: LaunchParams, name: String, builder: androidx.work.OneTimeWorkRequest.Builder) {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        WorkManager.getInstance(params.context)
            .enqueueUniqueWork(name, ExistingWorkPolicy.APPEND_OR_REPLACE, builder.setConstraints(constraints).build())
    }
}
