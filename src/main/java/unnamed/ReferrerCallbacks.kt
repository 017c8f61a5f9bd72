package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The install referrer's answer for DeeplinkParser.fetchReferrer: the referrer string, read as a
 * link (DeeplinkParser.parseReferrer). [holder] is shared with the error callback, so the
 * continuation is resumed once.
 */
class ReferrerCallback(val kind: Int, val holder: RepositoryHolder, val cont: CancellableContinuation<Any?>) {
    fun invoke(referrer: String?) {
        if (!holder.value) {
            holder.value = true
            cont.resume(referrer?.let { DeeplinkParser.parseReferrer(it) })
        }
    }
}

/** No install referrer (no store service, a refused or lost connection): fetchReferrer gives null. */
class ReferrerErrorCallback(val kind: Int, val holder: RepositoryHolder, val cont: CancellableContinuation<Any?>) {
    fun invoke() {
        if (!holder.value) {
            holder.value = true
            cont.resume(null)
        }
    }
}

/** Asks the platform's install referrer service (ClientCache.factory) for the referrer. */
object Observer {
    fun requestReferrer(context: Context, onSuccess: ReferrerCallback, onError: ReferrerErrorCallback) {
        val listener = object : InstallReferrerStateListener {
            // The details reach onSuccess before the code; any other outcome ends as no referrer.
            override fun onInstallReferrerSetupFinished(responseCode: Int) = onError.invoke()

            override fun onInstallReferrerServiceDisconnected() = onError.invoke()
        }
        (ClientCache.factory as PlatformProvider).connectInstallReferrer(context, listener) { details ->
            onSuccess.invoke(details.installReferrer)
        }
    }
}

/** An invitation from the install referrer (its utm_content), as DeeplinkParser.parseReferrer reads it. */
class InvitationLink(@JvmField val link: String, @JvmField val kind: Int) : DeepLink {
    override fun encode(): String = link
}
