package app.main.core.dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import unnamed.AppUiHelpers
import unnamed.DialogViewBinder
import unnamed.MessengerAlert

/**
 * Shows the app's alert (AppUiHelpers.showMessengerAlert) on the activity of [context], filled by
 * [build] once the dialog's views exist (title, message, buttons through DialogViewBinder).
 */
fun showAlert(context: Context, build: DialogViewBinder.() -> Unit) {
    AppUiHelpers.showMessengerAlert(context as FragmentActivity, MessengerAlert { _, builder -> builder.build() })
}
