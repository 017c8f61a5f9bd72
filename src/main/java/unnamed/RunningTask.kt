package unnamed

import kotlinx.coroutines.Job

/**
 * The block that currently holds a cancel-previous slot (lambda 28 of MainSetupCoroutine): the job
 * of the scope it runs in, so a newer caller can cancel and join it, and the value its block got.
 */
class RunningTask(val job: Job, val value: Any?)
