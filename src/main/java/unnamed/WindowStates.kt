package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * The window the calling composable is shown in: a dialog's own window when it runs inside a
 * Compose Dialog, otherwise the window of the activity its view belongs to; null when there is
 * none.
 */
@Composable
fun rememberWindowState(): State<Window?> {
    val view = LocalView.current
    return remember(view) { mutableStateOf(view.findWindow()) }
}

private fun View.findWindow(): Window? {
    (parent as? DialogWindowProvider)?.let { return it.window }
    var ctx: Context? = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx.window
        ctx = ctx.baseContext
    }
    return null
}
