package unnamed

import io.ktor.client.request.HttpRequest as FlowEmitter

/**
 * A handler of failed calls, as Ktor's call validator keeps them: each one is told the error of a
 * request that failed (the handlers' list is the validator config's ListHolder.removals).
 */
fun interface ErrorDispatcher {

    fun dispatch(error: Throwable)

    companion object {
        /** Tells every handler, in the order they were added, the error of the failed request. */
        @JvmStatic
        fun dispatch(handlers: List<*>, error: Throwable, request: FlowEmitter) {
            for (handler in handlers) {
                (handler as ErrorDispatcher).dispatch(error)
            }
        }
    }
}
