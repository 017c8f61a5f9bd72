package unnamed

import android.content.Context
import android.util.Log
import android.view.Menu
import com.garvivel.android.messenger.R
import java.io.ByteArrayOutputStream
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.Unit
import kotlin.coroutines.Continuation
// Kind 24 deletes a pending attachment of the compose screen (DispatchFunction7 selector 2, the
// MessageComposeFragment's removeAttachment): the messages model and the attachment's row.
import unnamed.MessagesViewModel as RecordRemover
import unnamed.AttachmentRecord as RecordId

// Runs one of several suspend blocks, selected by caseId.
@OptIn(ExperimentalUuidApi::class)
class ActionContinuation3(
    private val caseId: Int,
    private val argument: Any?,
    private val receiver: Any?
) : suspend (Any?) -> Any? {
    /**
     * As the Java callers build it: (argument, receiver, completion, caseId); the completion is
     * the null of a block that has not started yet.
     */
    constructor(argument: Any?, receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseId: Int) :
        this(caseId, argument, receiver)

    /**
     * The one-capture form (captured, completion, caseId): the captured object is the receiver
     * (kind 23 reads it).
     */
    constructor(receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseId: Int) :
        this(caseId, null, receiver)

    /**
     * Each branch casts argument, receiver or parameter to the type it needs, so a caseId paired
     * with the wrong objects fails with ClassCastException rather than being skipped. Every branch
     * returns Unit.
     */
    override suspend fun invoke(parameter: Any?): Any? {
        return when (caseId) {
            13 -> {
                (argument as ValueStream).collect(receiver as ValueCollector)
                Unit
            }

            24 -> {
                val lambda = (argument as RecordRemover).attachmentLoader
                lambda.deleteAttachment((receiver as RecordId).id)
                Unit
            }

            else -> throw IllegalStateException("ActionContinuation3 kind $caseId")
        }
    }
}
