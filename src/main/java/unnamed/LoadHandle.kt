package unnamed

import kotlinx.coroutines.Job

/** A running load of an attachment's content into the cache; cancelling [job] stops it. */
class LoadHandle(val job: Job)
