/*
 * One helper runs an ActionStateContinuation in a CoroutineJob and returns its result. The other
 * transfers into a WriteChannel and then calls complete.
 */
package unnamed

private suspend fun SuspendRunner(
    database: RoomDatabaseRef,
    enabled: Boolean,
    endJob: Boolean,
    action: Function1<Any?, Any?>,
    context: CoroutineJob
): Any? {
    return CoroutineLauncher.runIn(context, ActionStateContinuation(database, enabled, endJob, action, null))
}

private suspend fun SuspendRunnerSecond(
    source: VcHolder,
    channel: WriteChannel,
    enabled: Boolean,
    endJob: Boolean,
    context: CoroutineJob
) {
    ChannelTransfers.transfer(source, channel, enabled, endJob)
    // Runs only after transfer has returned, never before it.
    ChannelTransfers.complete(source, channel, context)
}
