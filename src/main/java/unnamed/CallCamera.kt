package unnamed

import android.content.Context
import android.hardware.camera2.CameraMetadata
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer

/**
 * One camera of the device as WebRTC's camera2 enumerator names it; a call picks one from
 * [listCameras] and [WebRtcConnection.startCapture] makes its capturer.
 */
class CallCamera(val deviceName: String, private val facing: Int) {

    /** One of the CameraMetadata.LENS_FACING_* values. */
    fun lensFacing(): Int = facing

    fun createCapturer(context: Context): CameraVideoCapturer =
        Camera2Enumerator(context).createCapturer(deviceName, null)

    override fun toString(): String = "CallCamera($deviceName, facing=$facing)"
}

/** The device's cameras in the enumerator's order; empty when camera2 is not supported. */
fun listCameras(context: Context): List<CallCamera> {
    if (!Camera2Enumerator.isSupported(context)) {
        return emptyList()
    }
    val enumerator = Camera2Enumerator(context)
    return enumerator.deviceNames.map { name ->
        val facing =
            when {
                enumerator.isFrontFacing(name) -> CameraMetadata.LENS_FACING_FRONT
                enumerator.isBackFacing(name) -> CameraMetadata.LENS_FACING_BACK
                else -> CameraMetadata.LENS_FACING_EXTERNAL
            }
        CallCamera(name, facing)
    }
}
