package unnamed

import android.view.View
import kotlin.Unit

/**
 * An action on a view and a listener; kind 12 takes the attach listener off the view (as
 * ActionTask2's case 12 does).
 */
class DetachAction(
    @JvmField val kind: Int,
    @JvmField val view: View,
    @JvmField val listener: View.OnAttachStateChangeListener,
) : () -> Unit {
    override fun invoke() {
        check(kind == 12) { "DetachAction kind $kind" }
        view.removeOnAttachStateChangeListener(listener)
    }
}
