// ZipContext's set-aside modes: 1, 2, 4 and its last mode (5, the former else branch). This file
// stays out of the build.
//
// Nothing creates these modes: ZipContext is built only as mode 0 (the Ktor response pipeline
// step) and mode 3 (SuspendActionAdapter 1's combine transform); its own invoke() makes the copies
// of each mode. Each needs more than small mends:
//  1  ActiveEntry (handle.job): missing, nothing shows what it is
//  2  ObservableSource (holder()), the holder's streams (StreamPair), HolderCombiner(holder, null, 2)
//     and CombineStep(combiner, null, 5): missing; which flows are combined is not shown
//  4  QueueSnapshot (current, entries, activeId), SelectionTracker (hasLength, lastId,
//     selectedIndex), QueueEntry (track), QueueSelection: missing
//  5  ObservableSource (changes()) and FlowStub(7, null): missing
// The lines below are ZipContext's invoke and invokeSuspend branches for these modes as they stood.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.Failures as StateErrors
import unnamed.iw3 as SuspendMarker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.ThrowingCollector as FailingCollector
import kotlinx.coroutines.Job as CancellableJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal fun ZipContext.invokeSetAside(first: Any?, second: Any?, continuation: Any?): Any? {
        val mode = this.mode
        val unit = UnitResult.INSTANCE
        when (mode) {
            1 -> {
                val completion = continuation as Continuation<*>?
                val next = ZipContext(3, 1, completion)
                next.value = first
                next.argument = second
                return next.invokeSuspend(unit)
            }
            2 -> {
                val completion = continuation as Continuation<*>?
                val next = ZipContext(3, 2, completion)
                next.value = first
                next.argument = second
                return next.invokeSuspend(unit)
            }
            4 -> {
                // Mode 4 stores the requested index in label instead of a resume state; it never
                // suspends, so label is not needed as a state.
                val index = (second as Number).toInt()
                val completion = continuation as Continuation<*>?
                val next = ZipContext(this.argument, completion, 4)
                next.value = first
                next.label = index
                return next.invokeSuspend(unit)
            }
            else -> {
                val completion = continuation as Continuation<*>?
                val next = ZipContext(3, 5, completion)
                next.value = first
                next.argument = second
                return next.invokeSuspend(unit)
            }
        }
}

internal fun ZipContext.invokeSuspendSetAside(result: Any?): Any? {
        val mode = this.mode
        var index = 0
        var unit: Any? = UnitResult.INSTANCE
        var marker: Any? = SuspendMarker.COROUTINE_SUSPENDED
        when (mode) {
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        marker = this.value as ActiveEntry?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        marker = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val previous = this.value as ActiveEntry
                    val current = this.argument as ActiveEntry
                    this.value = current
                    this.label = 1
                    (previous.handle.job as CancellableJob).cancel(null)
                    // unit and marker are distinct here, so this branch always returns current.
                    if (unit !== marker) {
                        marker = current
                    }
                }
                return marker
            }
            2 -> {
                val collector = this.value as FlowCollector<Any?>?
                val source = this.argument as DataSource?
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = if (source is ObservableSource) {
                        source.holder()
                    } else {
                        null
                    }
                    if (holder != null) {
                        val streams = holder.streams as StreamPair
                        val firstFlow = streams.first()
                        val secondFlow = streams.second()
                        val combiner = HolderCombiner(holder, null, 2)
                        this.value = null
                        this.argument = null
                        this.label = 1
                        // A FailingCollector rethrows its stored error instead of receiving
                        // values.
                        if (collector is FailingCollector) {
                            throw collector.e
                        }
                        val flows = arrayOf(firstFlow, secondFlow)
                        var combined = CombineSupport.combineInternal(this, collector!!, ArrayFactories.DEFAULT, CombineStep(combiner as Any, null, 5), flows)
                        if (combined !== marker) {
                            combined = unit
                        }
                        // This check reduces to whether combineInto suspended: return Unit when it
                        // finished, otherwise fall through and return the suspension marker.
                        if ((if (combined !== marker) unit else combined) !== marker) {
                            return unit
                        }
                    } else {
                        // Without a holder a single null is emitted, so downstream still sees one
                        // value.
                        this.value = null
                        this.argument = null
                        this.label = 2
                        if ((suspend { collector!!.emit(null) }).startCoroutineUninterceptedOrReturn(this) !== marker) {
                            return unit
                        }
                    }
                    unit = marker
                }
                return unit
            }
            4 -> {
                val snapshot = this.value as QueueSnapshot?
                var requested = this.label
                ResultChecks.throwOnFailure(result)
                val tracker = this.argument as SelectionTracker
                // Re-evaluate the selection when the current item changed since the last run.
                if (tracker.hasLength == null || tracker.lastId != (if (snapshot != null) snapshot.current.id else null)) {
                    val hasLength: Boolean?
                    if (snapshot != null) {
                        hasLength = snapshot.current.length > 0L
                    } else {
                        hasLength = null
                    }
                    tracker.hasLength = hasLength
                    // For a current item with positive length the index is reset to 0; otherwise
                    // -1 means look the entry up by activeId below.
                    if (hasLength == true && snapshot != null) {
                        tracker.lastId = snapshot.current.id
                    } else {
                        tracker.lastId = if (snapshot != null) snapshot.current.id else null
                        index = -1
                    }
                    val selectedIndex = tracker.selectedIndex
                    // The reset index is written back so later runs with the same item reuse it as
                    // the requested index.
                    selectedIndex.update(null, index)
                    requested = index
                }
                var selection: Any? = null
                if (snapshot != null) {
                    val entries = snapshot.entries
                    val match: QueueEntry?
                    if (requested < 0) {
                        // A negative index selects the entry whose track id equals activeId, for
                        // example -1 after a zero-length current item.
                        match = entries.firstOrNull { (it as QueueEntry).track.id == snapshot.activeId } as QueueEntry?
                    } else {
                        // An index beyond the list yields null instead of throwing.
                        match = entries.getOrNull(requested) as QueueEntry?
                    }
                    var chosen: QueueEntry? = null
                    // A usable match must be ready and have a source; otherwise, when length is
                    // not known to be positive, fall back to the first entry that is not ready,
                    // but only if current length is zero or less.
                    if ((match == null || !match.track.isReady() || match.track.source == null) && tracker.hasLength != true) {
                        if (snapshot.current.length <= 0L) {
                            chosen = entries.firstOrNull { !(it as QueueEntry).track.isReady() } as QueueEntry?
                        }
                    } else {
                        chosen = match
                    }
                    selection = QueueSelection(snapshot, chosen)
                }
                // Returns null when there is no snapshot; otherwise chosen may still be null
                // inside the selection.
                return selection
            }
            else -> {
                val collector = this.value as FlowCollector<Any?>?
                val source = this.argument
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dataSource = source as DataSource?
                    val flow: Flow<Any?> = if (dataSource is ObservableSource) dataSource.changes() else FlowStub(7, null)
                    this.value = null
                    this.argument = null
                    this.label = 1
                    if ((suspend { collector!!.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                        unit = marker
                    }
                }
                return unit
            }
        }
}
