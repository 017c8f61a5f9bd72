package unnamed

import android.content.Context
import app.client.core.AvatarComposer
import android.content.SharedPreferences
import androidx.core.os.ConfigurationCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.garvivel.messenger.model.messages.Account
import com.garvivel.messenger.model.messages.AccountParent
import com.garvivel.messenger.model.messages.UserProfile
import com.garvivel.messenger.xavatar.AvatarBytesBuilder
import java.util.Locale
import java.util.UUID
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * The app's settings as the Kotlin screens read them, on the stores the rest of the app keeps:
 * the signed-in account is AccountStorage's CallerIdentity (the "account.data" file and its
 * state), seen here as an [Account]; the auth token and the push token are the "messenger"
 * DataStore's keys (TitleFormatter, as PushTokens and MessengerApplication read them); this
 * install's device id and the xavatar are the "onboarding" DataStore's (ContainerProvider). Only
 * the app lock's password, which nothing else keeps, stays in the "settings" SharedPreferences file.
 */
class AppSettings(private val context: Context) {

    /** The "settings" SharedPreferences file (the app lock's password only). */
    val _prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The app's settings DataStore (the "onboarding" file, see [settingsStore]). */
    val dataStore: DataStore<Preferences>
        get() = context.settingsStore.dataStore

    /** The "messenger" DataStore (DeferredKt), where the session's auth token and the push token are kept. */
    @Suppress("UNCHECKED_CAST")
    private val messengerStore: DataStore<Preferences>
        get() = DeferredKt.createPreferences(context).store as DataStore<Preferences>

    @Suppress("UNCHECKED_CAST")
    private val mutableIdentity: MutableStateFlow<CallerIdentity?> =
        AccountStorage.accountState as MutableStateFlow<CallerIdentity?>

    private val identityState: StateFlow<CallerIdentity?> = mutableIdentity

    /** The signed-in account now, null when signed out. */
    val account: Account?
        get() = identityState.value?.let(::toAccount)

    /** The signed-in account as it changes (null when signed out). */
    fun account(): Flow<Account?> = identityState.map { it?.let(::toAccount) }

    /** The same flow under the name the school settings use. */
    fun accountFlow(): Flow<Account?> = account()

    /** The signed-in account as it changes, under the name the chat screen uses. */
    fun accountState(): Flow<Account?> = account()

    fun currentAccount(): Account? = account

    fun currentUser(): Account? = account

    fun user(): Account? = account

    /** Signed in once an account is stored. */
    fun isLoggedIn(): Boolean = identityState.value != null

    /** The session's auth token; null when there is no session. */
    fun session(): String? = authToken()

    fun authToken(): String? = read(messengerStore, AUTH_TOKEN)

    fun hasPushId(): Boolean = !pushId().isNullOrEmpty()

    fun pushId(): String? = read(messengerStore, PUSH_TOKEN)

    /** This install's id: the store's own (made when the file is first opened), else made now. */
    fun deviceId(): String {
        read(dataStore, DEVICE_ID)?.let { return it }
        val id = UUID.randomUUID().toString()
        runBlocking { dataStore.edit { if (it[DEVICE_ID] == null) it[DEVICE_ID] = id } }
        return read(dataStore, DEVICE_ID) ?: id
    }

    fun isPasswordEnabled(): Boolean = _prefs.getBoolean(KEY_PASSWORD_ENABLED, false)

    fun password(): String? = _prefs.getString(KEY_PASSWORD, null)

    /** The stored app settings as they change. */
    fun appState(): Flow<Preferences> = dataStore.data

    /** The locale the app runs in. */
    fun locale(): Flow<Locale> =
        flowOf(ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault())

    /** Applies the changes made in [block]: the tokens in one DataStore write, then the account. */
    fun update(block: Editor.() -> kotlin.Unit) {
        val editor = Editor()
        editor.block()
        editor.commit()
    }

    /** Stores the xavatar the editor made: the layers [xavatarBytesProvider] adds, composed. */
    suspend fun update(xavatarBytesProvider: AvatarBytesBuilder) {
        val bytes = AvatarComposer.Builder().also(xavatarBytesProvider).build().toBytes()
        dataStore.edit { it[XAVATAR] = bytes }
    }

    /** The changes of one [update]. */
    inner class Editor {
        private val changes = ArrayList<(MutablePreferences) -> kotlin.Unit>()
        private var accountChanged = false
        private var newAccount: Account? = null

        fun setToken(token: String?) {
            changes += { if (token == null) it.remove(AUTH_TOKEN) else it[AUTH_TOKEN] = token }
        }

        fun setPushId(pushId: String?) {
            changes += { if (pushId == null) it.remove(PUSH_TOKEN) else it[PUSH_TOKEN] = pushId }
        }

        fun setAccount(account: Account?) {
            accountChanged = true
            newAccount = account
        }

        /** Whether the built-in bots run in the background; the bot manager sets it once it has started them. */
        var backgroundBots: Boolean
            get() = read(messengerStore, BACKGROUND_BOTS) ?: false
            set(value) {
                changes += { it[BACKGROUND_BOTS] = value }
            }

        internal fun commit() {
            if (changes.isNotEmpty()) {
                runBlocking { messengerStore.edit { prefs -> changes.forEach { it(prefs) } } }
            }
            if (accountChanged) saveAccount(newAccount)
        }
    }

    private fun <T> read(store: DataStore<Preferences>, key: Preferences.Key<T>): T? = runBlocking { store.data.first()[key] }

    /**
     * Stores the account as AccountStore.setAccount does: null deletes the account file and clears
     * the state; another account is written to the file, then published.
     */
    private fun saveAccount(account: Account?) {
        if (account == null) {
            AccountStorage.getAccountFile(context).delete()
            mutableIdentity.value = null
            return
        }
        val identity = toIdentity(account, identityState.value)
        if (identity != identityState.value) {
            AccountStorage.saveAccount(context, identity)
            mutableIdentity.value = identity
        }
    }

    companion object {
        const val PREFS_NAME = "settings"
        const val KEY_PASSWORD = "password"
        const val KEY_PASSWORD_ENABLED = "password.enabled"

        @Suppress("UNCHECKED_CAST")
        private val AUTH_TOKEN = TitleFormatter.authToken as Preferences.Key<String>

        @Suppress("UNCHECKED_CAST")
        private val PUSH_TOKEN = TitleFormatter.pushToken as Preferences.Key<String>

        /** Whether the built-in bots run in the background (Editor.backgroundBots). */
        private val BACKGROUND_BOTS = booleanPreferencesKey("bots.background")

        @Suppress("UNCHECKED_CAST")
        private val DEVICE_ID = TitleFormatter.deviceIdentifier as Preferences.Key<String>

        @Suppress("UNCHECKED_CAST")
        private val XAVATAR = ContainerProvider.avatarKey as Preferences.Key<ByteArray>

        /**
         * The identity as an Account: the fields in AccountJsonAdapter's wire order (is_validated,
         * phone, pending_phone, email, pending_email, parents, is_parent_validated, is_parent,
         * has_password, classroom_state, name_notif, name_notif_is_retry).
         */
        @OptIn(ExperimentalUuidApi::class)
        @JvmStatic
        fun toAccount(identity: CallerIdentity): Account {
            val blob = identity.profile
            val parents = identity.parents.orEmpty().map { p ->
                p as ApiAccountParent
                AccountParent(p.profile?.firstName, p.profile?.lastName, p.relation, p.isIdentityVerified, identity.isParentValidated)
            }
            return Account(
                UUID.fromString(identity.uuid.toString()), identity.username, identity.firstName, toGender(identity.gender),
                identity.dateBirth, identity.dateJoined,
                UserProfile(
                    blob?.firstName, blob?.lastName, blob?.xavatar, blob?.locale, blob?.timezone,
                    inviteHelpShown = blob?.tutorialShown ?: false,
                    classroom = blob?.classroom?.let { UUID.fromString(it.toString()) },
                    quizzesDisabled = blob?.disableQuizzes ?: false
                ),
                identity.isValidated, identity.phone, identity.pendingPhone, identity.email, identity.pendingEmail,
                parents, identity.isParentValidated, identity.isParent, identity.hasPassword,
                identity.classroomState ?: ClassroomAccess.Denied, identity.nameNotif, identity.nameNotifIsRetry
            )
        }

        /**
         * The account as an identity; what an Account does not carry (the user code, the identity
         * flags, the preferences, the parents' records) is kept from [previous], the identity
         * stored so far.
         */
        @OptIn(ExperimentalUuidApi::class)
        @JvmStatic
        fun toIdentity(account: Account, previous: CallerIdentity?): CallerIdentity {
            val old = previous?.takeIf { it.uuid.toString() == account.uuid.toString() }
            val profile = account.profile
            val blob = BlobData(
                profile.firstName, profile.lastName, profile.xavatar, profile.locale, profile.timezone,
                profile.inviteHelpShown, profile.classroom?.let { Uuid.parse(it.toString()) }, profile.quizzesDisabled
            )
            return CallerIdentity(
                Uuid.parse(account.uuid.toString()), account.username, old?.code ?: account.username, account.firstName,
                toApiGender(account.gender), account.dateOfBirth, account.joinDate, blob, account.active,
                account.phoneNumber, account.mobileNumber, account.email, account.pendingEmail,
                old?.parents ?: emptyList<ApiAccountParent>(), account.muted, account.verified,
                old?.identityVerified ?: false, old?.needsIdentityVerification ?: false, account.restricted,
                account.classroomState, account.classroomSetting, account.enabled, old?.preferences ?: ChannelConfig()
            )
        }

        private fun toGender(gender: ApiUserCodeValue?): Gender? = when (gender) {
            ApiUserCodeValue.Boy -> Gender.Boy
            ApiUserCodeValue.Girl -> Gender.Girl
            else -> null
        }

        private fun toApiGender(gender: Gender?): ApiUserCodeValue = when (gender) {
            Gender.Boy -> ApiUserCodeValue.Boy
            Gender.Girl -> ApiUserCodeValue.Girl
            null -> ApiUserCodeValue.Undefined
        }
    }
}
