package unnamed

import android.content.pm.ServiceInfo

/**
 * The foreground service types by flag, with the names the log shows
 * (CallControlOngoingCallService logs the type it starts the foreground with).
 */
val foregroundServiceTypes: Map<Int, String> = linkedMapOf(
    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC to "dataSync",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK to "mediaPlayback",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL to "phoneCall",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION to "location",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE to "connectedDevice",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION to "mediaProjection",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA to "camera",
    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE to "microphone",
)

/**
 * These flags as the names [names] gives them, joined with "|"; bits without a name are shown in
 * hex, and no flag at all as "none".
 */
fun Int.beautify(names: Map<Int, String>): String {
    val parts = mutableListOf<String>()
    var rest = this
    for ((flag, name) in names) {
        if (flag != 0 && this and flag == flag) {
            parts += name
            rest = rest and flag.inv()
        }
    }
    if (rest != 0) {
        parts += "0x" + Integer.toHexString(rest)
    }
    return if (parts.isEmpty()) "none" else parts.joinToString("|")
}
