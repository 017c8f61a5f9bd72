package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas selected by how they are made. The (store, changes) form saves an edited copy
 * of the signed-in account: the builder's account replaces the stored one through
 * AccountStore.setAccount, on the dispatcher the caller runs it on (AccountVerificationNotifier:
 * StorageContext, after setting needsIdentityVerification).
 */
class CoroutineTask3(
    private val store: AccountStore,
    private val changes: ApiParentInfoBuilder,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.setAccount(changes.build())
    }
}
