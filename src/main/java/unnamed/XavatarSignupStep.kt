package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/*
 * What the sign-up's xavatar step (ByteStreamService, the "signup" graph's first screen) reads from
 * and writes to the onboarding preferences (ContainerProvider's "onboarding" store, the
 * PreferencesStore that BaseFragment2 hands out): the gender its creator shows and, when the user
 * goes on, the avatar bytes.
 */

/** The onboarding preference selectors the xavatar step observes. */
object StreamKeys {
    @Suppress("UNCHECKED_CAST")
    private val GENDER = ContainerProvider.genderKey as Preferences.Key<String>

    /**
     * The gender the sign-up stored (ContainerProvider.genderKey, as its wire name, "male" or
     * "female"); null while none is stored or for a text no Gender has.
     */
    @JvmField
    val BYTE_STREAM: (ItemSource2) -> Gender? = { source ->
        val stored = source.dataStore[GENDER]
        Gender.values().firstOrNull { it.wireName == stored }
    }
}

/**
 * The xavatar step's edit of the onboarding preferences: stores the avatar bytes under
 * ContainerProvider.avatarKey (the "user.xavatar" value ChatHelper.getAvatar and AppSettings read
 * back). Made as `Request(null, bytes, 23)`: no completion yet (DataStore's edit runs it with its
 * own), the captured bytes, and its number among R8's merged lambdas, which must be 23.
 */
class XavatarBytesEdit(completion: Continuation<*>?, private val bytes: ByteArray, kind: Int) :
    suspend (MutablePreferences) -> kotlin.Unit {

    init {
        check(kind == 23) { "XavatarBytesEdit kind $kind" }
    }

    override suspend fun invoke(preferences: MutablePreferences) {
        @Suppress("UNCHECKED_CAST")
        preferences[ContainerProvider.avatarKey as Preferences.Key<ByteArray>] = bytes
    }
}

/**
 * Applies one edit to a preferences DataStore (androidx DataStore's edit: read, change, write
 * atomically) and returns the preferences as written.
 */
suspend fun runWithCollector(store: DataStore<*>, change: suspend (MutablePreferences) -> kotlin.Unit): Preferences {
    @Suppress("UNCHECKED_CAST")
    return (store as DataStore<Preferences>).edit(change)
}
