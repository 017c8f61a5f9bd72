/*
 * Each suspending helper forwards one call to the sync controller that syncSignals holds, except
 * collectSyncStates, which collects from a flow built on syncSignals.
 */
package unnamed

private suspend fun enableSync(syncSignals: SyncSignals) {
    syncSignals.syncController.enableSync(true)
}

private suspend fun resumeSync(syncSignals: SyncSignals) {
    syncSignals.syncController.resumeSync()
}

private suspend fun disableSync(syncSignals: SyncSignals) {
    syncSignals.syncController.disableSync(false)
}

private suspend fun collectSyncStates(syncSignals: SyncSignals) {
    // Drop 1 then take 1 skips the first state the source emits and stops after the next, so
    // SyncStateCollector receives at most one state.
    FlowOps.take(FlowOps.drop(FlowSources.create(SyncStateSource(syncSignals, 1)), 1), 1)
        .collect(SyncStateCollector(16, syncSignals))
}

/** Aguarda a execução da sincronização pelo controlador de [syncSignals]. */
private suspend fun runSync(syncSignals: SyncSignals) {
    syncSignals.syncController.runSync()
}

/** Sincroniza os estados de [syncSignals]; não retorna normalmente. */
private suspend fun startStateSync(syncSignals: SyncSignals): Nothing =
    SyncLoops.run(syncSignals, StateSyncBlock(syncSignals, null, 3))
