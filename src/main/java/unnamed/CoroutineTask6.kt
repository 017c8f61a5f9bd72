@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvivel.android.messenger.R
import com.garvivel.messenger.attachments.downloads.VideoDownloader
import com.garvivel.messenger.chats.ShortcutActivity
import com.garvivel.messenger.coreui.view.IssuesView
import com.garvivel.messenger.coreui.view.NoteView
import com.garvivel.messenger.messages.SendMessageWorker
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.quiz.model.QuizDatabase
import java.time.LocalDate
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import unnamed.iw3 as CoroutineState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHandle
import kotlinx.coroutines.sync.Mutex as SuspendLock
import unnamed.TitledItem as IssueNote
import unnamed.LabeledSequence as ActionIssueNote
import unnamed.SequenceMatchFailure as TrackedActionIssueNote
import unnamed.ClickHandler as NoteActionClick
import unnamed.ChatInfo2 as ChatEntity
import unnamed.PrivateChatFetcher as ChatResolver
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.CollectedFlow as FlowSource
import unnamed.ScreenStateFragment as ButtonState
import unnamed.MessagesFragment as ObservedState
import unnamed.MessagesBinding as ObservedView
import unnamed.AvatarAdapter as ObservedCallback

// The view-model request states the submit kinds update: kotlinx StateFlows.
private typealias MutableValueFlow = MutableStateFlow<Any?>

// The flow a collecting kind collects (kind 16: the call participant's state): a kotlinx Flow.
private typealias CollectedFlow = kotlinx.coroutines.flow.Flow<*>

// The flow kind 13 collects (the reactions dialog's combined state, MessagesFragment): a kotlinx Flow.
private typealias DerivedFlow = kotlinx.coroutines.flow.Flow<*>

// Suspend lambda bodies shared by several call sites; [kind] selects the body.
@OptIn(ExperimentalUuidApi::class)
class CoroutineTask6 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField var extra: Any? = null
    @JvmField var second: Any? = null
    @JvmField var first: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind) {
            14 -> throw IllegalStateException("CoroutineTask6 kind $kind")
            else -> (create(p2 as ContinuationHandle, p1 as CoroutineScopeHandle) as CoroutineTask6).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        when (kind) {
            14 -> throw IllegalStateException("CoroutineTask6 kind $kind")
            15 -> return CoroutineTask6(second as ChatEntity, first as Uuid, third as ShortcutActivity, extra as Intent, completion, 15)
            16 -> {
                val task = CoroutineTask6(second as FlowSource, completion, first as ButtonState, third as MaterialButton, extra as Function0<Any?>, 16)
                task.fourth = value
                return task
            }
            13 -> {
                val task = CoroutineTask6(second as DerivedFlow, completion, first as ObservedState, third as ObservedView, extra as ObservedCallback, 13)
                task.fourth = value
                return task
            }
            17 -> {
                val task = CoroutineTask6(second as DerivedFlow, completion, first as MapAdapter, third as ListViewBinding, extra as CollectionFragment, 17)
                task.fourth = value
                return task
            }
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        when (kind) {
            14 -> throw IllegalStateException("CoroutineTask6 kind $kind")
            15 -> {
                val unit = UnitValue.INSTANCE
                val activity = third as ShortcutActivity
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val lookup: ChatLookup?
                var found: Any? = null
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    lookup = fourth as ChatLookup
                    ResultChecks.throwOnFailure(input)
                    found = input
                } else {
                    ResultChecks.throwOnFailure(input)
                    lookup = ChatRequests.forChat(second as ChatEntity, first as Uuid)
                    if (lookup != null) {
                        val resolver = activity.chatResolver.value as ChatResolver
                        fourth = lookup
                        label = 1
                        found = (suspend { resolver.getPrivateChatId(lookup) }).startCoroutineUninterceptedOrReturn(this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                }
                if (lookup != null) {
                    val chatId = (found as Number).toLong()
                    if (chatId != 0L) {
                        val intent = extra as Intent
                        activity.handleShare(intent, chatId)
                        return unit
                    }
                    if (Logger.isLoggable(6, "shortcut")) {
                        Logger.log(6, "shortcut", "error fetching private chat for " + lookup.contact.id, null)
                    }
                }
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
                return unit
            }
            16 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    val scope = fourth as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(input)
                    val flow = second as FlowSource
                    val collector = CollectorBlock(scope, first as ButtonState, third as MaterialButton, extra as Function0<Any?>, 21)
                    fourth = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            17 -> {
                // The suggestion review screen (CollectionFragment): each joined list of picked
                // suggestions goes to CollectorBlock kind 22 (list, names and send button).
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    val scope = fourth as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(input)
                    val flow = second as DerivedFlow
                    val collector = CollectorBlock(scope, first as MapAdapter, third as ListViewBinding, extra as CollectionFragment, 22)
                    fourth = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            13 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(input)
                } else {
                    val scope = fourth as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(input)
                    val flow = second as DerivedFlow
                    val collector = CollectorBlock(scope, first as ObservedState, third as ObservedView, extra as ObservedCallback, 18)
                    fourth = null
                    label = 1
                    if (FlowOps.collect(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("CoroutineTask6 kind $kind")
        }
    }

    constructor(
        flow: FlowSource,
        // Null when the screen makes the block (CollectionFragment passes none); create gives each
        // run its own.
        completion: ContinuationHandle?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        second = flow
        first = arg1
        third = arg2
        extra = arg3
    }

    constructor(
        state: MutableValueFlow,
        tag: Any?,
        completion: ContinuationHandle,
        viewModel: BaseViewModel,
        argument: Any?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        second = state
        first = tag
        third = viewModel
        extra = argument
    }

    constructor(arg1: Any?, arg2: Any?, completion: ContinuationHandle, kind: Int) : super(2, completion) {
        this.kind = kind
        third = arg1
        extra = arg2
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: ContinuationHandle, kind: Int) : super(2, completion) {
        this.kind = kind
        first = arg1
        third = arg2
        extra = arg3
    }

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: ContinuationHandle,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        second = arg1
        first = arg2
        third = arg3
        extra = arg4
    }
}
