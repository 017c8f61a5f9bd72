// SuspendTask3's set-aside kinds: 21, 22, 23 and 24 (the chat messages screen's collectors). This file
// stays out of the build.
//
// Nothing creates these kinds: their only creator is ChatMessagesFragment.onBindingReady (kinds 22, 23
// and 24; 22 builds 21 for each value), and ChatMessagesFragment is created by nothing live (its only
// constructor call, ChatUtils.createChatFragment, is called by PaneFactories kind 1 alone, and only
// MainSetupCoroutine's set-aside kind 13, the chats screen's pane collector, creates that). Returns with its screen:
// ChatMessagesFragment. Each needs more than small mends: 21 ScopeBlock (kind 15) and ScopeCalls; 22
// FlowDefaults and FlowCalls.collectLatest; 23 BoundCollector (kind 6); 24 ScopedCollector (kind 13):
// missing, their content is not shown; all four need ChatMessagesFragment, which does not compile (71
// errors: ChatScreenListener, its view models' chat flows, ...).
// SuspendTask3's create and invokeSuspend throw for these kinds. The lines below are their branches,
// the two constructors only they use and the import aliases only they read, as they stood.

package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as CoroutineMarker
import unnamed.ValueFlow as EventStream
import unnamed.ValueFlow

// Kinds 21 to 24 are the chat messages screen's collectors (ChatMessagesFragment is their only
// creator): the fragment, its binding and its message list adapter.
import unnamed.ChatMessagesFragment as ConversationModel
import unnamed.ChatMessagesBinding as ConversationScreen
import unnamed.MessageItemAdapter as ConversationList
import unnamed.TypingIndicatorAdapter as ConversationEvents

/** The chat kinds' constructors, as they stood in SuspendTask3. */
internal class SuspendTask3Chat : SuspendLambdaBase {
    @JvmField var label: Int = 0
    @JvmField val variant: Int
    @JvmField var current: Any? = null
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var third: Any? = null

    constructor(
        stream: EventStream?,
        completion: TaskContinuation?,
        model: ConversationModel?,
        screen: ConversationScreen?,
        list: ConversationList?
    ) : super(2, completion) {
        variant = 22
        current = stream
        first = model
        second = screen
        third = list
    }

    /**
     * Variant 21 constructor: current is filled by create() with the collected value.
     */
    constructor(completion: TaskContinuation?, model: ConversationModel?, screen: ConversationScreen?, list: ConversationList?) : super(2, completion) {
        variant = 21
        first = model
        second = screen
        third = list
    }
}

internal fun SuspendTask3.createSetAside(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val captured = second
        when (variant) {
            21 -> {
                val task = SuspendTask3(completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
                task.current = value
                return task
            }
            22 -> return SuspendTask3(current as EventStream?, completion, first as ConversationModel?, captured as ConversationScreen?, third as ConversationList?)
            23 -> {
                val task = SuspendTask3(first as EventStream?, completion, captured as ConversationModel?, third as ConversationScreen?, 23)
                task.current = value
                return task
            }
            24 -> {
                val task = SuspendTask3(first as ValueFlow?, completion, captured as ConversationModel?, third as ConversationEvents?, 24)
                task.current = value
                return task
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}

internal fun SuspendTask3.invokeSuspendSetAside(result: Any?): Any? {
        var done: Any? = UnitValue.INSTANCE
        val captured = this.second
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant) {
            21 -> {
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
                    val model = first as ConversationModel
                    val screen = captured as ConversationScreen
                    val list = third as ConversationList
                    // All child work started by the block finishes inside coroutineScope before
                    // this task completes.
                    val block = ScopeBlock(value, null, model, screen, list, 15)
                    current = null
                    label = 1
                    if (ScopeCalls.coroutineScope(block, this) === suspended) {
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
                    val capacity = FlowDefaults.capacity
                    val stream = current as EventStream
                    val model = first as ConversationModel
                    val screen = captured as ConversationScreen
                    val list = third as ConversationList
                    // Each new event creates a fresh inner task (variant 21). collectLatest
                    // cancels the previous one, so only the newest event's work runs to
                    // completion.
                    val inner = SuspendTask3(null, model, screen, list)
                    label = 1
                    if (FlowCalls.collectLatest(stream, inner, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            23 -> {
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
                    val stream = first as EventStream
                    val model = captured as ConversationModel
                    val screen = third as ConversationScreen
                    val collector = BoundCollector(scope, model, 6, screen)
                    current = null
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            24 -> {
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
                    val flow = first as ValueFlow
                    val model = captured as ConversationModel
                    val events = third as ConversationEvents
                    val collector = ScopedCollector(scope, model, events, 13)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
}
