package com.garvivel.messenger.setup.onboarding

import app.messenger.core.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.User
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AccountStorage
import unnamed.AppSettings
import unnamed.CallerIdentity
import unnamed.DeferredKt
import unnamed.SetupStateRecorder

/*
 * What the onboarding steps read and write through [Settings]: the signed-in account (AccountStorage's
 * CallerIdentity, seen as an [Account] as AppSettings sees it) and the setup state, kept in the
 * "messenger" preferences under DeferredKt.stateKey by SetupStateRecorder.
 */

/** The signed-in account now, null when signed out. */
fun Settings.currentUser(): Account? {
    @Suppress("UNCHECKED_CAST")
    val identity = (AccountStorage.accountState as MutableStateFlow<CallerIdentity?>).value
    return identity?.let { AppSettings.toAccount(it) }
}

/** Under 13, the age under which the app's COPPA rule treats a user as a child. */
fun User.isChild(): Boolean = dateOfBirth.until(LocalDate.now(), ChronoUnit.YEARS) < 13

/** Writes the setup preferences in one edit; returns once the edit is stored. */
suspend fun Settings.edit(block: SetupStateRecorder.() -> kotlin.Unit) {
    @Suppress("UNCHECKED_CAST")
    (DeferredKt.createPreferences(context).store as DataStore<Preferences>).edit { SetupStateRecorder(context, it).block() }
}
