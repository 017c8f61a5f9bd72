package unnamed

import android.content.Context
import io.ktor.client.HttpClient

/** The devices part of the app's web services: the workers build the requests and run them here. */
class DeviceSdkApi(context: Context, client: HttpClient) : WebServiceBase(context, client) {

    /** The application context the service was made with. */
    val context: Context get() = holder as Context

    /** The body of PUT devices/<id>: the device's info with the profile it now runs under. */
    class DeviceUpdateParams(val device: DeviceInfo, val profileId: String, val profileName: String)
}
