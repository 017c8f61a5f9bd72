package unnamed

import android.content.Context
import com.garvivel.messenger.onboarding.IntegrityToken
import com.garvivel.platform.PlatformServicesException

/**
 * The graph's integrity-token source (ServiceContainer.createNetworkClient: MultiTypeHolder kind 9,
 * holding the app context): the platform's integrity token for a nonce (the contact upload's
 * checksum, an invite code), as the server checks it. FriendRequestRepository and PhoneBookSync
 * named the same holder DialogAction.
 */
typealias DialogAction = MultiTypeHolder

/**
 * The platform's integrity token for [nonce] as [IntegrityToken] (kind: the platform's name) in a
 * [ConflictResponse]; a platform that gives none, or fails, answers a [ResponseWrapperResult] with
 * the reason.
 */
suspend fun MultiTypeHolder.fetchIntegrityToken(nonce: String?): ApiResult<*> {
    val context = primary as Context
    val platform = ClientCache.factory as PlatformProvider
    val token = try {
        platform.requestIntegrityToken(context, nonce)
    } catch (e: PlatformServicesException) {
        return ResponseWrapperResult(ApiError2(6, "integrity token unavailable: ${e.reason}", null), null)
    }
    if (token == null) {
        return ResponseWrapperResult(ApiError2(6, "no integrity token", null), null)
    }
    return ConflictResponse(IntegrityToken(platform.getPlatformName(), token))
}
