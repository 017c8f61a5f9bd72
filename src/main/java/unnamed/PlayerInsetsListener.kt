package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.ui.PlayerControlView
import com.garvivel.android.messenger.R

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
}
