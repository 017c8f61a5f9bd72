/*
 * A dialog shows the ID taken from the navigation arguments and reacts to invite results produced
 * by its Hilt ViewModel. The Model's result StateFlow is written only inside observeInvite's
 * onEach, so it changes only while one of the dialog's observeInvite collections is running. An
 * InviteResult.Russian result swaps the icon and shows a success text with kidsName. An
 * InviteResult.Telegram result hands botUsername to InviteHelper and closes the dialog from its
 * callback. uiState separately fetches the invite through ApiService once, the first time it is
 * collected.
 */
package com.garvivel.messenger.invite

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import bh.InviteContactDialogBinding
import com.garvivel.android.messenger.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import hg.InviteHelper
import app.messenger.core.util.launchAndCollect as collectWhenStarted
import app.messenger.core.util.launchAndCollect as observeWhenStarted
import ig.ChildBaseDialog
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import vj.ApiResult
import vj.ApiService
import vj.EmptyResponse
import vj.ErrorResponse
import vj.InviteResult
import vj.SuccessResponse
import wj.AvatarStore
import zg.InviteDestination
import zg.InviteRepository
import zg.InviteStatus

@AndroidEntryPoint
class InviteContactDialog : ChildBaseDialog(6, InviteContactDialogBinding::bind) {

	@Inject lateinit var xavatars: AvatarStore
	@Inject lateinit var inviteHelper: InviteHelper

	private val model: Model by viewModels()

	override fun onViewCreated(view: ViewBinding, savedInstanceState: Bundle?) {
		// The cast throws ClassCastException if the base hands over any other binding type.
		view as InviteContactDialogBinding

		isCancelable = true

		// This text stays until a Russian result replaces it.
		view.content.message.text = model.garvivelId

		// The empty block still matters, because collecting runs onEach, which feeds result. Each
		// observeInvite() call builds a new flow, so this, the combine and the later collector
		// each start their own repository subscription.
		model.observeInvite().observeWhenStarted(viewLifecycleOwner) { invite ->

		}

		// result is typed Any, so the branch is chosen by runtime type. Idle and any other value
		// fall through to else.
		model.result.collectWhenStarted(viewLifecycleOwner) { result ->
			when (result) {
				is InviteResult.Russian -> {
					view.icon.setImageResource(R.drawable.transfer)
					view.content.message.text = getString(R.string.invite_success, result.kidsName)
				}
				is InviteResult.Telegram -> {
					// dismiss runs only when the helper invokes the callback.
					inviteHelper.invite(this@InviteContactDialog, result.botUsername) {
						dismiss()
					}
				}
				else -> Unit
			}
		}


		combine(
			model.result,
			model.observeInvite(),
		) { result, invite ->
			result to invite
		}.collectWhenStarted(viewLifecycleOwner) { (result, invite) ->

		}

		model.observeInvite().observeWhenStarted(viewLifecycleOwner) { invite ->

		}
	}

	@HiltViewModel
	class Model @Inject constructor(
		state: SavedStateHandle,
		private val api: ApiService,
		private val repository: InviteRepository,
		val status: InviteStatus,
	) : ViewModel() {
		/**
		 * When the argument is absent, the text after ?: becomes the ID passed to the repository
		 * and the request.
		 */
		val garvivelId = state.get<String>(InviteDestination.garvivelIdArg.key) ?: "missing required garvivel_id argument"

		private val _result = MutableStateFlow<Any>(InviteResult.Idle)
		val result = _result.asStateFlow()

		/**
		 * Maps the three reply kinds to ApiResult. An empty reply counts as a failure.
		 */
		suspend fun fetchInvite(garvivelId: String) = when (val response = api.send(InviteRequest(garvivelId))) {
			is SuccessResponse -> ApiResult.success(response.data)
			is ErrorResponse -> ApiResult.fromError(response, null)
			is EmptyResponse -> ApiResult.failure("unexpected empty response")
		}

		/**
		 * A null emission resets result to Idle.
		 */
		fun observeInvite() = repository.observeInvite(garvivelId)
			.onEach { invite -> _result.value = invite ?: InviteResult.Idle }

		/**
		 * The flow makes one fetch. SharingStarted.Lazily starts it on the first subscriber and
		 * keeps it in viewModelScope. With shareIn's default replay of 0, later subscribers miss
		 * that value.
		 */
		val uiState = flow { emit(fetchInvite(garvivelId)) }
			.buffer(Channel.CONFLATED)
			.shareIn(viewModelScope, SharingStarted.Lazily)
	}
}
