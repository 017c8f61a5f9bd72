package unnamed

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garvivel.android.messenger.R
import com.garvivel.messenger.profile.account.`LastNameHelper$Model`
import databinding.LastNameBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screens.LastNameFactory
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The last-name screen: MainActivity shows it (tag "lastname") while the signed-in account has no
 * last name (LaunchState.lastNameRequired), and LockedActivity's locked flow shows it for its
 * last-name step. The user types the last name (R.layout.last_name) and saves it with the
 * toolbar's action or the keyboard's done key. The save is an account update, PATCH account with
 * profile.last_name (AccountApi.update, as the app's other account updates send it); once the
 * server took it, the account is fetched again and stored, so the launch state moves on.
 */
class LastNameFragment : Fragment(R.layout.last_name) {

    private val model: `LastNameHelper$Model` by viewModels {
        viewModelFactory {
            initializer {
                // Built as the graph builds its other (web service, context) view models: the
                // container's account web service and the application context.
                val context = requireContext().applicationContext
                val graph = (context as GeneratedComponentManager<Any?>).generatedComponent() as ServiceContainer
                `LastNameHelper$Model`(graph.createFactory(), context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LastNameBinding.bind(view)
        binding.toolbar.title.setText(R.string.core_last_name_label)
        binding.toolbar.action.visibility = View.VISIBLE
        binding.toolbar.action.setOnClickListener { submit(binding) }
        binding.lastNameField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit(binding)
                true
            } else {
                false
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.lastNameStateFlow.collect { state -> render(binding, state) }
            }
        }
    }

    /** An empty last name shows the field's error instead of being sent. */
    private fun submit(binding: LastNameBinding) {
        val lastName = binding.lastNameField.text?.toString()?.trim().orEmpty()
        if (lastName.isEmpty()) {
            binding.lastNameField.error = getString(R.string.core_last_name_required)
            return
        }
        binding.lastNameField.error = null
        saveLastName(model, lastName)
    }

    /**
     * The field and the save action are disabled while the save runs; a failed save shows the
     * server's message (or, without an answer, the network message) on the field once. A save
     * that went through needs nothing here: the stored account moves the launch state on.
     */
    private fun render(binding: LastNameBinding, state: Any?) {
        val loading = state is Loading
        binding.lastNameField.isEnabled = !loading
        binding.toolbar.action.isEnabled = !loading
        if (state is MessageResult && !state.handled) {
            state.handled = true
            val response = state.response
            if (response is ResponseWrapperResult) {
                binding.lastNameField.error =
                    response.message?.message ?: getString(R.string.network_unavailable_message)
            }
        }
    }

    companion object {
        /** The screen's constructor, as FragmentSwitcher takes it. */
        @JvmField
        val FACTORY: LastNameFactory = LastNameFactory.INSTANCE

        /**
         * Sends the last name, one save at a time: lastNameState is Loading while it runs, then
         * the server's answer as a MessageResult. An answer without an error (with or without a
         * body) counts as done, as for the account update workers; the account is then fetched
         * again and stored.
         */
        @JvmStatic
        fun saveLastName(model: `LastNameHelper$Model`, lastName: String) {
            val state = model.lastNameState
            if (state.value is Loading) return
            state.value = Loading(lastName)
            model.viewModelScope.launch {
                // The graph's account web service (FactoryClient) is an AccountApi.
                state.value = MessageResult(update(model.api as AccountApi, model.context, lastName), lastName)
            }
        }

        /**
         * PATCH account with profile.last_name; once the server took it, the account is fetched
         * again and stored. Also the settings' last-name screen's request (CoroutineTask3 kind 6).
         */
        suspend fun update(api: AccountApi, context: android.content.Context, lastName: String): ServerResponse {
            val profile = ProfileBuilderImpl()
            profile.put("last_name", lastName)
            val payload = AccountPayload()
            payload.content["profile"] = profile.build()
            return when (val result = api.update(payload)) {
                is ApiError -> ResponseWrapperResult(result.error, result)
                else -> {
                    val account = api.fetchStatus()
                    if (account is EndpointSuccess) {
                        withContext(Dispatchers.IO) { AccountStore.save(context, account.value) }
                    }
                    ConflictResponse(kotlin.Unit)
                }
            }
        }
    }
}
