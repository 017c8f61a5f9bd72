package com.garvivel.messenger.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.SyncManager

/**
 * The counts shown as badges on the bottom navigation items, shared by the activity's screens;
 * a count of zero shows no badge. They are the badges provider's counts (the graph's
 * createSyncManager), each read again as its table changes.
 */
class BadgeModel(badges: SyncManager) : ViewModel() {
    /** The unread messages of the chats that are not archived. */
    val messagesCount: StateFlow<Int> = badges.primaryCounts().asCount()

    /** The friend requests the account received. */
    val contactsCount: StateFlow<Int> = badges.friendRequestCounts().asCount()

    /** The server's suggestions, which the Invitations tab lists. */
    val invitationsCount: StateFlow<Int> = badges.suggestionCounts().asCount()

    // No file gives a count of missed or new calls.
    val callsCount: StateFlow<Int> = MutableStateFlow(0)

    // No file gives a count of the account's pending items.
    val accountCount: StateFlow<Int> = MutableStateFlow(0)

    /** A count query's value (null when no row matches, as SUM gives) as a number, zero for none. */
    private fun Flow<*>.asCount(): StateFlow<Int> =
        map { (it as Number?)?.toInt() ?: 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)
}

/** The activity's [BadgeModel]. */
fun Fragment.badgeModel(): Lazy<BadgeModel> = activityViewModels<BadgeModel>()
