package unnamed

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * The soft keyboard controller of API level 30 and above (ObjectHolder(View)): shows and hides the
 * input method through the view's window insets controller, as androidx's
 * SoftwareKeyboardControllerCompat does for [view].
 */
class ApiHolder30(val kind: Int, view: View) : KeyboardController {
    /** The view the keyboard is shown for; ObjectHolder sets it to the same view. */
    var hostView: View = view

    override fun show() {
        SoftwareKeyboardControllerCompat(hostView).show()
    }

    override fun hide() {
        SoftwareKeyboardControllerCompat(hostView).hide()
    }
}
