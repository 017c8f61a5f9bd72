package unnamed

import android.view.View

/**
 * The floating title and subtitle of the video call screen (ButtonHolder's floatingTexts), shown
 * over the video for a single peer. PeerRepository sets [visible], [compact] and [controlsShown]
 * and then calls [apply]: the texts show while visible and the controls are shown; compact shows
 * the title only.
 */
class ControlsState(@JvmField val holder: ButtonHolder) {
    @JvmField
    var visible: Boolean = false

    @JvmField
    var compact: Boolean = false

    @JvmField
    var controlsShown: Boolean = true

    fun apply() {
        holder.floatingTexts.visibility = if (visible && controlsShown) View.VISIBLE else View.GONE
        holder.subtitleText.visibility = if (compact) View.GONE else View.VISIBLE
    }
}
