/*
 * Drives the app's setup screens. It merges app state, a loading flag, the locale and a sponsor
 * combiner into one debounced stream of setup steps. It also looks up a sponsor, either from a
 * referrer in the saved state or from the Play Store install referrer. fetchSponsor must run
 * before the install-referrer callback writes the sponsor flow, because fetchSponsor creates that
 * flow and opens the connection.
 */
package com.garvivel.messenger.setup

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AppSettings
import app.core.main.network.ApiProvider
import app.core.main.setup.ReferrerCallback
import app.core.main.setup.SetupState
import app.core.main.setup.SponsorStateCombiner
import app.core.main.setup.api.SetupApi
import unnamed.CrashReporter as ErrorReporter
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import unnamed.AnalyticsTracker as AnalyticsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SetupViewModel(
    private val context: Context,
    private val setupApi: ApiProvider<SetupApi>,
    private val settings: AppSettings,
    private val analytics: AnalyticsManager,
    state: SavedStateHandle
) : ViewModel() {
    enum class SetupStep {
        Loading,
        OnBoarding,
        Phone,
        ParentRole,
        Parent,
        Registred,
        Done
    }

    private val referrer: String? = state["referrer"]
    val installReferrerClient: InstallReferrerClient =
        InstallReferrerClient.newBuilder(context).build()

    /**
     * This is lazy because loading is declared below it; an eager initializer would read loading
     * before it is set. Collection starts at once with Loading as the first value, and a new step
     * reaches subscribers only after 300 ms with no further emission.
     */
    val stateFlow: StateFlow<SetupStep> by lazy {
        combine(settings.appState(), loading, settings.locale(), SponsorStateCombiner(this))
            .debounce(300)
            .stateIn(viewModelScope, SharingStarted.Eagerly, SetupStep.Loading)
    }
    val loading = MutableStateFlow(false)

    private lateinit var _sponsor: MutableStateFlow<SetupState.BySponsor?>
    /**
     * Only the first call creates the flow and starts one lookup. Later calls return the same
     * flow, which stays null until a sponsor arrives.
     */
    fun fetchSponsor(): StateFlow<SetupState.BySponsor?> {
        if (!::_sponsor.isInitialized) {
            _sponsor = MutableStateFlow(null)
            // A referrer passed in the saved state wins over the Play Store install referrer
            if (!referrer.isNullOrEmpty()) {
                viewModelScope.launch {
                    _sponsor.value = setupApi.get().getSponsor(referrer)
                }
            } else installReferrerClient.startConnection(ReferrerCallback(this))
        }
        return _sponsor
    }

    companion object {
        // Reads the utm parameters of the Play Store install referrer
        @JvmStatic
        fun handleInstallReferrer(vm: SetupViewModel, response: ReferrerDetails) {
            response.installReferrer?.let {
                runCatching {
                    val uri = Uri.Builder().encodedQuery(it).build()
                    // This return leaves handleInstallReferrer entirely, so a referrer without
                    // utm_medium leaves the sponsor null.
                    val medium = uri.getQueryParameter("utm_medium") ?: return
                    when (medium) {
                        "friendlink" ->
                            uri.getQueryParameter("utm_content")?.let {
                                vm.viewModelScope.launch {
                                    vm._sponsor.value = vm.setupApi.get().getSponsor(it)
                                }
                            }
                        "invitation" ->
                            uri.getQueryParameter("utm_content")?.also { }
                    }
                }.onFailure {
                    // Errors thrown while parsing are reported, not rethrown, and the sponsor then
                    // stays null.
                    ErrorReporter.report(it, "referrer details parsing error")
                }

            }

        }
    }
}
