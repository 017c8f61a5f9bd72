// StreamSyncJob's set-aside kind 1 (regrouping the items by their descriptor's key). This file
// stays out of the build.
//
// Nothing creates kind 1: StreamSyncJob is built with kind 0 (AnalyticsActions) and kind 2
// (DrawablePainter2). Kind 1 needs more than small mends: GroupedItemsStore (source.itemsFlow,
// grouped, groupedState), QueryResult, SyncEntry, ArrayCopy and ObjectListBuilder are missing and
// nothing shows them. StreamSyncJob.create and invokeSuspend now throw for kind 1. The lines below
// are their kind-1 branches as they stood.

package unnamed

import unnamed.ResultChecks as ResultUtils
import unnamed.iw3 as SuspendMarker
import kotlin.coroutines.Continuation

internal fun StreamSyncJob.createSetAside(completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            1 -> StreamSyncJob(target as GroupedItemsStore, completion, 1)
            else -> throw IllegalStateException("StreamSyncJob kind $variant")
        }
}

internal fun StreamSyncJob.invokeSuspendSetAside(result: Any?): Any? {
        when (variant) {
            1 -> {
                val owner = target as GroupedItemsStore
                var outcome = result
                val state = this.label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(outcome)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(outcome)
                } else {
                    ResultUtils.throwOnFailure(outcome)
                    val itemsFlow = owner.source.itemsFlow
                    val adapter = FlowAdapter(itemsFlow, 22)
                    this.label = 1
                    outcome = FlowTerminal.first(adapter, this)
                    if (outcome === SuspendMarker.COROUTINE_SUSPENDED) {
                        return SuspendMarker.COROUTINE_SUSPENDED
                    }
                }
                // A null list leaves grouped unset, and it becomes the empty map below.
                val entries = (outcome as QueryResult).data.currentValue() as List<SyncEntry>?
                var grouped: ObjectMap? = null
                if (entries != null) {
                    val size = entries.size
                    // The array is already sized to the list, so the growth steps below never
                    // fire. Each would grow to at least 1.5 times the current size; for example, 4
                    // grows to 6.
                    var items: Array<Any?> = if (size == 0) {
                        EmptyArrays.OBJECTS
                    } else {
                        arrayOfNulls(size)
                    }
                    val needed = entries.size
                    var index = 0
                    if (items.size < needed) {
                        val length = items.size
                        val grown = arrayOfNulls<Any?>(Math.max(needed, length * 3 / 2))
                        ArrayCopy.copyRange(0, 0, length, items, grown)
                        items = grown
                    }
                    var count = 0
                    for (entry in entries) {
                        val item = entry.item
                        val next = count + 1
                        if (items.size < next) {
                            val length = items.size
                            val grown = arrayOfNulls<Any?>(Math.max(next, length * 3 / 2))
                            ArrayCopy.copyRange(0, 0, length, items, grown)
                            items = grown
                        }
                        items[count] = item
                        count = next
                    }
                    // Group the items by the key of their descriptor
                    grouped = ObjectMap()
                    while (index < count) {
                        val item = items[index]
                        val key = (item as IndexedItem).descriptor.key
                        var bucket = grouped.get(key)
                        if (bucket == null) {
                            bucket = ObjectListBuilder()
                            grouped.set(key, bucket)
                        }
                        (bucket as ObjectListBuilder).add(item)
                        index++
                    }
                }
                if (grouped == null) {
                    grouped = EmptyMaps.EMPTY
                }
                // The field is set before emitting, so collectors that read the owner see the same
                // map.
                owner.grouped = grouped
                val groupedState = owner.groupedState
                // State 2 only checks for failure after a suspended emit.
                this.label = 2
                groupedState.emit(grouped, this)
                return Unit
            }
            else -> throw IllegalStateException("StreamSyncJob kind $variant")
        }
}
