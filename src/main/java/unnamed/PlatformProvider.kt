package unnamed

import android.app.Activity
import android.content.Context
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * A platform the app runs on, as held in ClientCache.factory: what its services offer (emoji font,
 * SMS token, install referrer, integrity token, in-app review) and the Firebase tools that go with
 * them, the performance slot and the crash reporter, which are the same on every such platform.
 */
abstract class PlatformProvider : ServiceProvider() {

    abstract fun getDependencyType(): DependencyType

    abstract fun getScope(): ProviderScope

    abstract fun resolveStatus(context: Context): BlockDigest2

    abstract fun getProviderId(): PlatformKey

    abstract suspend fun getSmsVerificationToken(activity: Activity): String?

    abstract fun connectInstallReferrer(context: Context, listener: InstallReferrerStateListener, resultSink: ReferrerResultSink)

    abstract fun getPlatformName(): String

    abstract suspend fun requestIntegrityToken(context: Context, nonce: String?): String?

    abstract suspend fun requestReview(activity: Activity)

    /** Kind 3 is the slot whose traces go to Firebase Performance Monitoring. */
    override fun getSlot(): EmptySlot = EmptySlot.KIND_THREE

    /** Every VariantPolicy reports crashes through Firebase Crashlytics; VARIANT_3 has no other role. */
    override fun crashReporter(): CrashReporter = VariantPolicy.VARIANT_3
}
