package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * A running load of an attachment's content into the cache; cancelling [job] stops it. [progress]
 * is the load's percent (0 to 100), shown in the compose list while the attachment is pending.
 */
class LoadHandle(val job: Job, @JvmField val progress: Flow<Int>)
