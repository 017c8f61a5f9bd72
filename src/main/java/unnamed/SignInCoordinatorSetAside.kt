// SignInCoordinator's set-aside members: authenticate, validateCredential, fetchSession,
// signInWithActivity, the helper property and the companion's group, set aside
// as members nothing calls; this file stays out of the build.
//
// No file calls them: grep of authenticate(/validateCredential/fetchSession/signInWithActivity over
// src and stubs finds only MappingContinuation.java (validateCredential) and ReadContinuation2.java
// (fetchSession), the Kotlin suspend functions' own Java continuations, which nothing creates;
// helper is read only by authenticate and fetchSession, and nothing reads SignInCoordinator.group.
// They need more than small mends: Credential, SessionResult, SessionPayload, DeeplinkTarget,
// Connectivity, FloatLerp, StoreUpdate/writeStore/record, isDateValid, requestToken, buildSession,
// MultiTypeHolder.hashAndFetchToken, AuthRepository.submitCredential/lookup/execute, CallerIdentity's
// secret/date, a public ConflictResponse.value, whose content nothing shows; ContainerHolder takes a
// SuspendAction3 (no store/load), so helper's ContainerHolder is doubtful; Group2 has no (int)
// constructor (Group2(18) is an R8 kind nothing shows). AccountService.resend is Java-style
// (settings, continuation), ApiResult is not sealed (the whens then need an else branch).
// The lines below are the class's own, unchanged: the functions with the class as receiver, the
// helper property as a local of a function with that receiver (so its `this` stays the
// coordinator), and the companion in a holder class, since Kotlin allows neither at top level.

package unnamed

import android.app.Activity
import kotlin.Unit
import unnamed.AccountService

fun SignInCoordinator.setAsideHelper() {
    /**
     * Not thread-safe; the helper must only be touched from one thread.
     */
    val helper = lazy(LazyThreadSafetyMode.NONE) { ContainerHolder(this) }
}

    suspend fun SignInCoordinator.authenticate(email: String): ServerResponse {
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

    suspend fun SignInCoordinator.validateCredential(credential: Credential): ServerResponse {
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

    suspend fun SignInCoordinator.fetchSession(email: String, mode: Boolean, signature: String): SessionResult {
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

    suspend fun SignInCoordinator.signInWithActivity(email: String, activity: Activity): SessionResult =
        fetchSession(email, false, requestToken(activity))


class SignInCoordinatorSetAsideGroup {
    companion object {
        @JvmField
        val group = Group2(18)
    }
}
