package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer

/**
 * The account as versions before the account file kept it: a JSON string under
 * AccountStorage.accountKey ("user.account") in the settings DataStore ("onboarding", the file of
 * the other "user." keys). AccountInitializer runs [loader] when there is no account file.
 */
object LegacyAccount {
    /**
     * The stored account, moved to the account file (AccountStorage.saveAccount) with its key removed,
     * so that it is read from the file from then on and a later sign-out (which deletes the file) does
     * not bring it back; null when none is stored (signed out).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(context: Context): CallerIdentity? {
        val key = AccountStorage.accountKey as Preferences.Key<String>
        val dataStore = context.settingsStore.dataStore
        val json = dataStore.data.first()[key] ?: return null
        val identity = SerializationConfig.DEFAULT.decodeFromString(
            ApiAccountSerializer.instance as KSerializer<CallerIdentity>, json
        )
        AccountStorage.saveAccount(context, identity)
        dataStore.edit { it.remove(key) }
        return identity
    }

    /** [load] as the block that BuildersKt.runBlocking runs (a `suspend CoroutineScope.() -> T`). */
    @JvmStatic
    fun loader(context: Context): suspend CoroutineScope.() -> CallerIdentity? = { load(context) }
}
