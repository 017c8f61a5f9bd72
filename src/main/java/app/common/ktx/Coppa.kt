package app.common.ktx

import android.content.Context
import unnamed.CoppaChecker

/**
 * Whether the onboarding takes the COPPA path in this region (CoppaChecker.isCoppaRequired): a
 * child under 13 is asked about push messages before registering, and the privacy policy is
 * linked from the toolbar.
 */
fun Context.isPushPrerequisiteMet(): Boolean = CoppaChecker.isCoppaRequired(this)
