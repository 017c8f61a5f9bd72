/*
 * Each run call makes the worker process once.
 */
package unnamed

class WorkerStepJob(private val worker: RequestSource) {
    suspend fun run() {
        worker.process()
    }
}
