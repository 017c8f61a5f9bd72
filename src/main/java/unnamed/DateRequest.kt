package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import java.time.LocalDate

/**
 * An edit of the sign-up's onboarding store that StoreActions.dispatch runs (CoroutineTask7 kind
 * 29). Kind 0 stores the date of birth the user sent (ChatHelper.DATE_OF_BIRTH, ISO form), which
 * SignupHandler reads back to rebuild the sign-up's steps.
 */
class DateRequest(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val date: LocalDate,
    private val kind: Int,
) : suspend (MutablePreferences) -> kotlin.Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            0 -> ChatHelper.setDateOfBirth(preferences, date)
            else -> throw IllegalStateException("DateRequest kind $kind")
        }
    }
}
