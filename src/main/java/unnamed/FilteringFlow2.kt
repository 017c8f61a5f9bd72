/*
 * Rewrites each emitted Result2 and passes it on to the upstream collector. Loaded results,
 * partial failures and error failures keep their kind and their other fields, and only their item
 * list is rebuilt. The rebuild is the same in all three cases. emit runs as a resumable frame:
 * label 0 maps and emits, and label 1 resumes after upstream.emit has suspended and only checks
 * its outcome.
 */
package unnamed

import unnamed.ResultChecks as Results
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import unnamed.iw3 as SuspendState

/**
 * upstream receives the rewritten results, and filterVisible chooses between filtering and plain
 * copying.
 */
class FilteringFlow2(val upstream: FlowCollector, val filterVisible: Boolean) : FlowCollector {
    // Re-emits the result with its item list copied, or reduced to active entries
    // with a set value when filterVisible is true.
    override fun emit(value: Any?, continuation: Continuation<Any?>?): Any? {
        val frame: FilteringEmitContinuation
        // A frame is reused only when it is this emit's own frame and its sign bit is set, which
        // is taken as a resume. The bit is then cleared so that label holds the real state.
        // Otherwise a new frame starts a fresh call.
        if (continuation is FilteringEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = FilteringEmitContinuation(this, continuation)
        }
        val outcome = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(outcome)
                val source = value as Result2
                val mapped: Result2
                if (source is LoadedResult) {
                    val complete = source.complete
                    val payload = source.payload
                    var items: ItemList<Any?>? = null
                    // A null payload stays null rather than becoming an empty list.
                    if (payload != null) {
                        val list = payload as List<*>
                        if (filterVisible) {
                            if (list.isEmpty()) {
                                // An empty list maps to the shared EMPTY list instead of a new
                                // one.
                                items = ItemLists.EMPTY
                            } else {
                                val filtered = ItemList()
                                for (entry in list) {
                                    val account = (entry as ChildItem).account
                                    // Example: three entries, where one account is inactive and
                                    // one has no picture URI, give a one-entry list.
                                    if (account.isActive && account.profile.picture.uri != null) {
                                        filtered.add(entry)
                                    }
                                }
                                items = filtered
                            }
                        } else {
                            val copy = ItemList(list.size)
                            // Capacity is ensured for the copy's current elements plus every entry
                            // before the copy loop runs.
                            val required = list.size + copy.size
                            val content = copy.content
                            if (content.size < required) {
                                copy.grow(required, content)
                            }
                            for (entry in list) {
                                copy.add(entry)
                            }
                            items = copy
                        }
                    }
                    // complete passes through unchanged.
                    mapped = LoadedResult(items, complete)
                } else {
                    if (source !is FailedResult) {
                        // Any Result2 that is neither a LoadedResult nor a FailedResult ends in
                        // noWhenBranchMatched.
                        IllegalStateHelper.noWhenBranchMatched()
                        return null
                    }
                    val failure = source.failure
                    if (failure is PartialFailure) {
                        // A partial failure's items are treated as non-null, unlike the payloads
                        // of the other two kinds.
                        val list = failure.items as List<*>
                        val items: ItemList<Any?>
                        if (filterVisible) {
                            if (list.isEmpty()) {
                                items = ItemLists.EMPTY
                            } else {
                                val filtered = ItemList()
                                for (entry in list) {
                                    val account = (entry as ChildItem).account
                                    if (account.isActive && account.profile.picture.uri != null) {
                                        filtered.add(entry)
                                    }
                                }
                                items = filtered
                            }
                        } else {
                            val copy = ItemList(list.size)
                            val required = list.size + copy.size
                            val content = copy.content
                            if (content.size < required) {
                                copy.grow(required, content)
                            }
                            for (entry in list) {
                                copy.add(entry)
                            }
                            items = copy
                        }
                        // The result stays a partial failure and holds only the rebuilt items.
                        mapped = FailedResult(PartialFailure(items))
                    } else {
                        if (failure !is ErrorFailure) {
                            // Failures that are neither partial nor error failures end in
                            // noWhenBranchMatched.
                            IllegalStateHelper.noWhenBranchMatched()
                            return null
                        }
                        val error = failure.error
                        val details = failure.details
                        val data = failure.items
                        // error and details pass through, and items stay null when the failure
                        // carries none.
                        var items: ItemList<Any?>? = null
                        if (data != null) {
                            val list = data as List<*>
                            if (filterVisible) {
                                if (list.isEmpty()) {
                                    items = ItemLists.EMPTY
                                } else {
                                    val filtered = ItemList()
                                    for (entry in list) {
                                        val account = (entry as ChildItem).account
                                        if (account.isActive && account.profile.picture.uri != null) {
                                            filtered.add(entry)
                                        }
                                    }
                                    items = filtered
                                }
                            } else {
                                val copy = ItemList(list.size)
                                val required = list.size + copy.size
                                val content = copy.content
                                if (content.size < required) {
                                    copy.grow(required, content)
                                }
                                for (entry in list) {
                                    copy.add(entry)
                                }
                                items = copy
                            }
                        }
                        mapped = FailedResult(ErrorFailure(error, details, items))
                    }
                }
                // Label is set before emitting, so a resume skips the mapping and only checks the
                // result.
                frame.label = 1
                val emitted = upstream.emit(mapped, frame)
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (emitted === suspended) {
                    return suspended
                }
            }
            // On the resume path, a failure from upstream is rethrown; otherwise the call
            // completes with Unit.
            1 -> Results.throwOnFailure(outcome)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitValue.INSTANCE
    }
}
