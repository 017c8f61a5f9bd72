package sections

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * The parent-consent flag of the app's settings file (ParentConsentDialog reads it through
 * session.Preferences.observe): set when the parent's consent is waiting on a request from this
 * device (the dialog's consent request or the message the user sent the parent), false while
 * nothing was asked; the other version's settings section reads the same flag
 * (settings/ParentConsent.kt: PreferenceKeys.parentConsent, false by default).
 */
object ConsentKey {
    @JvmField
    val key: Preferences.Key<Boolean> = booleanPreferencesKey("parent.consent")

    /** The value while the file holds none. */
    const val DEFAULT: Boolean = false
}
