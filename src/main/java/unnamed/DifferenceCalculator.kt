/*
 * Passes a delta through the dispatcher's pre step, the handler and the dispatcher's post step,
 * feeding each stage combinations of earlier results, then combines everything with the input.
 */
package unnamed

class DifferenceCalculator(
    private val handler: DeltaHandler
) : suspend (Delta) -> Delta {

    override suspend fun invoke(value: Delta): Delta {
        val dispatched = handler.dispatcher.dispatchPre(value)
        val remaining = value.combine(dispatched)
        val handled = handler.handle(remaining)
        val dispatcher: DeltaDispatcher = handler.dispatcher
        val postDispatched = dispatcher.dispatchPost(remaining.combine(handled), handled)
        return value.combine(handled.combine(postDispatched))
    }
}
