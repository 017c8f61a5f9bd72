package unnamed

import android.os.Bundle
import android.os.RemoteException
import com.android.installreferrer.api.ReferrerDetails
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * Hands the outcome of connecting a ReferrerClient on: for kind 1 a connected client's referrer
 * details are read from the service and given to the sink, then the listener hears the result code
 * (0 when connected).
 */
class ReferrerSetupListener(
    val client: ReferrerClient,
    val listener: InstallReferrerStateListener,
    val kind: Int,
    val sink: ReferrerResultSink,
) {
    fun onSetupFinished(code: Int) {
        val service = client.service
        if (code == 0 && kind == 1 && service != null) {
            val details = try {
                val arguments = Bundle()
                arguments.putString("package_name", client.context.packageName)
                ReferrerDetails(service.c(arguments))
            } catch (e: RemoteException) {
                ReferrerLog.warn("Reading the install referrer failed: " + e.message)
                client.state = 0
                // -1 is the library's code for a service that went away.
                listener.onInstallReferrerSetupFinished(-1)
                return
            }
            sink.onReferrer(details)
        }
        listener.onInstallReferrerSetupFinished(code)
    }

    fun onServiceDisconnected() {
        listener.onInstallReferrerServiceDisconnected()
    }
}
