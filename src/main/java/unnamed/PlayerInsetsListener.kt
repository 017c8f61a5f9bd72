package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerControlView
import androidx.viewbinding.ViewBinding
import com.garvivel.android.messenger.R
import androidx.media3.ui.PlayerView.ControllerVisibilityListener as InsetsListener
import unnamed.ItemViewBinding as EmptyStateHolder
import unnamed.VideoViewModel as PlayerFragment

/**
 * Moves the player controls and the container above the navigation bar once, then removes itself.
 */
class PlayerInsetsListener(val host: PlayerFragment) : InsetsListener, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the navigation bar inset is used; status bar and keyboard insets are ignored.
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        val binding = host.binding() as EmptyStateHolder?
        if (binding != null) {
            val controller: View = binding.player.findViewById<View>(R.id.exo_controller) as PlayerControlView
            val params = controller.layoutParams as ViewGroup.MarginLayoutParams
            // The controls get exactly the inset, replacing their margin.
            params.bottomMargin = bottom
            controller.layoutParams = params
        }
        val currentBinding = host.binding() as EmptyStateHolder?
        if (currentBinding != null) {
            val container = currentBinding.container
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            // The container's margin is increased rather than set, which is why the listener must
            // run only once; a second pass would add the inset again.
            params.bottomMargin += bottom
            container.layoutParams = params
        }
        // Removing the listener keeps later inset dispatches from stacking margins.
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
        return insets
    }

    /** The player's controls shown or hidden: the system bars come and go with them. */
    override fun onVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) host.showSystemUi() else host.hideSystemUi()
    }
}

/** The video page's binding (null while it has no view). */
private fun PlayerFragment.binding(): ViewBinding? = getBinding()

/** The page's player view. */
private val EmptyStateHolder.player: View get() = playerView

/** The page's control over the video (its save button), raised above the navigation bar with the controls. */
private val EmptyStateHolder.container: View get() = saveButton
