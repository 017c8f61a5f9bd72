package com.garvivel.messenger.contacts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.FriendRequestWithUser
import unnamed.observeAll

/**
 * Builds [FriendRequestDialog.Model.profileState]: the stored friend request the dialog is opened
 * for (its "request_id", [FriendRequestDialog.Model.userId]) with the user it is from or to, as the
 * friend DAO's observed requests show it. It is null while no stored request has that id (before it
 * is stored, or once it is accepted and deleted); the dialog skips the nulls for the profile it
 * loads.
 */
class ProfileProvider(private val model: FriendRequestDialog.Model) : () -> Flow<FriendRequestWithUser?> {
    override fun invoke(): Flow<FriendRequestWithUser?> =
        model.database.getFriendDao().observeAll().map { requests ->
            requests.firstOrNull { it.request.id == model.userId }
        }
}
