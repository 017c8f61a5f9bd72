package unnamed

import android.view.View
import android.widget.TextView
import com.garvivel.messenger.coreui.xavatar.XavatarView
import com.garvivel.messenger.voip.ui.VoIPXavatarView

/**
 * The heads-up controls of the video call screen: the header at the top of the screen
 * (ButtonHolder.header, a ViewStub inflated with R.layout.video_call_header the first time the
 * model is asked for, PeerRepository.controlsModelLazy), with the peer's or the group's avatar, a
 * title and a status line (VideoCallPeerBinding.bindHeader's views). PeerRepository shows it while
 * the call is being joined or rung with one peer shown (isHeadsUp) and slides it in and out from
 * the top with the controls; PeerBinder binds one peer into it and ControlsModelBinder the call.
 */
class ControlsModel(holder: ButtonHolder) {
    @JvmField
    val binding: VideoCallPeerBinding = VideoCallPeerBinding.bindHeader(holder.header.inflate())
        ?: throw IllegalStateException("video call header layout is missing views")

    /** The header's title (the peer's or the call's name). */
    val title: TextView
        get() = binding.firstView as TextView

    /** The header's status line. */
    val subtitle: TextView
        get() = binding.secondView as TextView

    /** The header's avatar (one peer, or the group's). */
    val avatar: VoIPXavatarView
        get() = binding.thirdView as VoIPXavatarView

    /** The header's root, the view PeerRepository shows, hides and slides. */
    fun controlsView(): View = binding.root

    /**
     * Empties the header for the next call state: no title, status line or avatar, and no click
     * on it (PeerRepository.bindState, before the state's binders fill it again).
     */
    fun reset() {
        title.text = null
        subtitle.text = null
        avatar.clearAvatars()
        avatar.setOnClickListener(null)
        avatar.isClickable = false
        controlsView().setOnClickListener(null)
        controlsView().isClickable = false
    }
}

/** Shows [xavatar] in this view, or clears it for null (the call screen's floating avatar head). */
fun XavatarView.bind(xavatar: Xavatar?) {
    setXavatar(xavatar)
}
