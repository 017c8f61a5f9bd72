package app.messenger.core.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import shared.app.client.setup.steps.SetupPreferences

/** The setup preferences shared by the onboarding steps of this activity. */
fun Fragment.setupPreferences(): Lazy<SetupPreferences> = activityViewModels<SetupPreferences>()

/** The same as [setupPreferences], under the name BirthdayFragment uses. */
fun Fragment.lazySetupPrefs(): Lazy<SetupPreferences> = setupPreferences()

/** The same as [setupPreferences], read as a property: PushConfigFragment's `by setupLazy`. */
val Fragment.setupLazy: Lazy<SetupPreferences>
    get() = setupPreferences()
