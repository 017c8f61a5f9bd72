/*
 * Holds the inputs of a call start (fragment, chat, item list, context, call id and video flag) as
 * a two-argument suspend block that can be restarted. The public constructor stores the fragment
 * as receiver, puts the other inputs in arg0 to arg3 and isVideo, and fixes classId at 0. invoke
 * casts its arguments to a scope and a continuation. For every classId it then builds a fresh
 * instance through create and calls that instance's invokeSuspend with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import unnamed.ResultChecks as Results
import kotlin.Unit

/**
 * Suspend block with three variants, chosen by [classId]:
 * 0 starts a call through the fragment's voip helper, 1 loads a chat entry into a state holder,
 * 2 runs a query and publishes its outcome into a state holder.
 */
@OptIn(ExperimentalUuidApi::class)
class VoipStartCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val classId: Int
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?
    @JvmField val isVideo: Boolean
    /**
     * receiver holds the fragment, not the scope. create passes it to each copy, while invoke's
     * scope only goes to create and is not stored.
     */
    @JvmField var receiver: Any? = null

    constructor(
        fragment: ChatMessagesFragment?,
        chat: ChatInfo2?,
        itemList: ItemList<Any?>?,
        context: Context?,
        callId: Uuid?,
        isVideo: Boolean,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        this.classId = 0
        this.receiver = fragment
        this.arg0 = chat
        this.arg1 = itemList
        this.arg2 = context
        this.arg3 = callId
        this.isVideo = isVideo
    }


    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<Any?>?
        return when (classId) {
            // All three branches do the same thing; the classId check that matters is in create.
            0 -> (create(continuation, coroutineScope) as VoipStartCoroutine).invokeSuspend(Unit)
            1 -> (create(continuation, coroutineScope) as VoipStartCoroutine).invokeSuspend(Unit)
            else -> (create(continuation, coroutineScope) as VoipStartCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Only classId 0 can be copied, and the copy is bound to the given completion. Any other value
     * throws an IllegalStateException that names the kind.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (classId) {
            0 -> VoipStartCoroutine(
                receiver as ChatMessagesFragment?,
                arg0 as ChatInfo2?,
                arg1 as ItemList<Any?>?,
                arg2 as Context?,
                arg3 as Uuid?,
                isVideo,
                completion
            )
            else -> throw IllegalStateException("VoipStartCoroutine kind $classId")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        when (classId) {
            else -> throw IllegalStateException("VoipStartCoroutine kind $classId")
        }
    }
}
