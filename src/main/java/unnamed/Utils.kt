package unnamed

import kotlin.time.DurationUnit

/**
 * The refresh of the contact list, as FetchContactsWorker runs it through the RateLimiter: key
 * "contacts", at most once per 30 seconds, the period MessengerApplication schedules
 * "contacts.fetch" at (a forced fetch passes the limiter's timeout).
 */
@JvmField
val ContactsFetchKey = PendingTransaction(Duration2.of(30, DurationUnit.SECONDS), "contacts", false)
