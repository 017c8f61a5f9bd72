/*
 * Merges a new batch of items into a paging state without changing its shape: pending, successful
 * and failed states are each rebuilt around the merged list, always with the default merge policy.
 */
package unnamed

class ResultTransformer(private val merger: ItemMerger) : suspend (PagedState, List<*>) -> PagedState {
    override suspend fun invoke(state: PagedState, items: List<*>): PagedState {
        return when (state) {
            is PendingState -> {
                val data = state.data
                // Pending state with no data stays empty, so the new items are dropped, and
                // isLoading is kept as it was.
                val merged = if (data != null) merger.merge(data as List<*>, items, MergePolicies.Default) else null
                PendingState(merged, state.isLoading)
            }
            is SettledState -> when (val outcome = state.outcome) {
                is SuccessOutcome -> SettledState(
                    SuccessOutcome(merger.merge(outcome.data as List<*>, items, MergePolicies.Default))
                )
                is FailureOutcome -> {
                    val failure = outcome.failure()
                    val details = outcome.details()
                    val data = outcome.data()
                    // A failure without data stays without data; only a failure that already holds
                    // data gets the items merged in.
                    if (data == null) {
                        SettledState(FailureOutcome(failure, details, null))
                    } else {
                        SettledState(
                            FailureOutcome(failure, details, merger.merge(data as List<*>, items, MergePolicies.Default))
                        )
                    }
                }
            }
        }
    }
}
