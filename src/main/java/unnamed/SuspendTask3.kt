@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.core.ImageCaptureException
import androidx.core.telecom.CallException
import androidx.lifecycle.LifecycleDestroyedException
import com.garvivel.android.messenger.R
import com.garvivel.messenger.bots.model.BotsDatabase
import com.garvivel.messenger.main.MessengerActivity
import com.garvivel.messenger.model.messages.MessagesDatabase
import com.garvivel.messenger.parent.model.ParentDatabase
import com.garvivel.messenger.voip.ui.CallActivity
import com.garvivel.messenger.camera.CameraControlsFragment
import unnamed.CallScreenViewModel as CallViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as CoroutineMarker
import unnamed.ContinuationHandle as TaskContinuation
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.CallTracker as ValueRef
// The flows the chat kinds collect (the typing, player and header flows) are kotlinx Flows.
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body shared by several suspend blocks; [variant] selects which one runs and
 * [label] holds the resume point of its state machine.
 */
@OptIn(ExperimentalUuidApi::class)
class SuspendTask3 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val variant: Int

    // Receiver or value kept across a suspension point.
    @JvmField var current: Any? = null
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var third: Any? = null

    /**
     * Dispatch by variant mirrors create(): 10 takes the value as a call, 21 passes it through
     * untyped, every other variant up to 28 takes a scope, and 29 takes a collector. Each
     * invocation builds a fresh task, so this instance is only a template.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            21 -> (create(p2 as TaskContinuation?, p1) as SuspendTask3).invokeSuspend(unit)
            in 0..28 -> (create(p2 as TaskContinuation?, p1 as TaskScope?) as SuspendTask3).invokeSuspend(unit)
            else -> (create(p2 as TaskContinuation?, p1 as FlowCollector<Any?>?) as SuspendTask3).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured values into a new task for the same variant and stores the invoke
     * argument in current. Variants 2, 9, 14, 16, 20, 22 and 25 to 28 drop that argument because
     * their bodies never read it.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val captured = second
        when (variant) {
            12 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as CameraControlsFragment?, third as CameraControlsBinding?, 12)
                task.current = value
                return task
            }
            4 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as RecorderState?, third as RecorderPanel?, 4)
                task.current = value
                return task
            }
            7 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as AccountState?, third as ChatSettings?, 7)
                task.current = value
                return task
            }
            21 -> {
                val task = SuspendTask3(completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
                task.current = value
                return task
            }
            22 -> return SuspendTask3(current as Flow<Any?>?, completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
            23 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as ConversationModel?, third as ConversationScreen?, 23)
                task.current = value
                return task
            }
            24 -> {
                val task = SuspendTask3(first as Flow<Any?>?, completion, captured as ConversationModel?, third as ConversationEvents?, 24)
                task.current = value
                return task
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
    }

    /**
     * One shared state machine. For each variant, label 0 is the first run and higher labels are
     * resume points; a label with no branch ends in the "resume before invoke" illegal-state
     * failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val zero = 0L
        var code = 4
        var index = 0
        var done: Any? = UnitValue.INSTANCE
        val captured = this.second
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        // In the collect-only variants (0, 1, 4, 6, 7, 8, 12, 17, 18, 19, 23, 24), current holds
        // the scope and is cleared before collecting so the scope is not retained while suspended.
        when (variant) {
            12 -> {
                // CameraControlsFragment's controls: each (mode, busy state) pair goes to
                // UiStateHandler kind 9 with the fragment and its controls' binding.
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = first as Flow<Any?>
                    val fragment = captured as CameraControlsFragment
                    val camera = third as CameraControlsBinding
                    val collector = UiStateHandler(9, fragment, camera)
                    current = null
                    label = 1
                    if ((suspend { stream.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val recorder = captured as RecorderState
                    val panel = third as RecorderPanel
                    val collector = LastNameFieldCollector(scope, recorder, panel)
                    current = null
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            7 -> {
                val scope = current as TaskScope?
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val account = captured as AccountState
                    val settings = third as ChatSettings
                    val collector = PhoneSendCollector(scope, account, settings)
                    current = null
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            21 -> {
                // The newest value of the message feed (collectLatest's action): its rows are
                // shown inside coroutineScope, so the work started for them ends with this task.
                val value = current
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val list = third as ConversationList
                    current = null
                    label = 1
                    if ((suspend { kotlinx.coroutines.coroutineScope { showMessageRows(this, value, first as ConversationModel, captured as ConversationScreen, list) } }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            22 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = current as Flow<Any?>
                    // Each new value gets a fresh inner task (variant 21); collectLatest cancels
                    // the previous one, so only the newest value's rows are shown.
                    val inner = SuspendTask3(null, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
                    label = 1
                    if ((suspend {
                            stream.collectLatest { value ->
                                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> inner.invoke(value, c) }
                            }
                        }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            23 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = first as Flow<Any?>
                    val collector = TypingScrollCollector(captured as ConversationModel, third as ConversationScreen)
                    current = null
                    label = 1
                    if ((suspend { stream.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            24 -> {
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = first as Flow<Any?>
                    val collector = TypingHeaderCollector(third as ConversationEvents)
                    current = null
                    label = 1
                    if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
    }

    /** Kind 22 (the chat pane's message list): the feed, then the screen, its binding and the list's adapter. */
    constructor(value: Any?, completion: TaskContinuation?, value1: Any?, value2: Any?, value3: Any?) : super(2, completion) {
        this.variant = 22
        current = value
        first = value1
        second = value2
        third = value3
    }

    /** Kind 21 (kind 22's action for one value of the feed): the screen, its binding and the list's adapter. */
    constructor(completion: TaskContinuation?, value1: Any?, value2: Any?, value3: Any?) : super(2, completion) {
        this.variant = 21
        first = value1
        second = value2
        third = value3
    }

    constructor(value: Any?, completion: TaskContinuation?, value1: Any?, value2: Any?, variant: Int) : super(2, completion) {
        this.variant = variant
        first = value
        second = value1
        third = value2
    }

    /**
     * Used by variants 9 and 25 to 28, which keep their inputs in second and third only.
     */
    constructor(value: Any?, value1: Any?, completion: TaskContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        second = value
        third = value1
    }

    constructor(value: Any?, value1: Any?, value2: Any?, completion: TaskContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        first = value
        second = value1
        third = value2
    }

    /**
     * Used by variants 2 and 16, which need four values and so also use current.
     */
    constructor(value: Any?, value1: Any?, value2: Any?, value3: Any?, completion: TaskContinuation?, variant: Int) : super(2, completion) {
        this.variant = variant
        current = value
        first = value1
        second = value2
        third = value3
    }
}

// Kind 4 is EditTextFragment's (created as (servicesState, null, binding, this, 4)): its binding
// and the screen under the names the body reads them by.
private typealias RecorderState = FragmentEditTextBinding
private typealias RecorderPanel = EditTextFragment

/**
 * Kind 4's collector (the first commit's ScopedCollector(scope, recorder, panel, 0)): the signed-in
 * account; its last name fills the last-name screen's field while the field is empty, so the screen
 * opens on the name it edits.
 */
private class LastNameFieldCollector(
    @Suppress("unused") private val scope: TaskScope?,
    private val binding: RecorderState,
    @Suppress("unused") private val screen: RecorderPanel,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val field = binding.inputLayout.editText ?: return
        val lastName = (value as? CallerIdentity)?.profile?.lastName
        if (field.text.isNullOrEmpty() && lastName != null) field.setText(lastName)
    }
}

// Kind 7 is PhoneVerificationFragment's (created as (eventState, null, this, binding, 7)): the
// screen and its binding under the names the body reads them by.
private typealias AccountState = PhoneVerificationFragment
private typealias ChatSettings = PhoneVerificationBinding

// Kinds 21-24 are the chat pane's (ChatMessagesFragment.onBindingReady): the screen, its binding, the
// message list's adapter and the typing header's adapter under the names the bodies read them by.
private typealias ConversationModel = ChatMessagesFragment
private typealias ConversationScreen = ChatMessagesBinding
private typealias ConversationList = MessageItemAdapter
private typealias ConversationEvents = TypingIndicatorAdapter

/**
 * Kind 7's collector (the first commit's ScopedCollector(scope, fragment, binding, 3)): the outcome
 * of the phone screen's last send (PhoneVerificationViewModel.eventState). A failure is shown on
 * the screen's message host, as the screen shows an empty number; a success means the server took
 * the number and sends the validation SMS, so the sign-up goes on to the phone verification step
 * (ApiPaths.PHONE_VERIFICATION, the step SignupHandler puts after PHONE when the account has a
 * pending phone). Nothing before the first send (null).
 */
private class PhoneSendCollector(
    @Suppress("unused") private val scope: TaskScope?,
    private val fragment: AccountState,
    @Suppress("unused") private val binding: ChatSettings,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is app.messenger.core.model.result.ResultState.Failure ->
                MediaUtils2.findSnackbarProvider(fragment)?.showErrorText(value.message)
            // The state flow replays the last send's outcome to the screen shown again (back from the
            // code step): a send's success navigates once.
            is app.messenger.core.model.result.ResultState.Success<*> -> if (!value.handled) {
                value.handled = true
                Group2.navigate(androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                    ApiPaths.PHONE_VERIFICATION, null, null, 6)
            }
        }
    }
}
