package com.garvivel.messenger.contacts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.FriendRequestRepository

/**
 * Builds [FriendRequestDialog.Model.requestsState]: the state of the friend request the dialog is
 * opened for. It starts empty (null) and takes the answer of the repository's fetchRequest for the
 * model's "request_id" ([FriendRequestDialog.Model.userId]) once that call returns; the fetch runs
 * in the model's scope, so it ends with the model.
 */
class RequestsProvider(private val model: FriendRequestDialog.Model) : () -> MutableStateFlow<ApiResult<*>?> {
    override fun invoke(): MutableStateFlow<ApiResult<*>?> {
        val state = MutableStateFlow<ApiResult<*>?>(null)
        val repository = model.requestRepository as FriendRequestRepository
        model.viewModelScope.launch {
            state.value = repository.fetchRequest(model.userId)
        }
        return state
    }
}
