package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Suspend lambdas selected by how they are made. The (store, changes) form saves an edited copy
 * of the signed-in account: the builder's account replaces the stored one through
 * AccountStore.setAccount, on the dispatcher the caller runs it on (AccountVerificationNotifier:
 * StorageContext, after setting needsIdentityVerification). The (state, input, completion, model,
 * text, 6) form is the settings' last-name screen's submit (EditTextFragment.submitText): the last
 * name goes to the account (LastNameFragment.update) and the state holds the outcome with the
 * text as its input.
 */
class CoroutineTask3 private constructor(
    private val store: AccountStore?,
    private val changes: ApiParentInfoBuilder?,
    private val state: MutableStateFlow<Any?>?,
    private val model: ContextStateHolder?,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {

    constructor(store: AccountStore, changes: ApiParentInfoBuilder, completion: Continuation<Any?>?) :
        this(store, changes, null, null, null)

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(state: MutableStateFlow<*>, input: Any?, completion: Continuation<Any?>?, model: ContextStateHolder, text: String, kind: Int) :
        this(null, null, state as MutableStateFlow<Any?>, model, text)

    override suspend fun invoke(scope: CoroutineScope) {
        if (model == null) {
            store!!.setAccount(changes!!.build())
        } else {
            state!!.value = MessageResult(LastNameFragment.update(model.repository, model.appContext, text!!), text)
        }
    }
}
