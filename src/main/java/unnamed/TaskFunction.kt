package unnamed

import kotlin.Unit

/**
 * A coroutine body that takes one value (the receiver of its kind: a response, a scope) and
 * returns nothing; the type ResponseObserver's config holds its response handler under.
 */
abstract class TaskFunction : suspend (Any?) -> Unit
