package app.main.core.ui

import androidx.fragment.app.Fragment
import app.messenger.core.ui.setupPreferences
import shared.app.client.setup.steps.SetupPreferences

/**
 * What the user entered in the earlier setup steps (this activity's SetupPreferences), under the
 * name PhoneFragment uses: its xavatar bytes (key) and the gender they are drawn for (iv).
 */
fun Fragment.setupKeys(): Lazy<SetupPreferences> = setupPreferences()
