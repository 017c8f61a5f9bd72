/*
 * Runs each queued SyncTask in order through TaskRunner, giving each its own TaskCallback that
 * carries the given version.
 */
package unnamed

public open class TaskQueue {
    val tasks = TaskArray(0, arrayOfNulls<SyncTask>(16))

    public suspend fun runTasks(version: Bounds2?) {
        val items = tasks.items
        val size = tasks.size
        var i = 0
        while (i < size) {
            val task = items[i] as SyncTask
            val cb = TaskCallback(9, version)
            TaskRunner.run(task, cb)
            i++
        }
    }
}
