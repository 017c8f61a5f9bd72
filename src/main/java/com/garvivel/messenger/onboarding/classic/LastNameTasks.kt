package com.garvivel.messenger.onboarding.classic

import androidx.navigation.fragment.NavHostFragment
import data.SessionField
import data.save
import databinding.LastNameBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.AccountPayload
import unnamed.AccountStore
import unnamed.ApiError
import unnamed.ApiPaths
import unnamed.EndpointSuccess
import unnamed.FragmentComponentImpl
import unnamed.ProfileBuilderImpl
import unnamed.Group2

// The classic last-name step's coroutines: its start (the last name the sign-up saved) and the
// save its confirm button starts.

/** On a fresh start of the step, a last name the sign-up saved before is put back in the field. */
class LastNameStartTask(
    private val fragment: LastName,
    private val binding: LastNameBinding,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = fragment.getSession().observe(SessionField.LAST_NAME).first() as String? ?: return
        binding.lastNameField.setText(saved)
    }
}

/**
 * Saves the confirmed last name in the sign-up's session, then goes on to the next sign-up step,
 * the phone number (the order SignupHandler rebuilds the graph in: last name, then phone). The
 * account the date-of-birth step signed up has no last name yet: once signed up, the last name is
 * sent to it as the account screen sends one (PATCH account, profile.last_name, then the account
 * fetched again and stored), so the messenger does not ask for it again (LaunchState.lastNameRequired).
 */
class SaveLastNameTask(
    private val fragment: LastName,
    private val lastName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getSession().save(SessionField.LAST_NAME, lastName)
        val graph = (fragment.generatedComponent() as FragmentComponentImpl).singletonComponent
        val context = fragment.requireContext().applicationContext
        if (graph.appSettings.get().isLoggedIn()) {
            // The graph's web service (FactoryClient) is an AccountApi.
            val api = graph.createFactory()
            val profile = ProfileBuilderImpl()
            profile.put("last_name", lastName)
            val payload = AccountPayload()
            payload.content["profile"] = profile.build()
            if (api.update(payload) !is ApiError) {
                val account = api.fetchStatus()
                if (account is EndpointSuccess) {
                    withContext(Dispatchers.IO) { AccountStore.save(context, account.value) }
                }
            }
        }
        // The web service answers a cancelled call with an error (WebServiceBase.execute): a save whose
        // step is gone (its view scope cancelled) ends here, and does not move on from a step no longer shown.
        currentCoroutineContext().ensureActive()
        Group2.navigate(NavHostFragment.findNavController(fragment), ApiPaths.PHONE, null, null, 6)
    }
}
