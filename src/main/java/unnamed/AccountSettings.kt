package unnamed

import com.garvivel.messenger.model.messages.Account
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in account as the account settings screens read it: a view of the account that
 * [AppSettings] keeps, so both always agree.
 */
class AccountSettings(private val settings: AppSettings) {

    /** The signed-in account now, null when signed out. */
    val account: Account?
        get() = settings.account

    /** The signed-in account as it changes. */
    val accountFlow: Flow<Account?>
        get() = settings.account()
}
