/*
 * Keeps a ReferrerClient in step with the bind callbacks for the store's referrer service and
 * passes each outcome on to its ReferrerSetupListener.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

/** Binds a ReferrerClient to the store's referrer service and reports the outcome to its listener. */
class ReferrerServiceConnection(
    val client: ReferrerClient,
    val setupListener: ReferrerSetupListener,
) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        ReferrerLog.info("Install referrer service connected.")
        // The service is stored before onSetupFinished(0) runs, because that call reads
        // client.service and reads the referrer only when it is non-null.
        client.service = IGetInstallReferrerService.Stub.b(binder)
        client.state = 2
        setupListener.onSetupFinished(0)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        ReferrerLog.warn("Install referrer service disconnected.")
        // The service is cleared before the listener is told, so its callback sees a client
        // without one.
        client.service = null
        client.state = 0
        setupListener.onServiceDisconnected()
    }
}
