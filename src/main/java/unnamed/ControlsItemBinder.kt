package unnamed

import android.view.View
import android.widget.TextView

/**
 * The binder of the call controls a call screen shows for one call state (BindResult.controls,
 * made by PeerRepository.bindState): the call's title and status line (the group call's name and
 * its state, while no single peer's are shown), a click on them first re-arming the controls'
 * auto-hide ([rearm]) and then going to the listener given. ControlsModelBinder shows them in the
 * heads-up header, ControlsBarBinder in the controls bar.
 */
abstract class ControlsItemBinder(
    private val titleView: TextView,
    private val subtitleView: TextView,
    private val clickTarget: View,
    private val rearm: () -> kotlin.Unit,
) {
    /** Shows [title] and [subtitle]; a click on them goes to [listener], or nowhere for null. */
    fun notifyEvent(title: String?, subtitle: String?, listener: View.OnClickListener?) {
        titleView.text = title
        subtitleView.text = subtitle
        if (listener == null) {
            clickTarget.setOnClickListener(null)
            clickTarget.isClickable = false
        } else {
            clickTarget.setOnClickListener { view ->
                rearm()
                listener.onClick(view)
            }
        }
    }
}

/** The call's title and status line in the heads-up header (a group call being joined or rung). */
class ControlsModelBinder(@JvmField val model: ControlsModel, rearm: () -> kotlin.Unit) :
    ControlsItemBinder(model.title, model.subtitle, model.controlsView(), rearm)

/** The call's title and status line in the controls bar (a group call showing its peers' tiles). */
class ControlsBarBinder(@JvmField val controls: ControlsBinding, rearm: () -> kotlin.Unit) :
    ControlsItemBinder(controls.primaryLabel, controls.secondaryLabel, controls.primaryLabel, rearm)
