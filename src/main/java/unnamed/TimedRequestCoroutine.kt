/*
 * Each function calls the target's API with the target's own timeout, wraps the response with the
 * caller's timeout, and passes it to the owner's state.
 */
package unnamed

import kotlin.Unit

suspend fun timedRequest(owner: MutableFlow, timeout: Long?, target: RequestTarget): Unit {
    val response = target.api.fetch(target.timeout)
    val result = MessageResult(response, timeout)
    owner.updateState(null, result)
}

suspend fun timedRefresh(owner: MutableFlow, timeout: Long?, target: RequestTarget): Unit {
    val response = target.api.refresh(target.timeout)
    val result = MessageResult(response, timeout)
    owner.updateState(null, result)
}
