package unnamed

import android.util.Log
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import com.garvivel.messenger.chats.ShortcutActivity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
// The share picker's view model (ShortcutActivity's ViewModelLazy makes a PrivateChatFetcher).
import unnamed.PrivateChatFetcher as ShortcutViewModel

class CallEffectLambda(
    private val caseId: Int,
    private val payload: Any?,
    private val delayMillis: Long
) : SuspendFunction2
{
    /** The Java callers' form: (delay, payload, completion, kind); the completion slot is always null. */
    constructor(delayMillis: Long, payload: Any?, completion: Continuation<*>?, caseId: Int) : this(caseId, payload, delayMillis)

    /** AudioRecorderController's form (kind 2): (attachments, now, completion, kind). */
    constructor(attachments: AttachmentRepository, delayMillis: Long, completion: Continuation<*>?, caseId: Int) : this(caseId, attachments, delayMillis)

    /** ShortcutActivity's form (kind 9): (activity, completion). */
    constructor(activity: ShortcutActivity, completion: Continuation<*>?) : this(9, activity, 0L)

    /**
     * The suspend call as kotlinx.coroutines and the Java callers make it: (argument, continuation).
     * launch passes its CoroutineScope as the argument; the body runs as invoke(argument).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        (suspend { invoke(first) }).startCoroutineUninterceptedOrReturn(second as Continuation<Any?>)

    /**
     * Dispatches on caseId; payload is cast to a different type per case, so a mismatched caseId
     * and payload throws ClassCastException. Only case 9 returns a value other than Unit.
     */
    suspend operator fun invoke(argument: Any?): Any?
    {
        when (caseId)
        {
            6 ->
            {
                if (LogUtils.isLoggable(4, "attachments"))
                {
                    LogUtils.println(4, "attachments", "Start hide UI Timer", null)
                }

                FetchDelay.delayFor(delayMillis)
                (payload as AttachmentViewerFragment).hideControls()
            }

            2 ->
            {
                // The drafts' attachments stored more than an hour before delayMillis (the time a
                // voice recording finished) and never sent are dropped.
                (payload as AttachmentRepository).deleteStale(delayMillis - 3_600_000L)
            }

            9 ->
            {
                val activity = payload as ShortcutActivity
                val shortcutId = (argument as Number).toLong()
                return (activity.viewModel.value as ShortcutViewModel).refresher.tryToRefreshUntilFail(shortcutId)
            }

            else -> throw IllegalStateException("CallEffectLambda: kind " + caseId + " is set aside (CallEffectLambdaSetAside.kt)")
        }
        return Unit
    }
}

/** delayFor(ms) is kotlinx.coroutines' delay. */
private object FetchDelay
{
    suspend fun delayFor(timeMillis: Long) = delay(timeMillis)
}

/** The attachment page's "hide controls" is its hideSystemUi (the system bars and the overlay). */
private fun AttachmentViewerFragment.hideControls() = hideSystemUi()

/** The activity's lazy view model: chatResolver is the same ViewModelLazy as viewModel$delegate. */
private val ShortcutActivity.viewModel: Lazy<*>
    get() = chatResolver
