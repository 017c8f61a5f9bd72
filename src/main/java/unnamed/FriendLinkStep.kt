package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The install referrer's friend link, read when an account signs in while the app runs without one
 * (a new install's first account; DeeplinkParser.fetchReferrer): a friend link queues
 * FriendLinkWorker, which sends the request to the link's user. An account that is already signed
 * in at the start had its referrer read when it signed in.
 */
object FriendLinkStep {
    @JvmStatic
    fun launch(context: Context) {
        val accounts = CallerIdentityResolver.getServicesState(context)
        CoroutineScopeHolder.INSTANCE.launch {
            var signedIn = accounts.value != null
            accounts.collect { account ->
                if (account != null && !signedIn) {
                    val target = suspendCoroutineUninterceptedOrReturn<Any?> { DeeplinkParser.fetchReferrer(context, it) }
                    if (target is ReferralLink) {
                        WorkScheduler.enqueueFriendLink(context, target.token)
                    }
                }
                signedIn = account != null
            }
        }
    }
}
