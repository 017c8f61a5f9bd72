package unnamed

import android.view.View
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.garvivel.android.messenger.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/**
 * The profile screen's way back from its second pane (ProfileFragment.clickBinder()): on a window
 * too narrow for both panes, while the second pane covers the first, the screen's content
 * (ComposeLambda kind 2) sets [listener] to the action that slides the first pane back
 * (ViewClickHandler kind 9) and, when the pane closes, sets it to null and cancels [job].
 *
 * While [job] runs, the screen's top bar shows a back arrow in its leading slot and the system back
 * button is taken over; both run [listener] (a tap with no listener does nothing). Cancelling [job]
 * (or the end of the screen's view) gives the bar its former leading view again and hands the back
 * button back to the activity. The job runs in the screen's view lifecycle scope, so a screen whose
 * view is made again starts a new one on the next setOnClickListener.
 */
class ClickBinder(private val screen: BaseScreenFragment) {
    /** What a tap on the back arrow or the back button does; null does nothing. */
    @JvmField
    var listener: View.OnClickListener? = null

    /** The job that shows the back arrow and holds the back button; null before the first listener. */
    @JvmField
    var job: Job? = null

    /** Sets the back action and shows the back arrow, unless it is already shown. */
    fun setOnClickListener(listener: View.OnClickListener) {
        this.listener = listener
        if (job?.isActive == true) {
            return
        }
        val owner = screen.viewLifecycleOwner
        job = owner.lifecycleScope.launch {
            val toolbar = screen.getState()
            val previous = toolbar.leading
            val context = screen.requireContext()
            val button = ImageButton(context, null, androidx.appcompat.R.attr.toolbarNavigationButtonStyle)
            button.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            button.contentDescription = context.getText(R.string.back)
            button.setOnClickListener { view -> this@ClickBinder.listener?.onClick(view) }
            val back = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@ClickBinder.listener?.onClick(button)
                }
            }
            screen.requireActivity().onBackPressedDispatcher.addCallback(owner, back)
            toolbar.leading = button
            toolbar.host?.bindLeading(button)
            try {
                awaitCancellation()
            } finally {
                back.remove()
                toolbar.leading = previous
                toolbar.host?.bindLeading(previous)
            }
        }
    }
}
