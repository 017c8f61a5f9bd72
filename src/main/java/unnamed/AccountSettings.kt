package unnamed

import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account as the account settings screens read it: a view of the account that
 * [AppSettings] keeps, so both always agree. The message report sheet's model holds it as its
 * session (sessions.SessionManager).
 */
class AccountSettings(private val settings: AppSettings) : sessions.SessionManager {

    /** The signed-in account now, null when signed out. */
    val account: Account?
        get() = settings.account

    /** The signed-in account as it changes. */
    val accountFlow: Flow<Account?>
        get() = settings.account()
}
