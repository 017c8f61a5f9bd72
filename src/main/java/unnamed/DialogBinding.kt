package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.garvivel.messenger.coreui.dialog.DialogButtonsLayout

/** The alert's view binding under the name DialogViewBinder uses, with its views as it reads them. */
typealias DialogBinding = CoreAlertDialogBinding

/** The role of a dialog button under the name DialogViewBinder uses. */
typealias ButtonType = ButtonRole

val CoreAlertDialogBinding.titleView: TextView get() = dialogTitle
val CoreAlertDialogBinding.messageView: TextView get() = dialogMessage
val CoreAlertDialogBinding.iconView: ImageView get() = dialogIcon
val CoreAlertDialogBinding.buttons: DialogButtonsLayout get() = dialogButtons
val CoreAlertDialogBinding.customViewContainer: ViewGroup get() = dialogExtra

/** Sets the action of the button of that role; with dismiss the dialog closes after it. */
fun DialogButtonsLayout.setButtonAction(role: ButtonRole, dismiss: Boolean, listener: () -> kotlin.Unit) {
    setButtonClickListener(role, dismiss, object : Function0<Any?> {
        override fun invoke(): Any? {
            listener()
            return kotlin.Unit
        }
    })
}
