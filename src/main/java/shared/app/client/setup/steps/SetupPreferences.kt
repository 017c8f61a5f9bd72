package shared.app.client.setup.steps

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.threeten.bp.LocalDate
import unnamed.Gender

/**
 * What the user entered during onboarding, kept in the "setup" preferences so a restarted
 * activity replays the steps already done (OnboardingFragment). Activity scoped: every step
 * screen of one setup shares the instance. Keys are the names the screens read ("birthDate",
 * "isPushAllowed").
 */
class SetupPreferences(application: Application) : AndroidViewModel(application) {

    val _prefs: SharedPreferences = application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** Set once the saved steps were replayed in this activity. */
    var navigationStarted = false

    /** The sponsor's friend link the user came with, if any. */
    var friendLink: String?
        get() = _prefs.getString("friendLink", null)
        set(value) = _prefs.edit { putString("friendLink", value) }

    var firstName: String?
        get() = _prefs.getString("firstName", null)
        set(value) = _prefs.edit { putString("firstName", value) }

    fun firstName(): String? = firstName

    /** The name shown on the user's profile card (the first name). */
    fun nickname(): String? = firstName

    fun displayName(): String? = firstName

    val birthDate: LocalDate?
        get() = _prefs.getString("birthDate", null)?.let { LocalDate.parse(it) }

    fun birthDate(): LocalDate? = birthDate

    var email: String?
        get() = _prefs.getString("email", null)
        set(value) = _prefs.edit { putString("email", value) }

    val gender: Gender?
        get() = _prefs.getString("gender", null)?.let { Gender.valueOf(it) }

    fun gender(): Gender? = gender

    fun setGender(gender: Gender) = _prefs.edit { putString("gender", gender.name) }

    val sex: Gender? get() = gender

    /** The xavatar made in the first step, as XavatarCodec bytes. */
    fun xavatarBytes(): ByteArray? =
        _prefs.getString("xavatar", null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun setXavatarBytes(bytes: ByteArray) =
        _prefs.edit { putString("xavatar", Base64.encodeToString(bytes, Base64.NO_WRAP)) }

    fun avatarBytes(): ByteArray? = xavatarBytes()

    fun picture(): ByteArray? = xavatarBytes()

    /** The xavatar bytes as PushConfigFragment reads them (xavatarBytes). */
    val avatar: ByteArray? get() = xavatarBytes()

    /** The xavatar bytes as PhoneFragment sends and shows them (xavatarBytes). */
    val key: ByteArray? get() = xavatarBytes()

    /** The gender the xavatar is drawn for, as PhoneFragment reads it (gender). */
    val iv: Gender? get() = gender

    /** Whether the user allowed push messages on the push step; false until that step was answered. */
    var pushPermission: Boolean
        get() = _prefs.getBoolean("isPushAllowed", false)
        set(value) = _prefs.edit { putBoolean("isPushAllowed", value) }

    val isPushAllowed: Boolean get() = pushPermission

    /** True while the registration the steps end with is being sent. */
    val loading = MutableStateFlow(false)

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * The number (from 1) of the first step with nothing saved yet, in OnboardingFragment's replay
     * order: xavatar, first name, birth date.
     */
    val step: Int
        get() = when {
            xavatarBytes() == null -> 1
            firstName == null -> 2
            else -> 3
        }

    /** The steps every setup goes through (the push step is only added for some children). */
    val stepCount: Int get() = STEP_COUNT

    companion object {
        const val FILE = "setup"
        const val STEP_COUNT = 3
    }
}
