package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.garvivel.android.messenger.R
import com.garvivel.messenger.xavatar.ui.XavatarHeadView
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import org.webrtc.SurfaceViewRenderer

/**
 * One peer's tile of the video call screen (R.layout.video_call_peer), made by
 * PeerRepository.updateTiles for each peer still in the call and added to the screen's root: the
 * peer's video (the peer's SurfaceViewRenderer, [setRenderer]), its avatar while no video shows,
 * and its name and status line while the call controls show.
 */
@OptIn(ExperimentalUuidApi::class)
class VideoCallPeerView(val peer: Uuid, inflater: LayoutInflater, container: ViewGroup) {
    val root: ConstraintLayout = inflater.inflate(R.layout.video_call_peer, container, false) as ConstraintLayout
    val video: FrameLayout = find(R.id.video)
    val avatar: XavatarHeadView = find(R.id.xavatar)
    val title: TextView = find(R.id.title)
    val subtitle: TextView = find(R.id.subtitle)

    /** A view of the tile's layout; a layout without it fails here, naming the view. */
    private fun <T : View> find(id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /** The peer's video shown in the tile, or null while it has none. */
    var renderer: SurfaceViewRenderer? = null
        private set

    /**
     * Whether the call controls show (PeerRepository.showControls and refreshItems): the name and
     * status line show with them.
     */
    var initialized: Boolean = true

    /** The peer is blocked: its video is not shown, its avatar stands in. */
    var blocked: Boolean = false

    /** No status line for this peer (a connected one, PeerRepository.updateTiles). */
    var subtitleHidden: Boolean = false

    /**
     * The tile shows no avatar of its own (the one tile filling the screen: the floating avatar
     * head shows the peer there); applied at once.
     */
    var avatarHidden: Boolean = false
        set(value) {
            field = value
            updateAvatarVisibility()
        }

    /** Shows the name and status line as [initialized] and [subtitleHidden] say, and the video and avatar. */
    fun updateTextVisibility() {
        title.visibility = if (initialized) View.VISIBLE else View.GONE
        subtitle.visibility = if (initialized && !subtitleHidden) View.VISIBLE else View.GONE
        updateAvatarVisibility()
    }

    /**
     * Shows [renderer] as the peer's video, or none for null. The renderer is taken from the tile
     * it showed in before; with [animate] the change fades (a video that starts or stops while the
     * tile shows). The tile never releases the renderer: the call's surfaces stay with the screen
     * (PeerRepository.cameraSurfaces) until the peer's video ends.
     */
    fun setRenderer(renderer: SurfaceViewRenderer?, animate: Boolean) {
        if (renderer === this.renderer && (renderer == null || renderer.parent === video)) {
            return
        }
        if (animate) {
            TransitionManager.beginDelayedTransition(root, Fade())
        }
        video.removeAllViews()
        this.renderer = renderer
        if (renderer != null) {
            (renderer.parent as ViewGroup?)?.removeView(renderer)
            video.addView(renderer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        updateTextVisibility()
    }

    private fun updateAvatarVisibility() {
        val showsVideo = renderer != null && !blocked
        video.visibility = if (showsVideo) View.VISIBLE else View.GONE
        avatar.visibility = if (!avatarHidden && !showsVideo) View.VISIBLE else View.GONE
    }
}

/**
 * Brings the tiles made or kept by PeerRepository.updateTiles in line with the call controls: a
 * tile shows its texts while the controls show (a tile made while they were hidden starts hidden,
 * as showControls would have left it).
 */
fun PeerRepository.refreshItems() {
    val controlsShown = view.controls.root.visibility == View.VISIBLE
    tiles.values.forEach { tile ->
        tile.initialized = controlsShown
        tile.updateTextVisibility()
    }
}
