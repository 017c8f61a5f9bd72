package unnamed

import android.app.Activity
import android.content.Context
import kotlin.Unit
// The account service ComponentFactory2 passes (ServiceContainer.createLogger's RemoteLogger).
import unnamed.AccountService
import unnamed.AccountService as SignInSettings

class SignInCoordinator(
    val repository: AuthRepository,
    val eventLog: AnalyticsTracker,
    val settings: SignInSettings,
    val client: MultiTypeHolder,
    val context: Context,
    ) {

    /**
     * Not thread-safe; the helper must only be touched from one thread.
     */
    val helper = lazy(LazyThreadSafetyMode.NONE) { ContainerHolder(this) }

    suspend fun authenticate(email: String): ServerResponse {
        val response = AccountService.resend(settings)
        return when (response) {
            is EmptyResult, is EndpointSuccess -> {
                // On success or an empty result the email is stored before the sign-in is reported
                // as started.
                writeStore(helper.value.store, StoreUpdate(null, email, 8))
                ConflictResponse(Unit)
            }
            is ApiError -> {
                record(eventLog, response)
                ResponseWrapperResult(response.error, response)
            }
        }
    }

    suspend fun validateCredential(credential: Credential): ServerResponse {
        return AuthRepository.submitCredential(context, settings, eventLog, credential, true).also {
            if (it is ConflictResponse) {
                val data = it.value as CallerIdentity
                // A missing key takes precedence over the date check, so exactly one event is
                // tracked per successful validation.
                if (data.secret.bytes == null) {
                    eventLog.trackEvent(FloatLerp.MISSING_KEY)
                } else if (context.isDateValid(data.date)) {
                    eventLog.trackEvent(FloatLerp.DATE_MATCH)
                } else {
                    eventLog.trackEvent(FloatLerp.DATE_MISMATCH)
                }
            }
        }
    }

    suspend fun fetchSession(email: String, mode: Boolean, signature: String): SessionResult {
        val snapshot = helper.value.load()
        val token = AuthRepository.lookup(context, snapshot.tokenOf())
        val date = snapshot.dateOf()
        // The local database path needs to be online with a stored date that is present and still
        // valid.
        val shouldLocalDB = Connectivity.isOnline(context) && date != null && context.isDateValid(date)
        val loginPayload = buildSession(snapshot, email, mode, signature, shouldLocalDB)
        val parsed = snapshot.parse()
        // The deeplink target only applies when the local database path is not taken.
        val endpoint = if (!shouldLocalDB && parsed is DeeplinkTarget) parsed.target() else null
        val cloud = client.hashAndFetchToken(email)
        val etb = when (cloud) {
            is ConflictResponse -> SessionPayload(loginPayload, token, cloud.value, null, endpoint)
            is ResponseWrapperResult -> return cloud
        }
        return repository.execute(etb) {
            // The email is passed on only in this mode while offline; otherwise null.
            if (mode && !Connectivity.isOnline(context)) email else null
        }
    }

    suspend fun signInWithActivity(email: String, activity: Activity): SessionResult =
        fetchSession(email, false, requestToken(activity))

    companion object {
        @JvmField
        val group = Group2(18)
    }
}
