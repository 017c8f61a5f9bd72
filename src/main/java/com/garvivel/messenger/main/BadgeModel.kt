package com.garvivel.messenger.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The counts shown as badges on the bottom navigation items, shared by the activity's screens;
 * a count of zero shows no badge.
 */
class BadgeModel : ViewModel() {
    val messagesCount = MutableStateFlow(0)
    val contactsCount = MutableStateFlow(0)
    val invitationsCount = MutableStateFlow(0)
    val callsCount = MutableStateFlow(0)
    val accountCount = MutableStateFlow(0)
}

/** The activity's [BadgeModel]. */
fun Fragment.badgeModel(): Lazy<BadgeModel> = activityViewModels<BadgeModel>()
