package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The account preferences screen's view model (PreferencesFragment, "profile/other/notifications";
 * the graph's view model index 83, built from the account web service and the context).
 * [preferences] starts with the signed-in account's preferences and follows the user's edits
 * (setPreferences); saveAccountPreferences sends them to the server (PATCH account) and [state]
 * carries the save: Idle, Loading while it runs, then the server's answer as a MessageResult.
 */
class PreferencesViewModel(@JvmField val api: FactoryClient, @JvmField val context: Context) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<RequestState>(Idle.INSTANCE)

    /** The preferences on screen; null until the signed-in account is known. */
    @JvmField
    val preferences = MutableStateFlow<ChannelConfig?>(null)

    init {
        viewModelScope.launch {
            val account = CallerIdentityResolver.getServicesState(context).filterNotNull().first() as CallerIdentity
            // An edit made before the account arrived is kept.
            preferences.compareAndSet(null, account.preferences ?: ChannelConfig())
        }
    }

    fun setPreferences(preferences: ChannelConfig) {
        this.preferences.value = preferences
    }

    /** Sends the preferences on screen; does nothing while a save runs or before they are known. */
    fun saveAccountPreferences() {
        val current = preferences.value ?: return
        if (state.value is Loading) return
        state.value = Loading(current)
        viewModelScope.launch {
            val payload = AccountPayload()
            @Suppress("UNCHECKED_CAST")
            val serializer = ChannelConfigSerializer.INSTANCE as KSerializer<ChannelConfig>
            payload.content["preferences"] = Json.encodeToJsonElement(serializer, current)
            // PATCH account's answer has no body (AccountApi.update): any answer but an error is the
            // save, and the account is read again, as the last name screen does.
            val response: ServerResponse = when (val result = api.update(payload)) {
                is ApiError -> ApiErrorResult(result.error, result)
                else -> {
                    val account = api.fetchStatus()
                    if (account is EndpointSuccess) {
                        withContext(Dispatchers.IO) { AccountStore.save(context, account.value) }
                    }
                    ConflictResponse(kotlin.Unit)
                }
            }
            state.value = MessageResult(response, current)
        }
    }
}
