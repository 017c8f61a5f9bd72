// ContinuationTask's set-aside kinds: 10, 11, 12, 13, 14, 15, 18, 22, 28 and the timer kind (29, with its
// (Timer, completion) constructor). This file stays out of the build.
//
// Nothing creates these kinds: ContinuationTask is built with kinds 9 (OnboardingActivity), 10 (ActionRunner8, see below), 16, 17 (ScreenStateFragment), 19, 20
// (OnboardingFragment), 24 (SuggestionsFragment), 25 (CollectionFragment), 26 (CallFragment) and 27
// (HiltCallFragment); kind 28's only creator is KindDispatchClickListener, which no file builds, and
// no file calls the timer constructor. Each needs more than small mends:
//  11 AnimatedNode, AnimSpec, Animator; 12 Source, Sink, Forwarder; 13 MutableValue;
//  14 Completer, ScopedTask, runScoped; 15 InputController, SnapshotValue, InputPriority, LockedTask;
//  18 CaptureSource; 28 CallScreen, CallRequest, CallStep (its creator passes VoipHost and
//  AttachmentItem); timer: Timer, TimeSpans, SpanUnit, FlowCollector<Any?>: missing, their content is not
//  shown.
// Kind 22: nothing creates it (SuggestContactToActivity, its receiver, launches its
//  collector with lifecycleScope.launch; ViewTransitionsSetAside's ScopedLaunchBlock(.., 22) is
//  another class); SuggestContactToActivity is in the build, and still nothing creates kind 22.
// Kind 10 (returns with its screen: RingtoneSettingItem): its only creator, ActionRunner8,
//  is built only by RingtoneSettingItem (kind 4), which no file creates; it needs ActionCoroutine.java
//  (variant 13, the ringtone store's edit), which does not compile (60 errors in its other variants).
//  Its store is ChatRingtones.forContext (ChatRingtones.update runs the edit on the "ringtones" store).
// Kind 21 is back in ContinuationTask with its screen, SuggestContactActivity. It was set aside because its only creator was
//  SuggestContactActivity.onCreate (line 74), a screen not in the build that nothing starts; it needs
//  SuggestContactActivity.java, which does not compile (34 errors: FragmentTags, DestinationOptions, ...).
// ContinuationTask's invoke, create and invokeSuspend throw for these kinds. The lines below are
// their branches for these kinds (and the timer constructor) as they stood.

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ResultChecks as Results
import unnamed.iw3 as SuspendMarker
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity
import com.garvivel.messenger.parent.suggestions.SuggestContactToActivity
import android.content.Context
import android.net.Uri
import unnamed.ChatRingtones as Storage
import unnamed.ActionCoroutine as StoreTask
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector

/** The timer kind's constructor, as it stood in ContinuationTask. */
internal class ContinuationTaskTimer : SuspendBlock {
    val kind: Int
    val target: Any?

    /**
     * This constructor is only for the timer block. It fixes kind to 29, and create fills in
     * receiver afterwards with the collector.
     */
    constructor(timer: Timer, completion: Resumable?) : super(2, completion) {
        kind = 29
        target = timer
    }
}

internal fun ContinuationTask.invokeSetAside(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val done = Unit2.INSTANCE
        when (kind) {
            else -> {
                // The timer block takes the collector it emits into. The collector reaches the new
                // instance through create's value argument, which is stored in receiver.
                val collector = first as FlowCollector<Any?>
                return (create(second as Resumable, collector) as ContinuationTask).invokeSuspend(done)
            }
        }
}

internal fun ContinuationTask.createSetAside(completion: Resumable, value: Any?): Resumable {
        val kind = this.kind
        val target = this.target
        when (kind) {
            10 -> return ContinuationTask(this.receiver as Context, target as Uri, completion, 10)
            11 -> return ContinuationTask(this.receiver as AnimatedNode, target as AnimSpec, completion, 11)
            12 -> return ContinuationTask(this.receiver as Source, target as Sink, completion, 12)
            13 -> return ContinuationTask(this.receiver as androidx.fragment.app.Fragment, target as MutableValue, completion, 13)
            14 -> return ContinuationTask(this.receiver as Completer, target as Function2<Any?, Any?, Any?>, completion, 14)
            15 -> return ContinuationTask(this.receiver as InputController, target as Action, completion, 15)
            18 -> return ContinuationTask(this.receiver as List<*>, target as CaptureSource, completion, 18)
            22 -> return ContinuationTask(this.receiver as SuggestContactToActivity, target as Function2<*, *, *>, completion, 22)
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

internal fun ContinuationTask.invokeSuspendSetAside(result: Any?): Any? {
        val kind = this.kind
        val state = Lifecycle.State.STARTED
        var done: Any? = Unit2.INSTANCE
        val target = this.target
        val suspended: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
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
                        val task = ScopedTask(completer, target as Function2<Any?, Any?, Any?>, null, 16)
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
                val collector = this.receiver as FlowCollector<Any?>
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

/** The ringtone store of kind 10 (the "ringtones" preferences store), as the app's one per context. */
private fun Storage.Companion.get(context: Context): Storage = Storage.forContext(context)
