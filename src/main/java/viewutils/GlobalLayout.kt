package viewutils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] on every global layout pass of this view's tree, for as long as the view's tree
 * observer lives; the listener is returned so a caller can remove it.
 */
fun View.doOnGlobalLayout(action: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { action() }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
