package f.k.a

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager

/**
 * What the device can do, as a registration reports it (has_sim, has_audio, has_video):
 * [hasSim] a SIM card is in and ready, [hasMicrophone] the device has a microphone, [hasCamera] it has a camera.
 */
object DeviceCapabilities {
    @JvmStatic
    fun hasSim(context: Context): Boolean {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return false
        return telephony.simState == TelephonyManager.SIM_STATE_READY
    }

    @JvmStatic
    fun hasMicrophone(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)

    @JvmStatic
    fun hasCamera(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
