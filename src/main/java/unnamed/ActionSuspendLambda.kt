/*
 * Runs eight different coroutine bodies through one resumable state machine. create builds a fresh
 * instance that carries switchId and the captures, invoke creates one and starts it, and
 * invokeSuspend runs the body chosen by switchId from the point recorded in label. Each body
 * stores the next label before a suspending call and returns COROUTINE_SUSPENDED when that call
 * suspends. On resumption it checks the incoming result with throwOnFailure before going on.
 * Blocks 1, 5 and 7 pair their work with cleanup that runs both after success and before a caught
 * error is rethrown: completing a close handle, dismissing, or clearing a view tag.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.view.View
import com.garvivel.android.messenger.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

// Several suspend blocks merged into one class; switchId selects the block,
// arg holds the captured owner and receiver holds the block's receiver or second capture.
class ActionSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected block: 0 starts the block, and each block sets a higher
     * value just before it suspends. Any value a block does not handle reaches its fail branch.
     */
    var label = 0
    /**
     * Fixed per instance; create maps every value outside 0 to 7 onto 8, and invokeSuspend sends
     * anything other than 0 to 7 to the frame-cycling block.
     */
    val switchId: Int
    val arg: Any?
    var receiver: Any? = null

    /**
     * Used by create for blocks 0, 1, 2, 5 and 7, which keep the receiver they were built with
     * rather than the value passed at invocation.
     */
    constructor(initialReceiver: Any?, captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        receiver = initialReceiver
        arg = captured
    }

    /**
     * Leaves receiver null; create fills it straight afterwards with the invocation value for
     * blocks 3, 4, 6 and 8.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, switchId: Int) : super(2, completion) {
        this.switchId = switchId
        arg = captured
    }

    /**
     * Gives every invocation a fresh instance with label 0. For example, invoking block 4 with a
     * scope yields a new instance whose receiver is that scope, while block 2 ignores the value
     * and copies this instance's receiver.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (switchId) {
            0, 1, 2, 5, 7 -> ActionSuspendLambda(receiver, arg, completion, switchId)
            3, 4, 6 -> {
                val lambda = ActionSuspendLambda(arg, completion, switchId)
                lambda.receiver = value
                lambda
            }
            else -> {
                // Normalises unknown ids to 8 so the copy always lands in the else block of
                // invokeSuspend.
                val lambda = ActionSuspendLambda(arg, completion, 8)
                lambda.receiver = value
                lambda
            }
        }
    }

    /**
     * p1 is the receiver value and p2 the continuation; work happens on the created copy, so this
     * instance's own label never changes here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p2 as Continuation<Any?>, p1) as ActionSuspendLambda
        // Block 3 at label 0 only ever returns COROUTINE_SUSPENDED or throws, so its result is
        // dropped and the marker returned directly.
        if (switchId == 3) {
            lambda.invokeSuspend(Unit2)
            return COROUTINE_SUSPENDED
        }
        return lambda.invokeSuspend(Unit2)
    }

    /**
     * result is the value or failure delivered by the call that last suspended; label decides
     * whether the block starts or continues after that call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit2
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val state: TrackedState = (receiver as InputSession).tracked
                        val source = arg as Reference3
                        // Set before collecting so that a later resume lands in the branch that
                        // just checks the result and finishes.
                        label = 1
                        val first = MutableRef()
                        val second = MutableRef()
                        val third = MutableRef()
                        // Flags 1, 2 and 4 of the tracked state are reset before collection
                        // begins; the adapter then receives the state together with three fresh
                        // refs.
                        state.flags.set(1, false)
                        state.flags.set(2, false)
                        state.flags.set(4, false)
                        source.flow.collect(Function2Adapter(first, state, 5, second, third), this)
                        return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            1 -> {
                val output = arg as ByteOutput
                val session = receiver as TlsSession
                val handle = session.closeHandle
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val type = RecordType.Alert
                            val packet = PacketBuilder()
                            packet.writeByte(1.toByte())
                            packet.writeByte(0.toByte())
                            val record = TlsRecord(type, TlsVersion.TLS12, packet)
                            // The record is encrypted with the session cipher only when useCipher
                            // is set; otherwise it is written as built.
                            val toSend = if (session.useCipher) (session.cipher.value as RecordCipher).encrypt(record) else record
                            label = 1
                            // If the write completes without suspending, control leaves the when
                            // and goes on to the flush with label still 1.
                            if (RecordWriter.writeRecord(output, toSend, this) === suspended) return suspended
                        } catch (e: Throwable) {
                            handle.complete()
                            throw e
                        }
                    }
                    // Resumed after the write: a failed write completes the handle and rethrows, a
                    // successful one falls through to the flush.
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        handle.complete()
                        throw e
                    }
                    // Resumed after the flush: the handle is completed on both success and
                    // failure, so write, flush and complete always happen in that order.
                    2 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            handle.complete()
                            throw e
                        }
                        handle.complete()
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // label 2 is set before flushing so the resume goes to the branch that completes
                // the handle.
                try {
                    label = 2
                    if (output.flush(this) === suspended) return suspended
                } catch (e: Throwable) {
                    handle.complete()
                    throw e
                }
                handle.complete()
                return unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val job = receiver as AwaitableJob
                        label = 1
                        // A join that finishes at once falls through to running the task in the
                        // same call.
                        if (job.join(this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = arg as PendingTask
                label = 2
                // The task's own result is discarded; the block returns Unit whenever execute does
                // not suspend.
                if (task.execute(this) !== suspended) return unit
                return suspended
            }
            3 -> {
                val node = arg as TextFieldNode
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val session = receiver as TextInputSessionScope
                        val inputState = node.inputState
                        val layoutState = node.layoutState
                        // IME options come from the node's keyboard options combined with its
                        // singleLine setting.
                        val imeOptions = node.keyboardOptions.toImeOptions(node.singleLine)
                        val onImeAction = MethodReference(
                            1, node, TextFieldNode::class.java, "onImeActionPerformed",
                            "onImeActionPerformed-KlQnJC8(I)Z", 8, 1
                        )
                        val onEvent = TextFieldCallback(node, 10)
                        val contentConfig = node.contentConfig
                        // Reads the current view configuration from the node at launch time; later
                        // changes are not passed to this session.
                        val viewConfig = Preconditions2.currentValue(node, Dispatchers4.viewConfiguration) as ViewSettings
                        val onUpdate = TextFieldAction(node, 7)
                        label = 1
                        InputSessionLauncher.launch(
                            session, inputState, layoutState, imeOptions, onImeAction,
                            onEvent, contentConfig, viewConfig, onUpdate, this
                        )
                        // Always suspends after launching the session, whatever the launch call
                        // returned.
                        return suspended
                    }
                    // Resuming here throws the error built from result, so block 3 never completes
                    // normally.
                    1 -> throw ResumeErrors.afterNothing(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            4 -> {
                val node = arg as ObservedNode
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as CoroutineScope2
                        val flow = SnapshotFlows.of(StateReader(20, node))
                        val collector = FlowCollectorLambda(23, node, scope)
                        label = 1
                        // Collects the snapshot flow of the node until it ends; completion without
                        // suspension returns Unit straight away.
                        if (flow.collect(collector, this) === suspended) return suspended
                        return unit
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            5 -> {
                val dialog = arg as Function0<Any?>
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val source = receiver as SnapshotSource
                            label = 1
                            // dialog is dismissed whether loading succeeds, fails synchronously,
                            // or fails on resumption.
                            if (source.load(this) === suspended) return suspended
                        } catch (e: Throwable) {
                            dialog.dismiss()
                            throw e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        dialog.dismiss()
                        throw e
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                dialog.dismiss()
                return unit
            }
            6 -> {
                val output = arg as WriteChannel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scope = receiver as ReaderScope
                        val input = scope.channel
                        // The scope is dropped before copying, so this instance holds only the
                        // input channel and output while the copy is suspended.
                        receiver = null
                        label = 1
                        // Long.MAX_VALUE as the limit makes the copy run until the input ends; a
                        // copy that ends without suspending falls through to the flush.
                        if (ChannelCopy.copyTo(input, output, Long.MAX_VALUE, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                receiver = null
                label = 2
                if (output.flush(this) !== suspended) return unit
                return suspended
            }
            7 -> {
                val host = receiver as CompositionHost
                val view = arg as View
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            label = 1
                            // Suspends until host.stateFlow emits a value matching the predicate;
                            // errors at this point still clear the tag before rethrowing.
                            if (FlowSearch.first(host.stateFlow, StatePredicate(2, 9, null), this) === suspended) return suspended
                        } catch (e: Throwable) {
                            if (CompositionTags.contextOf(view) === host) {
                                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (CompositionTags.contextOf(view) === host) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Clear the composition context tag only if it still points to this host.
                if (CompositionTags.contextOf(view) === host) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
            else -> {
                val animator = arg as FrameAnimator
                // Index and frame list are read again on every resume from the animator, so
                // progress survives suspension.
                val index = animator.frameIndex
                val frames = animator.frames
                val scope = receiver as CoroutineScope2
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        // Resumed after a delay: advance to the next frame, wrapping with the
                        // modulo; with 3 frames, index 2 becomes (2 + 1) % 3 = 0.
                        index.set((index.get() + 1) % frames.size)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cycle through the frames, waiting each frame's duration, while the scope is active.
                while (ScopeState.isActive(scope)) {
                    val duration = (frames.get(index.get()) as AnimationFrame).duration
                    // The scope is stored back in receiver before suspending because it is re-read
                    // from receiver on resumption.
                    receiver = scope
                    label = 1
                    if (Delayer.delayFor(duration, this) === suspended) {
                        return suspended
                    }
                    // Same advance as on resumption, used when the delay returned without
                    // suspending.
                    index.set((index.get() + 1) % frames.size)
                }
                return unit
            }
        }
    }
}
