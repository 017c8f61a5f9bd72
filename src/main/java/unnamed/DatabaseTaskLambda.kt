@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import android.util.Log
import androidx.camera.core.CameraControl
import androidx.room.util.performSuspending
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import java.io.File
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit

/**
 * Uploads a recorded voice message as an m4a file.
 *
 * @param channel controller whose repository performs the upload.
 * @param file audio file to upload.
 * @param duration recorded duration in milliseconds; it is sent in seconds.
 */
class VoiceUploadLambda(
    @JvmField val channel: AudioRecorderController,
    @JvmField val chat: Uuid,
    @JvmField val file: File,
    @JvmField val duration: Long,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Duration is truncated to whole seconds, so 2999 ms is sent as 2 and anything under 1000 ms
     * as 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        channel.repository.uploadFile(
            chat,
            file,
            "audio/x-m4a",
            "__voice__.m4a",
            (duration / 1000L).toInt(),
        )
    }
}

/**
 * Waits [delayMillis], then cancels the pending focus and metering request.
 */
class FocusAutoCancelLambda(
    @JvmField val delayMillis: Long,
    @JvmField val control: MeteringController,
    @JvmField val session: MeteringSession,
    @JvmField val result: CompletableDeferred<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        if (CameraLogger.isDebugEnabled("CXCP")) {
            Log.d("CXCP", "triggerAutoCancel: auto-canceling after $delayMillis ms")
        }
        // The waiting caller is failed before the pending action is cleared, so it sees a
        // cancellation even if clearing the state throws.
        result.completeExceptionally(
            CameraControl.OperationCanceledException("Cancelled by cancelFocusAndMetering()"),
        )
        val state = control.state
        // The pending action is cleared under the state lock; invalidate runs after the lock is
        // released.
        synchronized(state.lock) {
            state.pendingAction = null
        }
        state.invalidate()
        session.clear()
    }
}

/**
 * Stores the result of an answered quiz question and, when present, its reply.
 *
 * @param questionId successful response carrying the question result.
 */
class QuizAnswerLambda(
    @JvmField val questionId: EndpointSuccess,
    @JvmField val receipt: Uuid,
    @JvmField val readDate: Long,
) : suspend (QuizDatabase) -> Unit {

    override suspend fun invoke(quiz: QuizDatabase) {
        // The cast throws if the payload is not a quiz question result.
        val questionResult = questionId.payload as ApiQuizQuestionResult
        performSuspending(
            quiz.getQuizDao().database,
            false,
            true,
            QuizQuestionUpdate(
                questionResult.answers,
                questionResult.isCorrect,
                questionResult.answerDate,
                questionResult.correctAnswers,
                questionResult.explanation,
                questionResult.id,
            ),
        )
        // The read date is stored after the question result, in its own database operation, so the
        // two updates are not one transaction.
        performSuspending(quiz.getQuizDao().database, false, true, ReadDateLambda(readDate, receipt, 7))
        val replyResult = questionResult.reply
        // A missing reply leaves the stored reply untouched; a missing prize stores null type and
        // value.
        if (replyResult != null) {
            val prize = replyResult.prize
            performSuspending(
                quiz.getQuizDao().database,
                false,
                true,
                UpdateReplyAction(
                    replyResult.success,
                    replyResult.countOfCorrectAnswers,
                    replyResult.completionDate,
                    prize?.type,
                    prize?.value,
                    replyResult.medal,
                    receipt,
                ),
            )
        }
    }
}

/** Runs two bot database updates for [chatId], one with [entry] and one with [target]. */
class BotMessagesLinkLambda(
    @JvmField val chatId: Long,
    @JvmField val entry: BotEntry,
    @JvmField val target: BotTarget,
) : suspend (BotsDatabase) -> Unit {

    override suspend fun invoke(database: BotsDatabase) {
        // The two updates swap argument order: entry id with chat id, then chat id with target id.
        performSuspending(database.getBotsDao().database, false, true, BotsUpdateLambda(entry.id, 6, chatId))
        performSuspending(database.getBotsDao().database, false, true, BotsUpdateLambda(chatId, 8, target.id))
    }
}

/**
 * Updates the reply of the last bot message and stores the next messages of the chat.
 *
 * @param timestamp successful response carrying the bot chat.
 */
class BotReplyLambda(
    @JvmField val lastMessageId: Long,
    @JvmField val revision: String,
    @JvmField val timestamp: EndpointResult,
) : suspend (BotsDatabase) -> Any? {

    override suspend fun invoke(database: BotsDatabase): Any? {
        // The payload cast here only runs when logging is enabled; the same cast below throws if
        // the result is not a successful bot chat.
        if (LogUtils.isLoggable(4, "bots.remote")) {
            val payload = (timestamp as EndpointSuccess).payload as ApiBotChat
            LogUtils.println(4, "bots.remote", "[${payload.id}] updating last message reply and inserting next messages", null)
        }
        // The last message reply is updated before the next messages are synced, each in its own
        // database call.
        performSuspending(database.getBotsDao().database, false, true, ReplyUpdateLambda(revision, lastMessageId, 7))
        val botsDao = database.getBotsDao()
        val payload = (timestamp as EndpointSuccess).payload as ApiBotChat
        return botsDao.syncBotMessages(payload, false)
    }
}
