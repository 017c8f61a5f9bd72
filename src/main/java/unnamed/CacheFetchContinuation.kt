/*
 * Runs one of six interaction or animation jobs, picked by variant, and each job uses the single
 * timestamp value. target, subject and extra are cast to different types in each branch, so a
 * payload that does not match its variant throws ClassCastException. The press branches keep at
 * most one outstanding press: before storing a new PressEvent they emit a ResponseWrapper for the
 * old one.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit
import androidx.compose.runtime.MutableState

class CacheFetchContinuation(
    val variant: Int,
    val timestamp: Long,
    val target: Any?,
    val subject: Any?,
    val extra: Any?,
) {

    suspend fun invokeSuspend(): Any? {
        when (variant) {
            0 -> {
                val job = subject as PendingJob
                val interactions = extra as Reference3
                // The press and release are emitted only after the job finishes, and always in
                // that order.
                job.join()
                val press = PressEvent(timestamp)
                val release = ReleaseEvent(press)
                interactions.emit(press)
                interactions.emit(release)
                return Unit
            }

            1 -> {
                val state = subject as ActiveCallState
                val animatable = state.animatable
                try {
                    val running = (animatable.runningState as MutableState<Any?>).value as Boolean
                    var spec = extra as MotionSpec
                    // While an animation is running, only a resumable spec is kept
                    if (running) {
                        // For example, a non-resumable spec given while the animation runs is
                        // replaced by MotionDefaults.spec.
                        spec = if (spec is ResumableMotionSpec) spec else MotionDefaults.spec
                    }
                    // Running is read again here. The value is snapped to timestamp and the
                    // tracker reset only when idle, so a running animation continues from where it
                    // is.
                    if (!((animatable.runningState as MutableState<Any?>).value as Boolean)) {
                        animatable.snapTo(AnimatableState(timestamp))
                        state.tracker.reset()
                    }
                    // The target combines the current packed value with timestamp, and
                    // DatabaseTask gets that same combined value.
                    val c = AnimatableState.combine((animatable.currentValue() as AnimatableState).packedValue, timestamp)
                    animatable.animateTo(AnimatableState(c), spec, block = DatabaseTask(state, c, 1))

                    (state.pendingState as MutableState<Any?>).value = false
                    state.pending = false
                } catch (e: CancellationException) {
                    // A cancelled animation leaves the pending flags untouched
                }

                return Unit
            }

            2 -> {
                val dispatcher = subject as Dispatcher
                val scope = target as StepScope
                val h = dispatcher.valueAt(timestamp)
                val placeholder = extra as PlaceholderLike
                val callback = AnimationStepCallback(placeholder, dispatcher, 6, scope)
                // Animates from 0 up to the dispatcher's value for timestamp and reports each step
                // to the callback.
                ValueAnimations.animate(0.0f, h, block = callback)
                return Unit
            }

            3 -> {
                val handler = (target as ItemFactory2).startHandler
                if (handler != null) {
                    handler(SelectorOffset(timestamp))
                }

                val sink = subject as EventSink
                val anchor = extra as ContextMenuAnchor
                // The anchor is delivered whether or not a start handler exists.
                sink.deliver(anchor)

                return Unit
            }

            4 -> {
                val interactions = extra as Reference3?
                val state = subject as MutableValue

                val current = state.value as PressEvent?

                if (current != null) {
                    val cancel = ResponseWrapper(current)
                    // If interactions is null, nothing is emitted, but the state is still cleared
                    // and then set to the new press.
                    interactions?.emit(cancel)
                    state.value = null
                }

                val press = PressEvent(timestamp)

                interactions?.emit(press)

                state.value = press

                return Unit
            }

            5 -> {
                val sequence = subject as CharSequence
                val holder = extra as CallHolder
                val editor = holder.editor

                val result = (target as TextClassificationHelperImpl).classify(sequence, timestamp) as TimedIdValue?

                if (!holder.locked && result != null) {
                    val range = result.packedValue
                    val snapshot = editor.snapshot()

                    // Only apply the new range if text and range are unchanged since the request
                    if (snapshot.text == sequence) {
                        val currentSnapshot = editor.snapshot()
                        val currentRange = currentSnapshot.range

                        // The range is applied only if the editor still holds the requested range
                        // and the new one differs, so a stale result or a redundant update is
                        // skipped.
                        if (TimedIdValue.same(currentRange, timestamp)) {
                            if (!TimedIdValue.same(range, editor.snapshot().range)) {
                                editor.updateRange(range)
                            }
                        }
                    }
                }

                return Unit
            }

            else -> {
                val interactions = extra as Reference3
                val holder = subject as CallHolder

                // This is the same cancel-then-press sequence as variant 4, but stored on
                // holder.pressEvent, and it needs non-null interactions.
                val previous = holder.pressEvent

                if (previous != null) {
                    val cancel = ResponseWrapper(previous)
                    interactions.emit(cancel)
                    holder.pressEvent = null
                }

                val press = PressEvent(timestamp)

                interactions.emit(press)

                holder.pressEvent = press

                return Unit
            }
        }
    }
}
