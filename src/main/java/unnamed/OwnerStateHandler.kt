package unnamed

import android.content.Context
import app.messenger.core.Settings
import kotlin.coroutines.Continuation

/**
 * The handler SuspendCoroutineTask case 0 hands to collectLatest, in the (owner, completion) form
 * of the original suspend lambda: for each distinct (setup state, account delete date) of the
 * messenger preferences, AccountCleanupCoroutine's countdown runs for the application. A newer
 * state cancels a countdown still waiting.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OwnerStateHandler(owner: MessengerApplication, completion: Continuation<*>?): suspend (Any?) -> kotlin.Unit = { state ->
    AccountCleanupCoroutine(null, 0L, owner).countdown(state as ItemSource2)
}

/** The setup state the preferences hold (ItemSource2 reads it under the "state" key). */
internal fun ItemSource2.status(): Settings.SetupState = chatId

/** The account's delete date as the preferences keep it, in epoch milliseconds (0: none). */
internal object AccountStates {
    fun deletionTime(state: ItemSource2): Long = TitleFormatter.getAccountDeleteDate(state)
}

/** The messenger preferences, which hold the setup state and the account delete date. */
internal fun settingsStoreOf(context: Context): PreferencesStore = DeferredKt.createPreferences(context)

/** Runs one of BotFlowLambda's (SetupStateRecorder) kinds on the preferences in one edit. */
internal suspend fun PreferencesStore.update(change: BotFlowLambda) = waitFor(change)

/**
 * Ends an account deletion whose 48 hours have run out: the setup state becomes Deleted, which
 * nothing else writes. The state change reaches countdown again: the delete date is cleared
 * (BotFlowLambda kind 8, the account is no longer Suspended), then the Deleted branch runs.
 */
internal suspend fun finishAccountDeletion(app: MessengerApplication) {
    settingsStoreOf(app).update { preferences ->
        SetupStateRecorder(app, preferences).onStateChanged(Settings.SetupState.Deleted)
    }
}

/**
 * The application's lazy data manager is its chat repository: Messenger.injectDependencies sets
 * it lazily ("built on first use") and only the account countdown reads it.
 */
@Suppress("UNCHECKED_CAST")
internal val MessengerApplication.dataManager: dagger.Lazy<ChatRepository2>
    get() = chatRepository as dagger.Lazy<ChatRepository2>

/**
 * The data manager's update(flag) is the chat repository's one Boolean call, scheduleSync: the
 * flag kept in the chat DataStore (true while the account is suspended or deleted, false once a
 * reset store goes back to setup).
 */
internal suspend fun ChatRepository2.update(flag: Boolean) = scheduleSync(flag)
