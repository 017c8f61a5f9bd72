/*
 * Lets the user choose two friends through the contact picker: a recipient ("to") and the friend
 * being suggested ("who"). It then sends a suggestion with an optional message through the API.
 * Both choices live in the Model's state flows, so they outlast view recreation. Picker results
 * come in through listeners registered in onCreate. The view observes the flows to fill in the two
 * rows, toggle the send button and show a snackbar. After one successful send, the button stays
 * disabled.
 */
package com.garvivel.messenger.invite

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.garvivel.messenger.model.messages.MessagesDatabase
import unnamed.ErrorSnackbar
import unnamed.errorSnackbar as messageDisplayer
import databinding.SuggestBinding
import base.BindingFragment as BaseFragment
import f.a.a.m1.isSuccess
import app.messenger.core.model.result.emptyResultFlow as stateFlow
import app.messenger.core.model.result.ResultState
import f.a.a.t1.ApiProvider
import f.a.a.t1.ApiService
import app.utils.android.collectWith as observeIn
import f.k.a.updateFaceAndName
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.uuid.toKotlinUuid
import com.garvivel.android.messenger.R

/**
 * Suggests a friend to another.
 */
class SuggestFragment : BaseFragment<SuggestBinding>() {

    class Model(
        private val db: MessagesDatabase,
        private val api: ApiProvider<ApiService>,
    ) : ViewModel() {

        val toUser = MutableStateFlow<UUID?>(null)
        val whoUser = MutableStateFlow<UUID?>(null)

        /**
         * Display name of the resolved "who" user, which is sent with the form.
         */
        var selectedName: String? = null

        /**
         * Checked by sendMessage to refuse a second send while one is still running.
         */
        var sendJob: Job? = null

        /**
         * Outcome of the last send. It drives the snackbar and turns send off after a success.
         */
        val suggestions = stateFlow<Unit>()

        /**
         * Returns null without touching the database when no user is chosen.
         */
        suspend fun resolveTo(uuid: UUID?) = uuid?.let { db.users().getById(it.toKotlinUuid()) }

        suspend fun resolveWho(uuid: UUID?) = uuid?.let { db.users().getById(it.toKotlinUuid()) }

        suspend fun sendSuggestion(to: UUID, who: UUID, name: String?, message: String) {
            // Empty strings become null, so a blank message or name is sent as absent.
            val form = SuggestFriendForm(
                to = to,
                who = who,
                name = name?.takeIf { it.isNotEmpty() },
                message = message.takeIf { it.isNotEmpty() },
            )
            // Any exception from the request is caught and stored as an Error state instead of
            // propagating to the caller.
            runCatching { api().forms().suggestFriend(form) }
                .onSuccess { suggestions.value = ResultState.Success(Unit) }
                .onFailure { suggestions.value = ResultState.Error(it) }
        }

    }

    private val model: Model by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys match the "key" value passed when navigating to the picker. A bundle without
        // a UUID is ignored.
        setFragmentResultListener("to") { _, bundle ->
            val uuid = bundle.getSerializable("uuid") as? UUID
            if (uuid != null) model.toUser.value = uuid
        }
        setFragmentResultListener("who") { _, bundle ->
            val uuid = bundle.getSerializable("uuid") as? UUID
            if (uuid != null) {
                // Clears the old name first, so a send before the new lookup finishes does not
                // carry the previous friend's name.
                model.selectedName = null
                model.whoUser.value = uuid
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each picker hides the friend already chosen on the other side.
        binding.suggestTo.root.setOnClickListener {
            // "ignore" carries the other side's current choice, so the same friend cannot be both
            // recipient and subject.
            findNavController().navigate(
                R.id.chooseContact,
                bundleOf("key" to "to", "ignore" to model.whoUser.value),
            )
        }

        binding.suggestWho.root.setOnClickListener {
            findNavController().navigate(
                R.id.chooseContact,
                bundleOf("key" to "who", "ignore" to model.toUser.value),
            )
        }

        binding.message.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) sendMessage()
            // Returning false lets the default editor action handling run as well.
            false
        }

        binding.send.setOnClickListener { sendMessage() }

        // mapLatest drops an unfinished lookup when the choice changes. A null result leaves the
        // row as it was.
        model.toUser.mapLatest { model.resolveTo(it) }.observeIn(viewLifecycleOwner) {
            if (it != null) binding.suggestTo.updateFaceAndName(it)
        }

        model.whoUser.mapLatest { model.resolveWho(it) }.observeIn(viewLifecycleOwner) {
            if (it != null) binding.suggestWho.updateFaceAndName(it)
            // Overwritten even when the lookup returns null.
            model.selectedName = it?.name
        }

        model.suggestions.observeIn(viewLifecycleOwner) {
            binding.send.isEnabled
            when (it) {
                is ResultState.Success -> it.onSuccess {
                    // Shown only when a displayer is available.
                    messageDisplayer?.let { ErrorSnackbar.showSuccess(it, R.string.suggest_sent) }
                }
                is ResultState.Error -> it.onError { message, _ -> messageDisplayer?.showErrorText(message) }
                else -> {}
            }
        }

        // Send is enabled only while both users are chosen and no send has succeeded. For example,
        // to and who set with no success gives true, and after a success gives false.
        combine(
            combine(model.toUser, model.whoUser) { to, who -> to != null && who != null },
            model.suggestions.isSuccess(),
        ) { bothSelected, sent -> bothSelected && !sent }.observeIn(viewLifecycleOwner) {
            binding.send.isEnabled = it
        }

    }

    private fun sendMessage() {
        // Nothing happens unless both users are chosen, send is enabled and no request is running.
        if (!binding.send.isEnabled || model.sendJob?.isActive == true) return
        val to = model.toUser.value ?: return
        val who = model.whoUser.value ?: return
        val name = model.selectedName
        // Surrounding whitespace is trimmed, so an all-space message ends up empty and is then
        // dropped.
        val message = binding.message.text?.trim().toString()
        // Runs in the model's scope, so the request is not cancelled when the view is destroyed.
        model.sendJob = model.viewModelScope.launch {
            model.sendSuggestion(to, who, name, message)
        }
    }

    companion object {
        const val NO_ID = 0
    }

}
