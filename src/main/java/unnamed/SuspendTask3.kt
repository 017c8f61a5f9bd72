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
import com.garvivel.messenger.camera.CameraControlsFragment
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
// Kinds 18-20 are XavatarFragment's: it passes itself, its screen binding and the xavatar to save.
import unnamed.XavatarFragment as PacksFragment
import unnamed.XavatarScreenBinding as PackListView
import unnamed.ByteArrayResult as StickerPack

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
            3 -> {
                val task = SuspendTask3(first as AnimationLauncher?, captured as AnimationClip?, third as ScreenHost?, completion, 3)
                task.current = value
                return task
            }
            4 -> {
                val task = SuspendTask3(first as ValueFlow?, completion, captured as RecorderState?, third as RecorderPanel?, 4)
                task.current = value
                return task
            }
            6 -> {
                val task = SuspendTask3(first as EventPipe?, completion, captured as ChatState?, third as ChatPanel?, 6)
                task.current = value
                return task
            }
            7 -> {
                val task = SuspendTask3(first as ValueFlow?, completion, captured as AccountState?, third as ChatSettings?, 7)
                task.current = value
                return task
            }
            12 -> {
                val task = SuspendTask3(first as EventStream?, completion, captured as CameraControlsFragment?, third as CameraState?, 12)
                task.current = value
                return task
            }
            16 -> return SuspendTask3(current as AnimatedFloat?, first as DragState?, captured as AnimatedFloat?, third as DoneCallback?, completion, 16)
            18 -> {
                val task = SuspendTask3(first as EventStream?, completion, captured as PacksFragment?, third as PackListView?, 18)
                task.current = value
                return task
            }
            19 -> {
                val task = SuspendTask3(first as ValueFlow?, completion, captured as PacksFragment?, third as PackListView?, 19)
                task.current = value
                return task
            }
            20 -> return SuspendTask3(first as PacksFragment?, captured as StickerPack?, third as Context?, completion, 20)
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
            3 -> {
                val scope = current as TaskScope?
                val step = label
                val launched: Any?
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    launched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val clip = captured as AnimationClip
                    val host = third as ScreenHost
                    current = null
                    label = 1
                    val tracker = (host.owner as LifecycleHolder).lifecycle
                    val mainDispatcher = DispatcherSet.main
                    // The immediate main dispatcher lets this start the animation synchronously
                    // when the code is already on the main thread and the lifecycle is RESUMED.
                    // Otherwise it suspends until the lifecycle reaches that state.
                    val dispatcher = MainDispatcherLoader.dispatcher.immediate
                    val coroutineContext = taskContext
                    val needsDispatch = dispatcher.needsDispatch(coroutineContext)
                    launched = run started@{
                        if (!needsDispatch) {
                            val stage = tracker.state
                            // A DESTROYED lifecycle fails fast with LifecycleDestroyedException
                            // instead of waiting for a state that will never come.
                            if (stage == LifecycleStage.DESTROYED) {
                                throw LifecycleDestroyedException(null)
                            }
                            if (stage.compareTo(LifecycleStage.RESUMED) >= 0) {
                                val root = ((host.navigator as MessengerActivity).binding() as ActivityBinding).root
                                val context = root.context
                                val view: View = AnimationView(context)
                                view.isClickable = true
                                // Layout params of -1 by -1 mean MATCH_PARENT in both directions,
                                // so the clickable overlay covers the whole root and takes touches
                                // while the animation plays.
                                root.addView(view, ViewGroup.LayoutParams(-1, -1))
                                return@started Launcher.launch(scope, null, null, SuspendTask3(view, clip, host, root, null, 2), 3)
                            }
                        }
                        LifecycleAwait.suspendWithStateAtLeast(tracker, needsDispatch, dispatcher, AnimationStartBlock(host, scope, 0, clip), this)
                    }
                    if (launched === suspended) {
                        return suspended
                    }
                }
                // The launched playback job is joined, so this task finishes only after the
                // animation view has been removed.
                val job = launched as TaskJob
                current = null
                label = 2
                if (job.join(this) !== suspended) {
                    return done
                }
                done = suspended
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
            6 -> {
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
                    val pipe = first as EventPipe
                    val chat = captured as ChatState
                    val panel = third as ChatPanel
                    val collector = ScopedCollector(scope, chat, panel, 2)
                    current = null
                    label = 1
                    if (pipe.collect(collector, this) === suspended) {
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
                    val flow = first as ValueFlow
                    val account = captured as AccountState
                    val settings = third as ChatSettings
                    val collector = ScopedCollector(scope, account, settings, 3)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            12 -> {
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
                    val fragment = captured as CameraControlsFragment
                    val camera = third as CameraState
                    val collector = ScopedCollector(scope, fragment, camera, 9)
                    current = null
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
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
            18 -> {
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
                    val fragment = captured as PacksFragment
                    val listView = third as PackListView
                    val collector = PackCollector(scope, fragment, listView, 0)
                    current = null
                    label = 1
                    if (stream.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            19 -> {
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
                    val fragment = captured as PacksFragment
                    val listView = third as PackListView
                    val collector = PackCollector(scope, fragment, listView, 1)
                    current = null
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val context = third as Context
                val step = label
                run saved@{
                    val encoder: PackEncoder
                    val packList: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    ResultChecks.throwOnFailure(result)
                                    return done
                                }
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            return@saved
                        }
                        encoder = current as PackEncoder
                        ResultChecks.throwOnFailure(result)
                        packList = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        encoder = PackEncoder.INSTANCE
                        val store = (first as PacksFragment).packStore
                        if (store == null) {
                            Lateinit.throwUninitialized("packs")
                            throw NullPointerException()
                        }
                        val packs = store.packs
                        // The encoder is kept in current across the first() wait. Only the first
                        // emitted pack list is used, and the flow is not observed any further.
                        current = encoder
                        label = 1
                        packList = FlowTerminals.first(packs, this)
                        if (packList === suspended) {
                            return suspended
                        }
                    }
                    val list = packList as PackList
                    val pack = captured as StickerPack
                    // The chosen pack is encoded against the current list and written to
                    // preferences under index 0, then flushed. A failed write never reaches the
                    // flush.
                    val bytes = PackEncoder.encode(pack, list)
                    PrefsWriter.INSTANCE
                    val update = PrefsUpdate(0, bytes)
                    current = null
                    label = 2
                    if (PrefsWriter.write(context, update, this) === suspended) {
                        return suspended
                    }
                }
                current = null
                label = 3
                if (PrefsSync.flush(context, this) !== suspended) {
                    return done
                }
                done = suspended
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
