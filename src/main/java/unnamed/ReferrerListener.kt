package unnamed

import com.android.installreferrer.api.InstallReferrerStateListener

/** Hears how the install referrer connection went: the library's own listener. */
typealias ReferrerListener = InstallReferrerStateListener
