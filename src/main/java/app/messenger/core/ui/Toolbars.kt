package app.messenger.core.ui

import android.view.View
import com.garvivel.android.messenger.R
import toolbar.ToolbarBinding

/**
 * Shows the toolbar's back button and runs [action] when it is pressed.
 */
fun ToolbarBinding.onNavigationClick(action: () -> Unit) {
    back.visibility = View.VISIBLE
    back.setOnClickListener { action() }
}

/** The birthday step's name for [onNavigationClick]. */
fun ToolbarBinding.onBack(action: () -> Unit) = onNavigationClick(action)

/**
 * Adds the privacy policy action to the toolbar and runs [action] when it is pressed.
 */
fun ToolbarBinding.onPrivacyClick(action: () -> Unit) {
    root.menu.add(R.string.onboarding_privacy_policy).setOnMenuItemClickListener {
        action()
        true
    }
}

/** The birthday step's name for [onPrivacyClick]. */
fun ToolbarBinding.onClick(action: () -> Unit) = onPrivacyClick(action)
