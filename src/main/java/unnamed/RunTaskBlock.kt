package unnamed

/**
 * Suspend block that runs [TaskRunner.execute] with the captured values.
 */
class RunTaskBlock(
    @JvmField val runner: TaskRunner,
    @JvmField val args: TaskArgs,
    @JvmField val flag: Boolean,
) : suspend () -> Any? {

    /**
     * Each call re-runs the task with the same captured runner, args and flag.
     */
    override suspend fun invoke(): Any? = TaskRunner.execute(runner, args, flag)
}
