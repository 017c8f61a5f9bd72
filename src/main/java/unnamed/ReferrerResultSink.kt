package unnamed

import com.android.installreferrer.api.ReferrerDetails

/** Takes the install referrer details once the store's referrer service has handed them over. */
fun interface ReferrerResultSink {
    fun onReferrer(details: ReferrerDetails)
}
