package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavController

/** The parent sign-in graph's callback under the name routeOnboarding gives it (kind 3). */
typealias OnboardingGraphSetup = ParentCallback

/**
 * What OnboardingActivity.showGraph runs once a parent graph is committed (a Function2<Any?, Any?, Any?>: the
 * graph's NavController and whether it is the first graph the activity shows), by kind: 0 and 3
 * "parent.signin" (0 from OnboardingActionTask kind 4 with the store's values, 3 from
 * routeOnboarding with the stored start, an ItemSource2), 1 "parent.signup", 2 "parent.email".
 * When the sign-in graph is the first one shown (the app was restarted in the middle of it), the
 * phone step already done is put back: a parent whose phone number is saved and who has a password
 * is taken on to the password. The sign-up and email graphs start at their first screen, which is
 * where a restart leaves them.
 */
class ParentCallback(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val controller = p1 as NavController
        val first = p2 as Boolean
        when (kind) {
            0, 3 -> {
                val values = if (kind == 3) (target as ItemSource2).dataStore else target as MutablePreferences
                if (first && ChatHelper.getPhone(values) != null && values.asMap()[ChatHelper.HAS_PASSWORD] == true) {
                    controller.navigate("parent/password/")
                }
            }
            1, 2 -> {
                // The graph's start destination is the screen to show.
            }
            else -> throw IllegalStateException("ParentCallback kind $kind")
        }
        return kotlin.Unit
    }
}
