package shared.kit.android

import android.content.Context
import app.common.ktx.isPushPrerequisiteMet

/**
 * Whether the setup asks a child under 13 about push messages (the push step), under the name the
 * setup's OnboardingFragment replays the steps with: BirthdayFragment makes the same choice with
 * isPushPrerequisiteMet (the COPPA path of this region).
 */
fun Context.hasPushPermission(): Boolean = isPushPrerequisiteMet()
