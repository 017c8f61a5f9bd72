/*
 * Applies an update between the store's begin and end calls, passes any failure to its error
 * handler, then marks it done; the other function requests a check.
 */
package unnamed

suspend fun AppUpdateCoroutine(manager: MuteStore) {
    if (LogUtils.isLoggable(4, "PlayServices.update")) {
        LogUtils.println(4, "PlayServices.update", "Apply Update", null)
    }

    manager.beginUpdate()

    // Catching every Throwable here means endUpdate and markDone still run when completing the
    // update fails.
    try {
        AppUpdateCalls.completeUpdate(manager.appUpdateManager)
    } catch (e: Throwable) {
        MuteStore.onUpdateError(e)
    }

    manager.endUpdate()
    manager.markDone(true)
}

suspend fun UpdateCheckCoroutine(manager: MuteStore) {
    manager.checkForUpdate()
}
