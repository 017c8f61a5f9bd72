package unnamed

import com.android.installreferrer.commons.InstallReferrerCommons

/** The install referrer's log lines, written through the library's own logging helper. */
object ReferrerLog {
    private const val TAG = "InstallReferrerClient"

    fun info(message: String) = InstallReferrerCommons.logVerbose(TAG, message)

    fun warn(message: String) = InstallReferrerCommons.logWarn(TAG, message)
}
