package ext

import androidx.fragment.app.Fragment
import com.garvivel.messenger.model.messages.Account
import flowstate.SharedState
import inviteui.AlertBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ErrorSnackbar
import unnamed.FlowSource
import unnamed.errorSnackbar

/** The alert dialogs of a screen. */
object Alerts {
    /** Shows the alert [builder] describes over [fragment] (tag: the dialogs' shared tag). */
    @JvmStatic
    fun show(fragment: Fragment, @Suppress("UNUSED_PARAMETER") tag: String, builder: AlertBuilder) {
        builder.build(fragment).show()
    }
}

object FlowExtensions {
    /** The flow as a SharedState: its values without repeats. */
    @JvmStatic
    fun toShared(flow: Flow<*>): SharedState = SharedState(flow.distinctUntilChanged())

    /** kotlinx's combine of two flows with [transform]. */
    @JvmStatic
    fun combineWith(first: Flow<*>, second: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
        combine(first, second) { a, b -> transform(a, b) }
}

object FragmentExtensions {
    /** The fragment's message bar: the error snackbar of its screen, or null when none holds one. */
    @JvmStatic
    fun messageBar(fragment: Fragment): ErrorSnackbar? = fragment.errorSnackbar
}

object ModelExtensions {
    /**
     * Whether the account may invite others: a validated account (the identity's is_validated,
     * Account.active), as calls are taken only by a validated account (chosen: the code names no
     * other rule).
     */
    @JvmStatic
    fun canInvite(account: Account): Boolean = account.active

    /** The state's values without repeats, as a FlowSource. */
    @JvmStatic
    fun changes(state: Flow<*>): FlowSource {
        val block: suspend FlowCollector<Any?>.() -> Unit = { emitAll(state.distinctUntilChanged()) }
        return FlowSource(11, block)
    }
}
