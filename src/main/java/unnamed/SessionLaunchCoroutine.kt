package unnamed

/**
 * The task is built from params before withDb runs it, and this suspends until withDb returns.
 */
suspend fun PendingRequestStarter.launchSession(params: Int) {
    repository.withDb(sessionTask(params))
}
