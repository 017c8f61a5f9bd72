package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The contacts tab's account lambda (ContactsFragment: `FlowMerger.transform(servicesState, ...)`,
 * kind 1; the first commit wrote it `new kotlin.coroutines.jvm.internal.SuspendLambda(model, null, 1)`, but kotlin.coroutines.jvm.internal.SuspendLambda is the
 * abstract SuspendLambda base, so it has its own name): for each signed-in account, the number of
 * contacts the tab lists (the model's contacts); no account, none. A new account cancels the count
 * of the one before (FlowMerger.transform = flatMapLatest).
 */
class ContactsAccountLambda(
    val model: ContactsViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Flow<Any?> {

    override suspend fun invoke(account: Any?): Flow<Any?> {
        check(kind == 1) { "ContactsAccountLambda kind $kind" }
        if (account == null) {
            return flowOf(0)
        }
        return (model.contacts as Flow<Any?>).map { (it as List<*>).size }
    }
}
