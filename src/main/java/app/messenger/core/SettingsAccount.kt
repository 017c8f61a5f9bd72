package app.messenger.core

import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AccountStorage
import unnamed.AppSettings
import unnamed.CallerIdentity

/*
 * The signed-in account as the screens that hold a [Settings] read it. There is one store for it,
 * AccountStorage's CallerIdentity (the "account.data" file and its state), seen as an [Account]
 * the way AppSettings sees it (AppSettings.toAccount).
 */

@Suppress("UNCHECKED_CAST")
private val identityState: StateFlow<CallerIdentity?>
    get() = AccountStorage.accountState as MutableStateFlow<CallerIdentity?>

/** The signed-in account, kept up to date for [Settings.user]; it starts from the stored one. */
private val userState: StateFlow<User?> by lazy {
    identityState
        .map { identity -> identity?.let { AppSettings.toAccount(it) } }
        .stateIn(
            CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
            SharingStarted.Eagerly,
            identityState.value?.let { AppSettings.toAccount(it) }
        )
}

/** The signed-in account now, null when signed out. */
suspend fun Settings.account(): Account? = identityState.first()?.let { AppSettings.toAccount(it) }

/** The signed-in user as it changes (the [Account], null when signed out). */
val Settings.user: StateFlow<User?>
    get() = userState

/**
 * Whether the account is one that takes calls: a validated account (the identity's is_validated,
 * [Account.active]). Calls to an account that is not validated are refused (CallAccessCheck), so
 * only a validated one is asked for the call permissions.
 */
val Account.isAccountRole: Boolean
    get() = active
