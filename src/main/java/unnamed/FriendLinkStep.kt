package unnamed

import android.content.Context
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The install referrer's friend link, read when the first account of this install signs in
 * (DeeplinkParser.fetchReferrer): a friend link queues FriendLinkWorker, which sends the request
 * to the link's user. An account that is already signed in at the start had its referrer read
 * when it signed in.
 */
object FriendLinkStep {
    @JvmStatic
    fun launch(context: Context) {
        val accounts = CallerIdentityResolver.getServicesState(context)
        if (accounts.value != null) return
        CoroutineScopeHolder.INSTANCE.launch {
            accounts.filterNotNull().first()
            val target = suspendCoroutineUninterceptedOrReturn<Any?> { DeeplinkParser.fetchReferrer(context, it) }
            if (target is ReferralLink) {
                WorkScheduler.enqueueFriendLink(context, target.token)
            }
        }
    }
}
