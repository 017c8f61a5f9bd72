package unnamed

suspend fun ScopeContext.activeCallsCoroutine(
    repository: RepositoryHolder,
    activeCalls: CallTracker,
    selectedCall: CallTracker
) {
    var isIdleStateReached = false
    while (!isIdleStateReached) {
        // Event seen in the main pass
        val callListBefore = awaitEvent(Dispatchers2.Main)
        // Done once every item has been released
        if (callListBefore.changes.all { CallUtils.isReleased(it) }) {
            // The flag only ever turns true, so any later check in the same pass still ends the
            // loop after the final pass.
            isIdleStateReached = true
        }
        // Done when an item was consumed or left the bounds
        for (nw in callListBefore.changes) {
            if (nw.isConsumed()
                || CallUtils.isOutOfBounds(nw, configuration.boundsPadding, boundsSize())
            ) {
                isIdleStateReached = true
                break
            }
        }

        // Type 2 also sets the repository value to true before ending.
        if (callListBefore.type == 2) {
            repository.value = true
            isIdleStateReached = true
        }
        // Event seen in the final pass
        val local_status = awaitEvent(Dispatchers2.Final)
        // Done when an item was consumed in the final pass
        run { local_status.changes.forEach { if (it.isConsumed()) isIdleStateReached = true } }
        // Both awaits run every iteration, so each loop consumes one main and one final event.
        if (Objects2.isItemReleased(callListBefore, (activeCalls.value as CallItem).id)) {
            // The tracked item was released: follow the first one still pressed
            val result = callListBefore.changes.firstOrNull { it.pressed }

            if (result == null) {
                // No pressed item remains, so tracking ends.
                isIdleStateReached = true
            } else {
                selectedCall.value = result
                activeCalls.value = result
            }
        } else {
            // Keep following the tracked item by its id
            selectedCall.value = callListBefore.changes.firstOrNull {
                it.id == (activeCalls.value as CallItem).id
            }
        }
    }
}
