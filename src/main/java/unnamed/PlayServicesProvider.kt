/*
 * Implements the platform provider for devices with Google Play services, wrapping its client
 * libraries behind the PlatformProvider methods. Availability is checked once on the IO dispatcher
 * and cached, while status resolution queries afresh on each call. Library tasks are awaited as
 * suspend calls, and their failures are mapped to PlatformServicesException, logged with a
 * fallback, or passed on. Install referrer setup runs a client state check, store package and
 * version checks and a bind attempt, reporting each outcome through a setup listener.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import androidx.emoji2.text.FontRequestEmojiCompatConfig as EmojiFontRequest
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import com.garvivel.android.messenger.R
import com.garvivel.platform.PlatformServicesException
import java.util.Objects
import unnamed.AppUiHelpers3.createMarketIntent
import com.android.installreferrer.api.InstallReferrerStateListener

object PlayServicesProvider : PlatformProvider() {
    private const val tag = "PlayServices"

    /** The log tag, for the push service that logs under Play services' name. */
    const val TAG = tag
    private val category = PlatformKey.PLAY_SERVICES
    private val providerType = ProviderScope.PLATFORM_THREE
    /**
     * Null until isAvailableInternal runs once, then kept for the life of the process, including
     * false after a thrown error, so later isAvailable calls skip the query.
     */
    private var available: Boolean? = null

    private suspend inline fun isAvailableInternal(context: Context): Boolean {
        return try {
            // The query runs on the IO dispatcher against the library's own required version code;
            // any result other than 0 counts as unavailable.
            val r = withContext(Dispatchers.IO) {
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context.applicationContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
            }
            available = r
            r
        } catch (t: Throwable) {
            available = false
            LogUtils.error(tag, t)
            false
        }
    }

    override fun getDependencyType(): DependencyType {
        return DependencyType.PLAY_SERVICES
    }

    override fun getScope(): ProviderScope {
        return providerType
    }

    override fun isSupported(context: Context): Boolean {
        return true
    }

    override suspend fun isAvailable(context: Context): Boolean {
        // The live check runs only while the cached value is still null.
        return this.available ?: isAvailableInternal(context)
    }

    override fun resolveStatus(context: Context): BlockDigest2 {
        // Unlike isAvailable, this reads the status directly on every call and ignores the cached
        // flag.
        val i = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // Results 0 and 18 both map to StatusAvailable; any other code becomes resolvable when the
        // store package is installed and unavailable when it is not.
        if (i != 0 && i != 18) {
            return if (hasMarketPackage(context.packageManager)) {
                StatusResolvable()
            } else {
                StatusUnavailable
            }
        }
        return StatusAvailable
    }

    override fun getEmojiFont(context: Context): EmojiFontRequest? {
        // The emoji2 helper returns null when no matching font provider is found, and this method
        // passes that null on after logging.
        val familyRequest = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context)
        if (familyRequest != null) {
            if (LogUtils.isLoggable(4, tag)) {
                 LogUtils.println(4, tag, "Google Play Emoji Font available", null)
            }
            return familyRequest
        } else {
            if (LogUtils.isLoggable(5, tag)) {
                 LogUtils.println(5, tag, "Not a supported device. Emoji font disabled", null)
            }
            return null
        }
    }

    override fun getProviderId(): PlatformKey {
        return category
    }

    override suspend fun getSmsVerificationToken(activity: Activity): String? {
        val context = activity.applicationContext
        // The SMS retriever is started and awaited before any token is chosen, so a failure there
        // propagates and no token is returned.
        SmsRetriever.getClient(activity).startSmsRetriever().await()
        // Only debug builds try the computed token; release builds, and any failure while
        // computing it, fall back to the string resource.
        if (PlatformCompat.isDebugBuild(context)) {
            val debugToken = try {
                val packageName = context.packageName
                @Suppress("DEPRECATION")
                val instances = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                // Only the first signature is used; a missing or empty array gives null, which
                // leads to the resource fallback.
                val sig = instances?.firstOrNull()
                if (sig != null) {
                    // Hashes the package name and signing certificate into an 11-character token.
                    val sb = StringBuilder()
                    sb.append(packageName)
                    sb.append(" ")
                    val str = sig.toCharsString()
                    val content = sb.append(str).toString()
                    val bytes = content.toByteArray(kotlin.text.Charsets.UTF_8)
                    val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                    val suffix = Base64.encodeToString(digest, 3)
                    suffix.take(11)
                } else {
                    null
                }
            } catch (t: Throwable) {
                Log2.logException("onboarding", t)
                null
            }
            if (debugToken != null) return debugToken
        }
        return context.getString(R.string.sms_verification_token)
    }

    override fun connectInstallReferrer(context: Context, listener: InstallReferrerStateListener, resultSink: ReferrerResultSink) {
        // Each call builds a new client and listener; every outcome below is reported through the
        // listener's onSetupFinished, except a successful bind.
        val referrerService = ReferrerClient(context)
        val broadcastReceiver = ReferrerSetupListener(referrerService, listener, 1, resultSink)
        val context2 = referrerService.context
        val state = referrerService.state
        // A connected client holding both a service and a connection reports 0 at once; the
        // connecting and closed states each report 3 without binding.
        if (state == 2 && referrerService.service != null && referrerService.connection != null) {
            ReferrerLog.info("Service connection is valid. No need to re-initialize.")
            broadcastReceiver.onSetupFinished(0)
            return
        }
        if (state == 1) {
            ReferrerLog.warn("Client is already in the process of connecting to the service.")
            broadcastReceiver.onSetupFinished(3)
            return
        }
        if (state == 3) {
            ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.")
            broadcastReceiver.onSetupFinished(3)
            return
        }
        ReferrerLog.info("Starting install referrer service setup.")
        // The intent names an explicit component, and queryIntentServices confirms that it
        // resolves before any bind is tried.
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
        val componentName = ComponentName(
            "com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        )
        intent.setComponent(componentName)
        val services = context2.packageManager.queryIntentServices(intent, 0)
        if (services != null && !services.isEmpty()) {
            val serviceInfo = services.get(0).serviceInfo
            if (serviceInfo != null) {
                val str = serviceInfo.packageName
                val name = serviceInfo.name
                // The resolved service must belong to the store package and have a name; otherwise
                // setup reports 2, as for an incompatible store.
                if ("com.android.vending" == str && name != null) {
                    try {
                        val packageInfo =
                            context2.packageManager.getPackageInfo("com.android.vending", 128)
                        // Store versions below 80837300 are rejected, matching the logged minimum;
                        // a missing package is treated the same way in the catch.
                        if (packageInfo.versionCode < 80837300) {
                            ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                            // Each failure path resets the client state to 0 before reporting its
                            // code.
                            referrerService.state = 0
                            broadcastReceiver.onSetupFinished(2)
                            return
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                        referrerService.state = 0
                        broadcastReceiver.onSetupFinished(2)
                        return
                    }
                    // A copy of the intent is bound, and the connection is stored on the client
                    // before bindService so it is in place when the system calls it back.
                    val intent2 = Intent(intent)
                    val serviceConnection = ReferrerServiceConnection(referrerService, broadcastReceiver)
                    referrerService.connection = serviceConnection
                    var bindService: Boolean
                    try {
                        bindService = context2.bindService(intent2, serviceConnection, 1)
                    } catch (t: SecurityException) {
                        ReferrerLog.warn("No permission to connect to service.")
                        referrerService.state = 0
                        broadcastReceiver.onSetupFinished(4)
                        return
                    }
                    // On a successful bind nothing is reported here; completion is left to the
                    // ServiceConnection callbacks of the stored connection.
                    if (bindService) {
                        ReferrerLog.info("Service was bonded successfully.")
                        return
                    }
                    ReferrerLog.warn("Connection to service is blocked.")
                    referrerService.state = 0
                    broadcastReceiver.onSetupFinished(1)
                    return
                }
                ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                referrerService.state = 0
                broadcastReceiver.onSetupFinished(2)
                return
            }
        }
        // Reached when no service resolves or the first match has no serviceInfo.
        referrerService.state = 0
        ReferrerLog.info("Install Referrer service unavailable on device.")
        broadcastReceiver.onSetupFinished(2)
    }

    override fun getPlatformName(): String {
        return "android"
    }

    override suspend fun requestIntegrityToken(
        context: Context,
        nonce: String?
    ): String? {
        // The Play Integrity library keeps one manager per process; it checks the store's
        // service, version and nonce itself and fails the task with the matching status.
        val integrity = IntegrityManagerFactory.create(context)
        // The nonce is checked only after the manager is created; a null nonce is logged and
        // yields null rather than an exception.
        if (nonce == null) {
            ErrorLog.nullArgument("Null nonce")
            return null
        }
        // Transient failures are requested again up to three attempts in total.
        var attempt = 1
        while (true) {
            try {
                // Each pass sends a new request, so a retry does not reuse an earlier task's
                // outcome.
                val task = integrity.requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(nonce).build())
                // await throws the library's exception when the task fails, which sends control to
                // the status mapping below.
                return task.await().token()
            } catch (e: IntegrityServiceException) {
                // Only -17 is retried: attempt starts at 1, failures on attempts 1 and 2 raise it
                // to 2 and 3, and a third failure throws RetryLater. The other listed codes map
                // straight to a failure kind, and unlisted codes are rethrown unchanged.
                when (e.statusCode) {
                    -17 -> {
                        if (attempt >= 3) {
                            throw PlatformServicesException(e, PlatformServicesFailure.RetryLater)
                        } else {
                            attempt++
                        }
                    }
                    -8 -> throw PlatformServicesException(e, PlatformServicesFailure.RetryLater)
                    -6, -2, -1 -> throw PlatformServicesException(e, PlatformServicesFailure.Unsupported)
                    -3 -> throw PlatformServicesException(e, PlatformServicesFailure.Network)
                    else -> throw e
                }
            }
        }
    }

    override suspend fun requestReview(activity: Activity) {
        try {
            // Any failure from creating the manager through launching the flow falls back to
            // opening the store page.
            val manager = ReviewManagerFactory.create(activity)
            val info: ReviewInfo = manager.requestReviewFlow().await()
            // If the activity was destroyed while the review info was fetched, nothing is launched
            // and the store is not opened.
            if (activity.isDestroyed) {
                return
            }
            // elapsedRealtime is monotonic, so wall-clock changes do not skew the measurement. For
            // example, a flow returning after 120 ms gives 120 < 500 and opens the store, while
            // one returning after 4000 ms does not.
            val timeMs = SystemClock.elapsedRealtime()
            manager.launchReviewFlow(activity, info).await()
            // A review flow that finishes within 500 ms falls back to the store page.
            val i = SystemClock.elapsedRealtime() - timeMs
            if (i < 500L) {
                openPlayStore(activity)
            }
        } catch (t: Throwable) {
            Log2.logException(tag, t)
            openPlayStore(activity)
        }
    }

    /** Whether the Play Store is installed, the app that can install or update Play services. */
    private fun hasMarketPackage(packageManager: PackageManager): Boolean =
        try {
            packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * Tries the market intent first and returns if it starts; if starting it throws, a browser
     * VIEW intent for the store web page is tried, and a second failure is only logged, so this
     * method never throws.
     */
    private fun openPlayStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(createMarketIntent(activity))
            return
        } catch (t: Throwable) {
            Log2.logException(tag, t)
        }
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
            activity.startActivity(
                Intent("android.intent.action.VIEW", Objects.requireNonNull(uri))
            )
        } catch (t2: Throwable) {
            Log2.logException(tag, t2)
        }
    }
}
