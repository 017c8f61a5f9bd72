@file:Suppress("ACCIDENTAL_OVERRIDE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ResultChecks as Results
// The chat's link resolver: the link repository of LinkMetaRepository.daoFlow.
import unnamed.LinkMetaRepository as EndpointResult

/**
 * The paged chat stream's item transform (MessagePagingContinuation kind 0): one paged row, a
 * message with its reply target, reactions and attachments ([DualListHolder]), becomes the list
 * of its displayed parts (MessageRenderer.buildItems), each one row of the chat list.
 */
class PageItemMapper(
    val renderer: MessageRenderer,
    val chat: ChatInfo2,
    val endpoint: EndpointResult?,
    completion: Continuation<Any?>?,
    arity: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    var input: Any? = null

    // Resume label: 0 before buildItems is called, 1 once it has suspended.
    var label: Int = 0

    /** Each row is mapped on a fresh instance, so one mapper serves every page. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mapper = PageItemMapper(renderer, chat, endpoint, p2 as Continuation<Any?>?, 2)
        mapper.input = p1
        return mapper.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val row = input as DualListHolder
                label = 1
                val items = suspend {
                    renderer.buildItems(
                        chat, row.first, row.second, row.secondItems as List<ReactionWithUser>,
                        row.firstItems as List<DownloadItem>, endpoint
                    )
                }.startCoroutineUninterceptedOrReturn(this)
                if (items === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return items
            }
            1 -> {
                Results.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
