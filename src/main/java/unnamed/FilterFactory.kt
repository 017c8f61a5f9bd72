package unnamed

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The base of the call screens' binders (PeerRepository: the binder ScreenStateFragment's
 * createBinder gives it, over the screen's binding and the call).
 *
 * The screen hands each new state of the call's participants to [create] (Joining while the call
 * is being joined, ListResult / FilteredListResult once it runs), which binds it against the state
 * bound before ([bindState]) and keeps it as [state]. The screen's start and stop actions (accept
 * or join, decline or hang up) go to the accept and hang-up buttons of the binding.
 */
abstract class FilterFactory<T : ViewBinding>(
    @JvmField val binding: T,
    @JvmField val session: CallConfig,
) {
    /** The binding, under the name PeerRepository reads it by. */
    val view: T
        get() = binding

    /** The state bound last, or null before the first. */
    var state: CallState? = null
        private set

    abstract fun setAcceptListener(listener: View.OnClickListener)

    abstract fun setHangupListener(listener: View.OnClickListener)

    /** Binds [state] to the views; [old] is the state bound before, or null. */
    abstract fun bindState(old: CallState?, state: CallState): Any

    fun create(state: CallState): Any {
        val old = this.state
        this.state = state
        return bindState(old, state)
    }

    fun addStartAction(action: View.OnClickListener) {
        setAcceptListener(action)
    }

    fun addStopAction(action: View.OnClickListener) {
        setHangupListener(action)
    }

    fun context(): Context = binding.root.context
}
