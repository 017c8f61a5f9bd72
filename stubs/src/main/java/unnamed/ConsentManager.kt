/*
 * Plain stand-in for the user-consent service the parent welcome asks when it opens (Google's User
 * Messaging Platform, a Google-only SDK that Maven Central does not serve). No consent form is ever
 * required here: gathering consent ends at once, with none required.
 */
package unnamed

import android.content.Context

class ConsentManager(@JvmField val context: Context) {

    /** Updates the consent information and shows the consent form when one is required; gives whether one was. */
    suspend fun gatherConsent(): Boolean = false
}
