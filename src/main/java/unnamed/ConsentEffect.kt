package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The parent welcome's consent effect (ScreenContentLambda5 kind 21 launches it once, keyed on
 * Unit): it gathers the user's consent through the consent manager. Kind 3 is the one the welcome
 * makes; the continuation argument is the compiled lambda's, unused until it is started.
 */
class ConsentEffect(
    private val consent: ConsentManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> consent.gatherConsent()
            else -> throw IllegalStateException("ConsentEffect kind $kind")
        }
    }
}
