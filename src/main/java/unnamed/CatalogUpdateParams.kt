package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The values FetchCatalogWorker reads to ask the server for the catalog changes only: the stored
 * catalog's date, read once, and that date as the "last_update" parameter.
 */

/** The flow's current value: its first emission (for a state flow, the value it holds). */
suspend fun <T> Flow<T>.readValue(): T = first()

/** This date (milliseconds) as the server's "last_update" parameter: an ISO-8601 instant, as the other update requests send it. */
fun Long.toTimestamp(): String = TimeConverter.formatIsoInstant(this)
