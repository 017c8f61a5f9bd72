package unnamed

import app.messenger.core.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * The disabled-account screen's "recreate account" click (ViewClickHandler kind 1, launched on the
 * IO scope with the messenger preferences): kind 0 sets the stored setup state to Reset. The start's
 * account countdown (AccountCleanupCoroutine, ordinal 4) then clears the chat repository's flag and
 * sets the state to SetupPending, so the locked screen leaves and the setup starts again.
 */
class SetupRestart(
    private val store: PreferencesStore,
    completion: Continuation<Any?>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> store.update { preferences ->
                SetupStateRecorder(store.context, preferences).onStateChanged(Settings.SetupState.Reset)
            }
            else -> throw IllegalStateException("SetupRestart kind $kind")
        }
    }
}
