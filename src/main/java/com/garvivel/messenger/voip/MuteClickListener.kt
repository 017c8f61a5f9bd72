/*
 * Toggles call mute on click. It hides the fragment's controls first, then uses the button's
 * activated flag as the current state and flips both the connection's mute and that flag.
 */
package com.garvivel.messenger.voip

import android.view.View
import android.widget.TextView
import app.shared.base.common.CallState

class MuteClickListener(
    private val muteButton: TextView,
    private val controls: CallFragment.CallControls,
    private val holder: CallState.ConnectionHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        controls.fragment.hideControlsIfShowing()
        val muted = muteButton.isActivated
        holder.voipConnection.connection.setMuted(!muted)
        muteButton.isActivated = !muted
    }

}
