/*
 * Shows a support form whose send button submits the trimmed message text through the view model
 * and writes the returned Outcome into sendState. The fragment watches the read-only state flow:
 * it disables the send button while the state is Success and navigates up when that happens.
 * Model.submit needs a current account: it posts a SupportRequest to the API and, on a successful
 * response, inserts the returned body into the local message database for that account before it
 * reports success. Error and empty responses become failures, and nothing is written for them.
 */
package com.garvivel.messenger.profile.settings

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import accounts.AccountStore

import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.messages.MessagesDatabase

import common.setAction

import core.UserSession

import databinding.FragmentSupportFormBinding

import fragments.BindingFragment

import injection.Dependencies

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import network.ApiService
import network.EmptyResponse
import network.ErrorResponse
import network.Idle
import network.Outcome
import network.Success
import network.SuccessResponse

import results.failure

class SupportFormFragment: BindingFragment<FragmentSupportFormBinding>(4, FragmentSupportFormBinding::inflate) {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var dependencies: Dependencies
    val viewModel: Model by viewModels()

    override fun onViewCreated(binding: FragmentSupportFormBinding, savedInstanceState: Bundle?) {
        binding.send.setAction(R.string.send) {
            val emailMessage = binding.message.text.toString().trim()

            // The coroutine runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed before submit returns, and then sendState is never updated.
            viewLifecycleOwner.lifecycleScope.launch {
                // The current time in milliseconds serves as the request id, and a successful
                // Outcome carries that same value back.
                viewModel.sendState.value = viewModel.submit(System.currentTimeMillis(), emailMessage)
            }
        }
        binding.close.setOnClickListener { findNavController().navigateUp() }

        // Because state is Success only after a submit succeeds, the button stays disabled from
        // then on and navigateUp runs once for that emission.
        viewModel.state
            .onEach { state ->
                binding.send.isEnabled = state !is Success
                if (state is Success) findNavController().navigateUp()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    class Model(
        val db: MessagesDatabase,
        val session: UserSession?,
        val api: ApiService,
        val context: Context?
    ) : ViewModel() {

        val sendState = MutableStateFlow<Outcome<Long>>(Idle)
        val state = sendState.asStateFlow()

        suspend fun submit(id: Long, message: String): Outcome<Long> {
            // first() takes only the current value of the account flow; a null account returns a
            // failure before any network call is made.
            val accountId = AccountStore.currentAccountId(context).first()
                ?: return Outcome.failure("no account", null)

            // The when covers the three response kinds and returns its result; only the
            // SuccessResponse branch touches the database.
            return when(val response = api.sendSupportMessage(SupportRequest(id, message))) {
                is SuccessResponse -> {
                    // keep a local copy of the sent message for this account
                    db.messageDao().insert(response.body, accountId)
                    Outcome.success(id)
                }
                is ErrorResponse -> Outcome.failure(response)
                is EmptyResponse -> Outcome.failure(api.emptyError)
            }
        }
    }
}
