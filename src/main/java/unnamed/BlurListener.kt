package unnamed

import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import java.util.function.Consumer

/** BlurBackground's name for the class (its kind 1). */
typealias BlurEffectLambda = BlurListener

/**
 * The two window-blur callbacks of VoipCallStarter2, one class told apart by [kind]:
 * kind 0 is the cross-window-blur listener applyBackgroundBlur registers ([value] the theme's dim
 * amount), kind 1 is BlurBackground's DisposableEffect body ([value] the blur radius in pixels),
 * which blurs behind the window and hands back the cleanup that undoes it on dispose.
 */
class BlurListener(val window: Window, val value: Number, val kind: Int) :
    Consumer<Boolean>, (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Kind 0: called when the system switches cross-window blur on or off; the window keeps the
     * theme's dim amount either way, so a dialog stays dimmed when the blur is gone.
     */
    override fun accept(enabled: Boolean) {
        when (kind) {
            0 -> window.setDimAmount(value.toFloat())
            else -> throw IllegalStateException("BlurListener kind $kind")
        }
    }

    /** Kind 1: blurs behind [window] by the radius; the result restores the window on dispose. */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            1 -> return VoipCallStarter2.applyBackgroundBlur(window, value.toInt(), scope)
            else -> throw IllegalStateException("BlurListener kind $kind")
        }
    }
}
