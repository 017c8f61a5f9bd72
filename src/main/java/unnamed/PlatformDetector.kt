package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** The mobile services a device offers, as far as the app's push delivery is concerned. */
sealed class DevicePlatform

/** Google Play services are there: this edition's push messages can arrive. */
object GooglePlatform : DevicePlatform()

/**
 * Huawei Mobile Services without Google Play services: this edition cannot get push messages
 * there, the Huawei store's edition can.
 */
object HuaweiPlatform : DevicePlatform()

/** Neither services set is there. */
object OtherPlatform : DevicePlatform()

/** Tells which services the device has (CatalogResult's notification issues ask it). */
object PlatformDetector {
    /** The package of Huawei Mobile Services (HMS Core). */
    private const val HMS_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun detect(context: Context): DevicePlatform {
        val googleAvailable = GoogleApiAvailabilityLight.getInstance()
            .isGooglePlayServicesAvailable(context.applicationContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
        if (googleAvailable) return GooglePlatform
        return try {
            context.packageManager.getPackageInfo(HMS_PACKAGE, 0)
            HuaweiPlatform
        } catch (e: PackageManager.NameNotFoundException) {
            OtherPlatform
        }
    }
}
