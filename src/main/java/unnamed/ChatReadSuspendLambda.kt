/*
 * Resolves a chat selection held in a two-part state into one value passed to a collector. A muted
 * state or a target other than OpenChat is passed on unchanged. An OpenChat whose chatId the
 * repository no longer finds becomes NoChat, and one that still exists is replaced by a flow built
 * from the messages database. The work runs as a resumable state machine in y: label records which
 * suspension is pending, and the fields carry values across it.
 */
package unnamed

import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.Unit

/**
 * Emits the selected chat target; an open chat is replaced by its live database
 * flow, or by [NoChat] when the chat no longer exists.
 */
class ChatReadSuspendLambda(
    val owner: ChatContext,
    continuation: ft3?,
) : RawSuspendLambda(3, continuation), ou5 {
    /**
     * The target and muted flag are saved before the chatExists suspension, and read back on
     * resuming at label 1.
     */
    var chat: OpenChat? = null
    var muted: Boolean = false
    /**
     * This is the resume point: 0 starts, 1 follows chatExists, and 2 to 4 follow the final
     * hand-off. Any other value reaches the illegal-state branch.
     */
    var label: Int = 0
    var collector: mi5? = null
    var chatState: ic9? = null

    /**
     * Each invocation builds a new instance bound to p3, so separate calls never share label or
     * saved fields. It then runs the new instance from label 0.
     */
    override fun f(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = ChatReadSuspendLambda(owner, p3 as ft3)
        lambda.collector = p1 as mi5
        lambda.chatState = p2 as ic9
        return lambda.y(Unit)
    }

    override fun y(result: Any?): Any? {
        val repository = owner.chatRepository
        val collector = this.collector
        val chatState = this.chatState
        val label = this.label
        val suspended = iw3.COROUTINE_SUSPENDED
        val muted: Boolean
        val target: ChatTarget?
        var exists: Any? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // X is read as the muted flag and Y as the target. For example, X = true skips the
                // existence check, and Y goes straight to collector.c at label 4.
                muted = chatState!!.X as Boolean
                target = chatState.Y as ChatTarget?
                if (!muted && target is OpenChat) {
                    val chatId = target.chatId
                    this.collector = collector
                    this.chatState = null
                    this.chat = target
                    this.muted = muted
                    this.label = 1
                    // If chatExists returns without suspending, its Boolean falls through to the
                    // checks below. Otherwise y is resumed with it at label 1.
                    exists = ChatQueries.chatExists(repository, chatId, this)
                    if (exists === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                muted = this.muted
                target = this.chat
                ResultChecks.throwOnFailure(result)
                exists = result
            }
            // These labels mean the last step has finished, so only a failure is rethrown.
            2, 3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // exists is cast only under the same guard that set it at label 0 or 1, so the null it
        // keeps for other targets is never read.
        if (!muted && target is OpenChat && !(exists as Boolean)) {
            // Labels 2 to 4 read back nothing but the result, so the saved references are cleared
            // before each last suspension.
            this.collector = null
            this.chatState = null
            this.chat = null
            this.muted = muted
            this.label = 2
            if (collector!!.c(NoChat, this) === suspended) {
                return suspended
            }
            return Unit
        }

        if (!muted && target is OpenChat) {
            val chatId = target.chatId
            val db = repository.databaseProvider
            // Without an initialized provider, the flow is built from the provider itself instead
            // of the chat DAO's room database.
            val chatFlow: Any = if (db.initialized) {
                ehf.a((db.get() as MessagesDatabase).chatDao().roomDatabase, false, arrayOf("Chat"), kf(chatId, 7))
            } else {
                k62(11, mn2(db, null, chatId, 2))
            }
            val flow = s61(4, chatFlow, target)
            this.collector = null
            this.chatState = null
            this.chat = null
            this.muted = muted
            this.label = 3
            if (rgf.e(collector, flow, this) === suspended) {
                return suspended
            }
        } else {
            this.collector = null
            this.chatState = null
            this.chat = null
            this.muted = muted
            this.label = 4
            if (collector!!.c(target, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
