package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlin.Unit
import kotlin.coroutines.Continuation
import unnamed.MultiActionFunction as StateKeySelector

/**
 * Runs one of two coroutine bodies chosen by caseIndex; 0 observes owner state changes, any other
 * value enqueues a xavatar update check.
 */
class SuspendCoroutineTask(
    private val owner: MessengerApplication,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build, with the (unused) completion in the middle. */
    constructor(owner: MessengerApplication, completion: Continuation<*>?, caseIndex: Int) : this(owner, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Reacts only to distinct keys; a newer value cancels the handling of the previous one.
                val changes = DeferredKt.createPreferences(owner).observe { it }
                    .distinctUntilChangedBy(StateKeySelector(4))
                changes.collectLatest(OwnerStateHandler(owner, null))
            }
            else -> {
                // Every caseIndex other than 0 lands here, so unknown indices never fail.
                AppUtils.enqueueXavatarUpdateIfNeeded(owner)
            }
        }
    }
}
