/*
 * Holds top-level helpers: two composable bodies that pack argument-change bits into an int, casts
 * that demand a Json decoder or encoder, a suspend wait that runs a close block once a producer
 * completes, and the launcher that builds such a producer over a channel. IntervalUsage forwards
 * its arguments to IntervalUsageList, which keeps an error tracker and a ViewScope from
 * rememberViewScope and hosts its content with that scope provided. Both bodies register an
 * IntervalUsageRestart on the tracker from t, passing their original incoming value and a tag of 0
 * or 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import android.view.View
import androidx.compose.ui.Modifier

@JvmField
var lockedHolder: LockedHolder? = null

const val EMPTY_FLAGS: Int = 0

@JvmField
val sharedInvokable: Function1<Any?, Any?> = Function1(21)

fun IntervalUsage(
    child: Modifier,
    drawInstructions: ComposeModifier,
    requester: vv5,
    incoming: Int,
) {
    requester.d0(2064964257)
    var recompositionFlags = incoming
    // Each argument owns a bit pair, 2 and 4 for child and 16 and 32 for drawInstructions, and a
    // pair is filled from g or i only when the caller left it zero.
    if ((incoming and 6) == 0) {
        var flags = if (requester.g(child)) 4 else 2
        recompositionFlags = flags or incoming
    }
    if ((incoming and 48) == 0) {
        var flags = if (requester.i(drawInstructions)) 32 else 16
        recompositionFlags = recompositionFlags or flags
    }

    val safeFlags = recompositionFlags and 1
    // Example: incoming 0 with g and i both false gives flags 18, and 18 and 19 is 18, so
    // skipDispatch is false.
    val skipDispatch = (recompositionFlags and 19) != 18
    val suspend = requester.T(safeFlags, skipDispatch)

    if (!suspend) {
        requester.W()
    } else {
        // The drawInstructions pair moves three bits up into the third slot, where
        // IntervalUsageList keeps obj, and 48 fills the second slot for its null argument; flags
        // 18 give 128 or 50, which is 178.
        IntervalUsageList(
            child = child,
            obj = drawInstructions,
            requester = requester,
            incoming = ((recompositionFlags shl 3) and 0x380) or ((recompositionFlags and 14) or 48),
        )
    }

    val invalidInputTracker = requester.t()
    if (invalidInputTracker != null) {
        invalidInputTracker.restartBlock = IntervalUsageRestart(child, drawInstructions, incoming, 0)
    }
}

fun IntervalUsageList(
    child: Modifier,
    obj: ComposeModifier,
    requester: vv5,
    incoming: Int,
) {
    requester.d0(771959668)
    var recompositionFlags = incoming
    if ((incoming and 6) == 0) {
        recompositionFlags = recompositionFlags or if (requester.g(child)) 4 else 2
    }
    if ((incoming and 48) == 0) {
        recompositionFlags = recompositionFlags or if (requester.i(null)) 32 else 16
    }
    // With incoming 178 from IntervalUsage all three pairs are already non-zero, so none of these
    // three checks runs, and 178 and 147 is 146.
    if ((incoming and 384) == 0) {
        var flags = if (requester.i(obj)) 256 else 128
        recompositionFlags = recompositionFlags or flags
    }

    val safeFlags = recompositionFlags and 1
    val skipDispatch = (recompositionFlags and 147) != 146
    val suspend = requester.T(safeFlags, skipDispatch)

    if (!suspend) {
        requester.W()
    } else {
        val empty = Empty.value
        var useErrorTracker: Any? = requester.O()
        // Both slots follow one pattern: a read equal to Empty.value is replaced by a newly built
        // object, which is then passed to l0.
        if (useErrorTracker === empty) {
            useErrorTracker = androidx.compose.runtime.e.d(null, StatePolicies.DEFAULT)
            requester.l0(useErrorTracker)
        }
        val useErrorTracker2 = useErrorTracker as cf8

        var scopeKey: Any? = requester.O()
        if (scopeKey === empty) {
            scopeKey = StateUpdateLambda(useErrorTracker2, 1)
            requester.l0(scopeKey)
        }
        val scope = rememberViewScope(scopeKey as Action, requester, 0)

        AppHost2.host(
            ViewScopeLocal.current.provides(scope),
            ComposableLambdas.create(-291176396, IntervalUsageContent(child, useErrorTracker2, 1, obj), requester),
            requester,
            56,
        )
    }

    val invalidInputTracker = requester.t()
    if (invalidInputTracker != null) {
        invalidInputTracker.restartBlock = IntervalUsageRestart(child, obj, incoming, 1)
    }
}

fun asJsonDecoder(decoder: ValueDecoder): JsonValueDecoder? {
    val jsonDecoder = decoder as? JsonValueDecoder
    if (jsonDecoder != null) {
        return jsonDecoder
    }
    // Null comes back only if raise returns normally; the message ends with the class of the
    // decoder that was given.
    ErrorMessages.raise(
        "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
        ClassReferences.of(decoder.javaClass),
    )
    return null
}

fun asJsonEncoder(encoder: ValueEncoder): JsonValueEncoder? {
    val jsonEncoder = encoder as? JsonValueEncoder
    if (jsonEncoder != null) {
        return jsonEncoder
    }
    ErrorMessages.raise(
        "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
        ClassReferences.of(encoder.javaClass),
    )
    return null
}

fun awaitClose(producer: ChannelProducer, onClose: Action, continuation: ContinuationImpl): Any? {
    var block = onClose
    val frame: AwaitCloseFrame
    // A frame is reused only when it is an AwaitCloseFrame whose label has the sign bit set, and
    // that bit is cleared before the label is read.
    if (continuation is AwaitCloseFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = AwaitCloseFrame(continuation)
    }

    val result = frame.result
    when (frame.label) {
        0 -> {
            ResultChecks.throwOnFailure(result)
            val context = frame.context
            // The wait is allowed only when the Jobs.KEY element of the caller's context is the
            // producer itself.
            if (context.find(Jobs.KEY) !== producer) {
                Failures.illegalCall("awaitClose() can only be invoked from the producer context")
                return null
            }
            val outcome: Any? = try {
                frame.onClose = block
                frame.label = 1
                val call = SuspendedCall(1, Continuations.intercept(frame))
                call.prepare()
                val resumer = CompletionResumer(2, call)
                (producer as JobBase).onCompletion(resumer)
                call.outcome()
            } catch (e: Throwable) {
                // Every exit runs the block: a thrown error runs it before rethrowing, and a
                // normal finish runs it at the end, after any suspension has resumed.
                block.run()
                throw e
            }
            if (outcome === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
        }
        1 -> {
            block = frame.onClose
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                block.run()
                throw e
            }
        }
        else -> {
            Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    block.run()
    return kotlin.Unit
}

fun currentThreadId(): Long {
    return Thread.currentThread().id
}

fun rememberViewScope(onEvent: Action, requester: vv5, incoming: Int): ViewScope {
    val view = requester.k(Locals.view) as View
    val viewChanged = requester.g(view)
    var outputSlot = requester.O()
    val empty = Empty.value
    // A new ViewScope is built when g returns true for the current view or the slot holds
    // Empty.value, and a ViewScopeEffect is rebuilt the same way when i returns true for the
    // scope.
    if (viewChanged || outputSlot === empty) {
        outputSlot = ViewScope(view, null, onEvent)
        requester.l0(outputSlot)
    }
    val viewScope = outputSlot as ViewScope
    val scopeChanged = requester.i(viewScope)
    var disposer = requester.O()
    if (scopeChanged || disposer === empty) {
        disposer = ViewScopeEffect(viewScope, 3)
        requester.l0(disposer)
    }
    Effects.attach(viewScope, disposer as EffectBlock, requester)
    return viewScope
}

fun launchProducer(scope: hw3, context: ContextPart, block: mu5, mask: Int): ChannelProducer {
    // Bit 0 of the mask means the context argument was left at its default
    val baseContext: ExecutionContext = if ((mask and 1) != 0) EmptyContext.INSTANCE else context
    val channel = ChannelFactory.create(0, OverflowPolicy.SUSPEND, null, 4)
    val combined = ContextFactory.combine(scope, baseContext)
    val producer = ChannelProducer(combined, channel, true, true)
    producer.begin(CoroutineStart.DEFAULT, producer, block)
    return producer
}
