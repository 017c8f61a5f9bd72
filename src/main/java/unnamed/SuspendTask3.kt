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
import unnamed.CallScreenViewModel as CallViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as CoroutineMarker
import unnamed.BinaryFunction as BlockFunction
import unnamed.ContinuationHandle as TaskContinuation
import kotlinx.coroutines.flow.flow
import unnamed.CallTracker as ValueRef
// The flows the chat kinds collect (the typing, player and header flows) are kotlinx Flows.
import unnamed.ValueFlow as EventStream
import unnamed.ValueFlow

/**
 * Coroutine body shared by several suspend blocks; [variant] selects which one runs and
 * [label] holds the resume point of its state machine.
 */
@OptIn(ExperimentalUuidApi::class)
class SuspendTask3 : SuspendLambdaBase, BlockFunction {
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
            else -> (create(p2 as TaskContinuation?, p1 as ValueCollector?) as SuspendTask3).invokeSuspend(unit)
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
            4 -> {
                val task = SuspendTask3(first as ValueFlow?, completion, captured as RecorderState?, third as RecorderPanel?, 4)
                task.current = value
                return task
            }
            16 -> return SuspendTask3(current as AnimatedFloat?, first as DragState?, captured as AnimatedFloat?, third as DoneCallback?, completion, 16)
            21, 22, 23, 24 -> throw IllegalStateException("SuspendTask3 kind $variant")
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
                    val flow = first as ValueFlow
                    val recorder = captured as RecorderState
                    val panel = third as RecorderPanel
                    val collector = ScopedCollector(scope, recorder, panel, 0)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            16 -> {
                val alpha = captured as AnimatedFloat
                val drag = first as DragState
                val offset = current as AnimatedFloat
                val step = label
                run finished@{
                    run restored@{
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step == 3) {
                                        ResultChecks.throwOnFailure(result)
                                        return@finished
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(result)
                                return@restored
                            }
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // Flips the sign bits of both packed halves, i.e. negates the offset.
                            val bounds = (drag.bounds.value as Bounds)
                                .offset((drag.position.value as PackedOffset).packedValue xor (-0x7FFFFFFF80000000L))
                            label = 1
                            if (offset.snapTo(this, bounds) === suspended) {
                                return suspended
                            }
                        }
                        // Order matters here: the offset snaps first, then the alpha is restored
                        // to fully opaque, and only then does the fade-out scope (variant 15) run.
                        // The callback fires after that scope has finished.
                        val opaque = 1.0f
                        label = 2
                        if (alpha.snapTo(this, opaque) === suspended) {
                            return suspended
                        }
                    }
                    // coroutineScope waits for the reset launched inside variant 15 as well, so
                    // onDone runs only after both animations have finished.
                    val reset = SuspendTask3(alpha, offset, drag, null, 15)
                    label = 3
                    if (ScopeCalls.coroutineScope(reset, this) === suspended) {
                        return suspended
                    }
                }
                val callback = third as DoneCallback?
                callback?.onDone()
                return done
            }
            21, 22, 23, 24 -> throw IllegalStateException("SuspendTask3 kind $variant")
            else -> throw IllegalStateException("SuspendTask3 kind $variant")
        }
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
