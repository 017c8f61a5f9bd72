package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType

import android.content.Context
import android.util.Log
import com.garvivel.messenger.model.messages.MessagesDatabase
import java.time.LocalDate
import java.time.Month
import java.util.LinkedHashSet
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.LogUtils as qdf

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body that runs.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("UNCHECKED_CAST")
class MultiCaseCoroutine : RawSuspendLambda, mu5 {
    @JvmField var label: Int = 0
    @JvmField val caseId: Int
    @JvmField var subject: Any? = null
    @JvmField val flag: Boolean
    @JvmField val target: Any?

    constructor(subject: Any?, completion: ft3, flag: Boolean, target: Any?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        this.flag = flag
        this.target = target
    }

    constructor(subject: Any?, target: Any?, flag: Boolean, completion: ft3?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        this.target = target
        this.flag = flag
    }

    constructor(target: Any?, flag: Boolean, completion: ft3, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.target = target
        this.flag = flag
    }

    constructor(subject: Any?, flag: Boolean, target: Any?, completion: ft3, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.subject = subject
        this.flag = flag
        this.target = target
    }

    constructor(flag: Boolean, task: CoroutineTask3, completion: ft3) : super(2, completion) {
        this.caseId = 5
        this.flag = flag
        this.target = task
    }

    constructor(flag: Boolean, subject: Any?, target: Any?, completion: ft3, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.flag = flag
        this.subject = subject
        this.target = target
    }

    override fun r(o: Any?, o1: Any?): Any? {
        val unit = kotlin.Unit
        return (v(o1 as ft3, o) as MultiCaseCoroutine).y(unit)
    }

    override fun v(completion: ft3, value: Any?): ft3 = when (caseId) {
        0, 1, 2, 4, 5, 6, 7, 9, 10 -> throw IllegalStateException("MultiCaseCoroutine kind $caseId")
        3 -> MultiCaseCoroutine(subject, target, flag, completion, 3)
        8 -> MultiCaseCoroutine(subject, target, flag, completion, 8)
        else -> MultiCaseCoroutine(subject, target, flag, completion, 11)
    }

    override fun y(result: Any?): Any? {
        val unit: Any? = kotlin.Unit
        val suspended = iw3.COROUTINE_SUSPENDED
        when (caseId) {

            0, 1, 2, 4, 5, 6, 7, 9, 10 -> throw IllegalStateException("MultiCaseCoroutine kind $caseId")

            // The quiz settings' switch of the current quiz (DispatchedLambda kind 1): the quiz's
            // closed flag, stored and sent to the server by the quiz state worker.
            8 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val store = (subject as ToggleViewModel).repository
                val id = target as Uuid
                label = 1
                if ((suspend { store.saveQuizState(id, flag) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return unit
            }

            // The call started from a private chat's voice or video item (ChatMessagesFragment.startCall):
            // a call to the chat's other member through the chat's call helper, which asks for the
            // microphone (and the camera) first.
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ResultChecks.throwOnFailure(result)
                val voipHelper = (subject as ChatMessagesFragment).voipHelper
                val item = target as MappedItem
                val id = item.user.id
                val title = Contacts.displayName(item.user)
                label = 1
                if (voipHelper.withPermissions(flag, PlaceCallAction(id, title, flag), this) === suspended) return suspended
                return unit
            }

            else -> {
                val conversation = subject as WardrobeHistoryViewModel
                val inserted: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    inserted = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (qdf.isLoggable(5, "wardrobe")) qdf.log(5, "wardrobe", "insert item", null)
                    val items = conversation.wardrobe
                    val item = target as ItemData
                    label = 1
                    inserted = (suspend { items.storeItem(item, flag) }).startCoroutineUninterceptedOrReturn(this)
                    if (inserted === suspended) return suspended
                }
                if (inserted as Boolean && !flag) conversation.initialized = true
                return unit
            }
        }
    }
}
