package app.kit.common

import android.content.Context
import app.extensions.lifecycle.isWhiteLabel

/**
 * Whether the setup steps link the privacy policy: where COPPA applies in this region, as the push
 * step decides it (isWhiteLabel).
 */
fun Context.isPrivacyPolicyRequired(): Boolean = isWhiteLabel
