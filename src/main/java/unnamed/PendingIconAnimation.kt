package unnamed

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The progress of an alert's button, set up by DialogViewBinder.addIconButton and started by the
 * alert once its views exist: while isInProgressFlow says true the button shows the spinning icon
 * and takes no clicks.
 */
class PendingIconAnimation(
    private val isInProgressFlow: Flow<Boolean>,
    private val button: TextView,
    private val icon: CircularProgressDrawable,
) {
    fun start(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            isInProgressFlow.collect { inProgress ->
                if (inProgress) {
                    val size = button.lineHeight
                    icon.setBounds(0, 0, size, size)
                    icon.start()
                } else {
                    icon.stop()
                    icon.setBounds(0, 0, 0, 0)
                }
                button.isEnabled = !inProgress
                button.invalidate()
            }
        }
    }
}
