/*
 * Serves as a three-argument suspend lambda that takes a flow collector and a message id and emits
 * a flow into that collector. invoke builds a fresh instance for each call, stores the collector
 * and id in it, and runs invokeSuspend. invokeSuspend is a state machine on label: 0 is the first
 * run, 1 resumes after the database holder's await, and 2 resumes after emitAll. Before each
 * suspension the locals are moved into fields so that the resumed call can rebuild them.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as Results
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.Unit

/**
 * Emits the DAO flow for a positive id, waiting for the database first when it is not ready;
 * other ids get a fallback flow.
 */
class MessageFetchContinuation(
    completion: Continuation<Any?>?,
    val store: MessageStore,
) : SuspendLambda(3, completion), ApiErrorFunction {
    /**
     * Holds the collector while the code waits for the database, because scope is cleared before
     * suspending; the label-1 branch reads it back from here.
     */
    var savedScope: FlowCollector<Any?>? = null
    var label: Int = 0
    var scope: FlowCollector<Any?>? = null
    var messageIdArg: Any? = null
    var dependencies: DatabaseHolder? = null
    var messageId: Long = 0

    override fun invoke(scope: Any?, messageIdArg: Any?, completion: Any?): Any? {
        val collector = scope as FlowCollector<Any?>?
        val continuation = MessageFetchContinuation(completion as Continuation<Any?>?, store)
        continuation.scope = collector
        continuation.messageIdArg = messageIdArg
        return continuation.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var collector = scope
        val value = messageIdArg
        val label = this.label
        val flow: Flow<Any?>
        // Label 1 means that await suspended: the id and holder come back from fields and the DAO
        // flow is loaded the same way as on the ready path.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    Results.throwOnFailure(result)
                    return Unit
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val id = messageId
            val holder = dependencies
            collector = savedScope
            Results.throwOnFailure(result)
            flow = (holder!!.get() as MessagesDatabase).getFriendRequestDao().load(id)
        } else {
            Results.throwOnFailure(result)
            val id = (value as Number).toLong()
            // Ids of zero or below, such as 0 or -5, never reach the database and get the fallback
            // flow.
            if (id <= 0L) {
                flow = FallbackFlow(7, null)
            } else {
                val holder = store.databaseHolder
                // A ready holder skips await. Otherwise the state is saved and label is set to 1
                // before await runs, so a later resume enters the label-1 branch.
                if (!holder.ready) {
                    scope = null
                    messageIdArg = null
                    savedScope = collector
                    dependencies = holder
                    messageId = id
                    this.label = 1
                    if (holder.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                flow = (holder.get() as MessagesDatabase).getFriendRequestDao().load(id)
            }
        }
        // Fields are cleared and label is set to 2 before emitAll, so a resume after emitting only
        // checks the result and returns Unit.
        scope = null
        messageIdArg = null
        savedScope = null
        dependencies = null
        this.label = 2
        if (FlowEmitter.emitAll(collector, flow, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
