@file:JvmName("ParentPhoneTasks")

package com.garvivel.messenger.onboarding.classic

import androidx.lifecycle.viewModelScope
import app.messenger.core.model.result.ResultState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import data.sendParent
import kotlinx.coroutines.launch
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.BotFlowLambda
import unnamed.ContainerProvider
import shared.app.core.phone.formatPhoneNumber

/**
 * The classic parent-phone step's send (its send button and the phone field's submit): the number
 * the step validated is sent as the user's parent (E.164), as the other version's ParentFragment
 * sends it (SetupService.sendParent: POST signup/parent with the user's xavatar). The bot state is
 * Loading at once, so the inputs lock and a second send is refused while one runs; the answer
 * (Success or the server's Failure) replaces it; once the parent is named the onboarding's step
 * becomes Finalize. Without a usable number nothing is sent.
 */
fun sendParentPhone(fragment: ClassicParentPhone) {
    val model = fragment.getModel()
    val number = model.phoneNumberFlow.value as PhoneNumber? ?: return
    if (model.botStateFlow.value == ResultState.Loading) return
    model.botStateFlow.value = ResultState.Loading
    val appContext = fragment.requireContext().applicationContext
    model.viewModelScope.launch {
        val sent = model.repository.sendParent(formatPhoneNumber(number))
        model.botStateFlow.value = sent
        // The parent is named: the onboarding goes on to its Finalize step (BotFlowLambda kind 21).
        if (sent is ResultState.Success) {
            val store = ContainerProvider.createOnboardingStore(appContext).store as DataStore<Preferences>
            store.edit(BotFlowLambda(2, 21, null) as suspend (MutablePreferences) -> Unit)
        }
    }
}
