package unnamed

import android.content.Context
import android.content.ServiceConnection
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService

/**
 * One connection to the store's install referrer service. state is 0 while disconnected, 1 while
 * connecting, 2 once connected and 3 once closed; service and connection are set while bound.
 */
class ReferrerClient(context: Context) {
    val context: Context = context.applicationContext ?: context

    @JvmField
    var state: Int = 0

    @JvmField
    var service: IGetInstallReferrerService? = null

    @JvmField
    var connection: ServiceConnection? = null
}
