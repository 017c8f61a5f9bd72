package unnamed

import android.content.Context
import io.ktor.http.HttpMethod

/*
 * The checks of the token that a validation SMS brought (OnboardingSmsVerifier reads it from the
 * SMS and queues SmsVerification's worker with it; a six-digit code marks a parent account). The
 * token goes to the server's account/validate as AccountService.validateToken sends it: a POST
 * with {"token": token}. A failed check is recorded through the tracker as the sign-in flow's
 * calls record theirs (AnalyticsTracker.trackFailure).
 */

/** A child account's check: the answer is the validated account, which becomes the app's account. */
object ChildSmsCheck {
    suspend fun verify(verifier: ApiClient, context: Context, tracker: AnalyticsTracker, token: String): SmsCheckResult =
        when (val result = validateToken<CallerIdentity>(verifier, tracker, token)) {
            is EndpointSuccess -> {
                (result.body as? CallerIdentity)?.let { AccountStore(context).setAccount(it) }
                result
            }
            is ApiError -> result
        }
}

/**
 * A parent account's check: the answer is the parent's phone verification
 * (ParentPhoneVerificationResult: its token and the e-mail address known for it).
 */
object ParentSmsCheck {
    suspend fun verify(verifier: ApiClient, context: Context, tracker: AnalyticsTracker, token: String): SmsCheckResult =
        validateToken<com.garvivel.messenger.onboarding.ParentPhoneVerificationResult>(verifier, tracker, token)
}

/**
 * Sends the token to account/validate, its answer decoded as T. An answer without a body (204,
 * 304) accepts the token as well; an error answer is tracked and returned as it is.
 */
suspend inline fun <reified T> validateToken(verifier: ApiClient, tracker: AnalyticsTracker, token: String): SmsCheckResult {
    val request = verifier.pathRequest("account/validate", HttpMethod.Post)
    request.jsonBody { put("token", token) }
    return when (val result = verifier.apiCall<T>(request)) {
        is EndpointSuccess -> result
        is EmptyResult -> EndpointSuccess(result.timestamp, kotlin.Unit, result.code)
        is ApiError -> {
            AnalyticsTracker.trackFailure(tracker, result)
            result
        }
    }
}

/**
 * The failure of a failed call as the SMS check's worker reads it (its cause and whether it may be
 * retried): the error answer itself, which carries both.
 */
val ApiError.failure: ErrorBody?
    get() = this
