/*
 * Loads content for a chat message and writes the result into a Compose MutableState that arrives
 * as the lambda's receiver. A call to invoke builds a fresh instance through create, which copies
 * the captured context, message, transform and chat options and attaches the receiver, then starts
 * invokeSuspend. State 0 keeps the target in firstArg and calls loadContent. If that suspends, the
 * coroutine later resumes in state 1 with the loaded value, which is checked and stored in the
 * target. The only constructor sets variant 2, and any other variant throws in create and
 * invokeSuspend.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context

import androidx.constraintlayout.motion.widget.MotionLayout

import com.google.android.material.button.MaterialButton
import com.garvivel.android.messenger.R

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import unnamed.Failures.illegalState
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex as SuspendLock
// Variant 2 (the chat list row's preview): its source is the row's message, its options the chat.
import unnamed.ChatMessage as ContentSource
import unnamed.ChatInfo2 as ContentOptions
import kotlin.Unit as Unit2

/**
 * Suspend lambda shared by several call sites; [variant] selects the body that runs.
 */
class AvatarSyncCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 before the first run and 1 after loadContent has been
     * called, while any other value is reported as a resume before invoke.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    val variant: Int

    /**
     * Carries the target state across a suspension, because state 0 clears receiver before calling
     * loadContent.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    @JvmField
    val fourthArg: Any?

    @JvmField
    val fifthArg: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Passes arity 2 to the superclass to match Function2, and completion is the continuation
     * resumed when the body finishes.
     */
    constructor(
        context: Context,
        source: ContentSource,
        transform: Function2<Any?, Any?, Any?>,
        options: ContentOptions,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        variant = 2
        fifthArg = context
        secondArg = source
        thirdArg = transform
        fourthArg = options
    }


    /**
     * p1 is the receiver (the target state) and p2 the caller's continuation, and because each
     * call runs on a new instance, state starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1) as AvatarSyncCoroutine)
            .invokeSuspend(Unit2)
    }

    /**
     * Builds a new instance so that this one's fields are never changed by a run.
     */
    override fun create(completion: Continuation<*>, receiver: Any?): Continuation<Unit2> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            2 -> {
                val created = AvatarSyncCoroutine(
                    fifthArg as Context,
                    secondArg as ContentSource,
                    thirdArg as Function2<Any?, Any?, Any?>,
                    fourthArg as ContentOptions,
                    continuation
                )
                // Set after construction because the constructor has no receiver parameter.
                created.receiver = receiver
                created
            }

            else -> throw IllegalStateException("AvatarSyncCoroutine: variant " + variant + " is set aside (AvatarSyncCoroutineSetAside.kt)")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        return when (variant) {
            2 -> {
                // Null on a resume: state 0 moved the target to firstArg, and state 1 reads it back.
                var target = receiver as ValueState?
                val loaded: Any?
                when (state) {
                    0 -> {
                        // On the first run, result is whatever the coroutine was started with, and
                        // throwOnFailure rethrows if that carries a failure.
                        result.throwOnFailure()
                        val context = fifthArg as Context
                        val source = secondArg as ContentSource
                        val transform = thirdArg as Function2<Any?, Any?, Any?>
                        val options = fourthArg as ContentOptions
                        receiver = null
                        firstArg = target
                        // Set before the call, so that a resume after suspension takes branch 1
                        // instead of loading again.
                        state = 1
                        // Gives either the loaded value at once or the suspension marker, and in
                        // the second case the value arrives later as result in state 1.
                        loaded = loadContent(context, source, transform, options, 200, false, this)
                        if (loaded === suspended) return suspended
                    }

                    1 -> {
                        target = firstArg as ValueState
                        result.throwOnFailure()
                        // On resume, result is the value that loadContent produced.
                        loaded = result
                    }

                    else -> {
                        illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Both branches end here, so the value is written exactly once per run, whether
                // loadContent suspended or not.
                target!!.setValue(loaded)
                Unit2
            }

            else -> throw IllegalStateException("AvatarSyncCoroutine: variant " + variant + " is set aside (AvatarSyncCoroutineSetAside.kt)")
        }
    }
}

/** The state variant 2 writes the preview into: the MessageSink MessageSendCoroutine hands in. */
private typealias ValueState = androidx.compose.runtime.MutableState<Any?>

/** The state machine's resume check in the form the bodies call it: ResultChecks.throwOnFailure. */
private fun Any?.throwOnFailure() = ResultChecks.throwOnFailure(this)

/** The write in the form the body calls it: the state's value setter. */
private fun ValueState.setValue(newValue: Any?) {
    // Writing value is a snapshot state write, so composables that read this state recompose.
    value = newValue
}
