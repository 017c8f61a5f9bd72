@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Context
import android.net.Uri
import android.util.Log

import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity
import unnamed.ResultChecks as Results
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.iw3 as SuspendMarker

/**
 * Several suspend blocks sharing one class; [kind] selects the block that runs,
 * [label] is the resume point inside it.
 */
class ContinuationTask : SuspendBlock, BiCallable {
    @JvmField
    var label: Int = 0

    /**
     * Selects the block that runs. Values 0 to 28 come from the four-argument constructor, and any
     * other value runs the timer block. It is fixed per instance, and create copies it into each
     * new instance.
     */
    @JvmField
    val kind: Int

    /**
     * The second input of the block. Its runtime type depends on kind, and create and invokeSuspend cast
     * it to that type, so a wrong pairing fails with a cast error when the block runs.
     */
    @JvmField
    val target: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * This constructor is only for the timer block. It fixes kind to 29, and create fills in
     * receiver afterwards with the collector.
     */
    constructor(timer: Timer, completion: Resumable?) : super(2, completion) {
        kind = 29
        target = timer
    }

    /**
     * The kind passed here must match the types of receiver and target that create and runStep
     * cast them to for that kind.
     */
    constructor(receiver: Any?, target: Any?, completion: Resumable?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
    }

    /**
     * Builds a fresh instance through create and starts it with Done as the first result. Each
     * call therefore starts at label 0, and running instances never share resume state.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val done = Unit2.INSTANCE
        when (kind) {
            in 0..28 -> {
                // Kinds 0 to 28 take a TaskScope as the first argument, but their bodies never
                // read it, because create ignores its value argument for these kinds.
                val scope = first as TaskScope
                return (create(second as Resumable, scope) as ContinuationTask).invokeSuspend(done)
            }
            else -> {
                // The timer block takes the collector it emits into. The collector reaches the new
                // instance through create's value argument, which is stored in receiver.
                val collector = first as ValueCollector
                return (create(second as Resumable, collector) as ContinuationTask).invokeSuspend(done)
            }
        }
    }

    /**
     * Returns a new instance that copies kind, receiver and target, so the copy resumes
     * independently of this one. The casts only check that each kind gets the types its block
     * expects.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 0)
            1 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 1)
            2 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 2)
            3 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 3)
            4 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 4)
            5 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 5)
            6 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 6)
            7 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 7)
            8 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 8)
            9 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 9)
            10 -> return ContinuationTask(this.receiver as Context, target as Uri, completion, 10)
            11 -> return ContinuationTask(this.receiver as AnimatedNode, target as AnimSpec, completion, 11)
            12 -> return ContinuationTask(this.receiver as Source, target as Sink, completion, 12)
            13 -> return ContinuationTask(this.receiver as androidx.fragment.app.Fragment, target as MutableValue, completion, 13)
            14 -> return ContinuationTask(this.receiver as Completer, target as BiCallable, completion, 14)
            15 -> return ContinuationTask(this.receiver as InputController, target as Action, completion, 15)
            16 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 16)
            17 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 17)
            18 -> return ContinuationTask(this.receiver as List<*>, target as CaptureSource, completion, 18)
            19 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 19)
            20 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 20)
            21 -> return ContinuationTask(this.receiver as SuggestContactActivity, target as Function2<*, *, *>, completion, 21)
            22 -> return ContinuationTask(this.receiver as SuggestContactToActivity, target as Function2<*, *, *>, completion, 22)
            23 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 23)
            24 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 24)
            25 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 25)
            26 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 26)
            27 -> return ContinuationTask(this.receiver as LifecycleHost, target as Function2<*, *, *>, completion, 27)
            28 -> return ContinuationTask(this.receiver as CallScreen, target as CallRequest, completion, 28)
            else -> {
                // The timer kind keeps its timer as target. The value passed in, which is the
                // collector, becomes receiver.
                val task = ContinuationTask(target as Timer, completion)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * The state machine step. The first entry runs with label 0. Before each suspending call,
     * label is set to the point to resume at, so a later resume skips the work already done. For
     * most kinds a label other than 0 or 1 means resume was called before invoke, and the step
     * returns null after raising that error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val state = LifecycleState.STARTED
        var done: Any? = Unit2.INSTANCE
        val target = this.target
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                // Label 1 means the single suspending call has already finished. The only
                // remaining work is to rethrow its failure, if any, and return Done.
                if (label != 0) {
                    if (label == 1) {
                        // Rethrows a failure passed in by the resumed call, so it reaches this
                        // block's caller.
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    // On first entry the incoming result must also be checked, because a failure
                    // can be delivered before the block runs.
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    // Label must be set before the call. If the call suspends, the next invokeSuspend
                    // has to land in the label 1 branch and must not start the call again.
                    this.label = 1
                    // If the call suspends, the suspend marker is passed up. Otherwise the call
                    // finished inline and the step returns Done.
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            10 -> {
                val context = this.receiver as Context
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    // Runs a store update built from the context and uri. The literal 13 selects
                    // the StoreTask variant and is passed through unchanged.
                    val store = Storage.get(context)
                    val task = StoreTask(context, target as Uri, null, 13)
                    this.label = 1
                    if (store.update(task, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            11 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    // Animates the receiver's offset animation back to 0 with the given spec. The
                    // literal 12 is passed through to animateTo unchanged.
                    val animator = (this.receiver as AnimatedNode).offsetAnimation
                    val offset: Float = 0.0f
                    val spec = target as AnimSpec
                    this.label = 1
                    if (Animator.animateTo(animator, offset, spec, null, null, this, 12) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            12 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val source = this.receiver as Source
                    // Wraps the sink and the source in a forwarder, so every collected value is
                    // passed on to target. The literals 18 and 26 select the variants of Forwarder
                    // and FlowAdapter.
                    val forwarder = Forwarder(18, target as Sink, source)
                    this.label = 1
                    // collecting never completes normally
                    source.collect(FlowAdapter(forwarder, 26), this)
                    // The result of collect is ignored and suspended is always returned, so this
                    // step never reports Done on first entry.
                    done = suspended
                }
                return done
            }
            13 -> {
                // This flag is set to false on every exit: normal finish, a failure on resume and
                // a throw during launch. A caller waiting on it is therefore released either way.
                // While the launch is only suspended, the flag is left alone.
                val flag = target as MutableValue
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwIfFailure(result)
                    } catch (e: Throwable) {
                        // Clears the flag before the failure is rethrown, so an error still resets
                        // it.
                        flag.setValue(false)
                        throw e
                    }
                } else {
                    Results.throwIfFailure(result)
                    try {
                        // Gets the handle from the receiver and launches it. If the launch
                        // suspends, the flag stays unchanged until the resume.
                        val handle = (this.receiver as androidx.fragment.app.Fragment).b0()
                        this.label = 1
                        if (Launcher.INSTANCE.launch(handle, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        flag.setValue(false)
                        throw e
                    }
                }
                flag.setValue(false)
                return done
            }
            14 -> {
                // Failures in this block are reported through completer.fail and are not thrown.
                // Every path that does not suspend returns Done, and the completer receives either
                // complete or fail.
                val completer = this.receiver as Completer
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwIfFailure(result)
                    } catch (e: Throwable) {
                        // A failure from the resumed scoped task goes to the completer. The
                        // coroutine itself still ends normally.
                        completer.fail(e, false)
                        return done
                    }
                } else {
                    Results.throwIfFailure(result)
                    try {
                        // Runs the target callable in a scope tied to the completer. The literal
                        // 16 selects the ScopedTask variant.
                        val task = ScopedTask(completer, target as BiCallable, null, 16)
                        this.label = 1
                        if (Scopes.runScoped(task, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        completer.fail(e, false)
                        return done
                    }
                }
                try {
                    // The scoped task succeeded, so the completer finishes with null. If complete
                    // itself throws, that error is passed to fail.
                    completer.complete(null)
                    return done
                } catch (e: Throwable) {
                    completer.fail(e, false)
                }
                return done
            }
            15 -> {
                val controller = this.receiver as InputController
                // Busy is true only while the locked action runs. It is set before the action
                // starts and set to false on normal finish, on a throw during the start and on a
                // failure at resume.
                val busy = controller.busy
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        Results.throwIfFailure(result)
                    } catch (e: Throwable) {
                        (busy as SnapshotValue).setValue(false)
                        throw e
                    }
                } else {
                    Results.throwIfFailure(result)
                    (busy as SnapshotValue).setValue(true)
                    try {
                        val mutex = controller.mutex
                        val scope = controller.scope
                        // The action runs under the controller's mutex with UserInput priority,
                        // inside the controller's scope.
                        val priority = InputPriority.UserInput
                        val action = target as Action
                        this.label = 1
                        if (Scopes.runScoped(LockedTask(priority, mutex, action, scope, null), this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        (busy as SnapshotValue).setValue(false)
                        throw e
                    }
                }
                (busy as SnapshotValue).setValue(false)
                return done
            }
            16 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            17 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            18 -> {
                // Unlike the other kinds, this block returns the awaited value itself instead of
                // Done. It is the list produced by awaitAll, whether the wait finished inline or
                // through a resume.
                val source = target as CaptureSource
                val label = this.label
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwIfFailure(result)
                    // On resume, the result passed in is the awaited list. It is kept so the step
                    // can return it after the second log line.
                    value = result
                } else {
                    Results.throwIfFailure(result)
                    // Logging is checked before building the message, so the string concatenation
                    // is skipped when the tag is disabled. The same message plus " done" is logged
                    // after the wait.
                    if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from " + source)
                    }
                    val deferreds = this.receiver as List<*>
                    this.label = 1
                    // Waits for every deferred in the receiver list. An empty list gives an empty
                    // result, and no suspension is assumed.
                    value = Deferreds.awaitAll(deferreds, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                if (AnalyticsLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP",
                            "StillCaptureRequestControl: Waiting for deferred list from " + source + " done")
                }
                return value
            }
            19 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            20 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            21 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    // Same as the LifecycleHost kinds, but the activity itself is passed as the
                    // lifecycle owner to repeatOn.
                    val activity = this.receiver as SuggestContactActivity
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(activity, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            22 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val activity = this.receiver as SuggestContactToActivity
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(activity, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            23 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            24 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            25 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            26 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            27 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    val host = this.receiver as LifecycleHost
                    val block = target as Function2<*, *, *>
                    this.label = 1
                    if (LifecycleRunner.repeatOn(host, state, block, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            28 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwIfFailure(result)
                    // Runs the request's call step through the screen's voip helper, keyed by
                    // request.key(). The literal 16 selects the CallStep variant.
                    val helper = (this.receiver as CallScreen).voipHelper
                    val request = target as CallRequest
                    this.label = 1
                    if (helper.withCall(request.key(), CallStep(request, null, 16), this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                // emits the timer's elapsed time once per second until it is finished
                val collector = this.receiver as ValueCollector
                // Labels for the timer block: 1 resumes after an emit and then sleeps, 2 resumes
                // after a sleep and loops, 3 resumes after the final emit and returns Done.
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwIfFailure(result)
                        // After a resumed emit, the next step is the one second sleep. It is the
                        // same sleep the loop does after an emit that finished inline.
                        val interval = TimeSpans.of(1, SpanUnit.SECONDS)
                        // The collector is stored in receiver before each suspension, because the
                        // resumed step reads it back from receiver.
                        this.receiver = collector
                        this.label = 2
                        if (Delays.sleep(interval, this) == suspended) {
                            return suspended
                        }
                    } else {
                        if (label != 2) {
                            if (label == 3) {
                                Results.throwIfFailure(result)
                                return done
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resume after the sleep falls through to the loop and checks the timer
                        // again.
                        Results.throwIfFailure(result)
                    }
                } else {
                    Results.throwIfFailure(result)
                }
                // Each pass emits the current elapsed time and then sleeps one second. For
                // example, a timer that finishes after 2.5 seconds emits at about 0, 1 and 2
                // seconds, then once more with the final value.
                while (true) {
                    val timer = target as Timer
                    // A finished timer is emitted once more with its final elapsed time, and the
                    // loop ends. The last value is therefore always emitted, even if it arrives
                    // between ticks.
                    if (timer.finished) {
                        val elapsed = TimeSpan(timer.elapsed())
                        // The collector is not needed after the final emit, so receiver is
                        // cleared.
                        this.receiver = null
                        // Label 3 marks the final emit, so a resume returns Done without looping
                        // again.
                        this.label = 3
                        if ((suspend { collector.emit(elapsed) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                            return suspended
                        }
                        return done
                    }
                    val elapsed = TimeSpan(timer.elapsed())
                    this.receiver = collector
                    // Label 1 makes a resume continue with the sleep after this emit.
                    this.label = 1
                    if ((suspend { collector.emit(elapsed) }).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                    val interval = TimeSpans.of(1, SpanUnit.SECONDS)
                    this.receiver = collector
                    // Label 2 makes a resume return to the top of the loop.
                    this.label = 2
                    if (Delays.sleep(interval, this) == suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
