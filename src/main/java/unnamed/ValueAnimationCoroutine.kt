/*
 * Two private overloads forward an animation request, one to StateMachine.transitionTo and one to
 * the host's viewStore.animateTo.
 */
package unnamed

private suspend fun setupCoroutine(
    stateMachine: StateMachine,
    target: Float,
    transition: ValueTransition,
) {
    stateMachine.transitionTo(target, transition)
}

private suspend fun setupCoroutine(
    host: ConversationFragmentHost,
    target: Float,
    filter: MessageFilter,
) {
    val viewStore = host.viewStore
    viewStore.animateTo(target, filter)
}
