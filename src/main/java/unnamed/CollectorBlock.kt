package unnamed

import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors CoroutineTask6's collecting kinds hand their flow, built as (scope, owner, view,
 * callback, kind). Kind 21 is the call screen's action button (ScreenStateFragment.bindClick): each
 * call state the participant's flow gives binds the button in the collecting scope
 * (ScreenStateFragment.bindActionButton); with no state (no session for the participant) the button
 * is disabled, as bindActionButton disables it for any state that is not a controller.
 */
class CollectorBlock(
    private val scope: CoroutineScope,
    private val owner: Any?,
    private val view: Any?,
    private val callback: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            21 -> {
                val button = view as MaterialButton
                if (value == null) {
                    button.isEnabled = false
                } else {
                    ScreenStateFragment.bindActionButton(value as CallState, button, scope, callback as Callback2)
                }
            }
            else -> throw IllegalStateException("CollectorBlock kind $kind")
        }
    }
}
