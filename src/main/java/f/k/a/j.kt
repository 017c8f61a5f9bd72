package f.k.a

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

/**
 * What the device can do, as a registration reports it (has_sim, has_audio, has_video):
 * [t] a SIM card is in and ready, [s] the device has a microphone, [u] it has a camera.
 */
object j {
    @JvmStatic
    fun t(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    @JvmStatic
    fun s(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

    @JvmStatic
    fun u(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
