/*
 * Dispatches settings-list clicks by a numeric code, with owner always a
 * SettingsFragment.SectionAdapter. Code 0 runs the target ActionItem against the adapter's
 * fragment. Code 1 toggles which SettingsSection is expanded by writing its key to the fragment
 * model's enabled flow.
 */
package com.garvivel.messenger.settings

import android.view.View
import app.messenger.core.settings.ActionItem
import app.messenger.core.settings.SettingsSection

class ClickHandler(private val code: Int, private val owner: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> (target as ActionItem).perform((owner as SettingsFragment.SectionAdapter).fragment)
            1 -> {
                val fragment = (owner as SettingsFragment.SectionAdapter).fragment
                val key = (target as SettingsSection<*>).key
                // Clicking the open section closes it, any other opens it.
                if (fragment.model.enabled.value == key) fragment.model.enabled.value = null
                else fragment.model.enabled.value = key
            }
            else -> throw NullPointerException()
        }
    }
}
