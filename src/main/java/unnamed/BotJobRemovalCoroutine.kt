package unnamed

private suspend fun botJobRemovalCoroutine(
  manager: BotManager,
  target: BotKind,
  sessionId: Int,
) {
  // Cancel the job still pending for this bot, if any
  manager.pendingEvents.remove(target.id)?.let { canceller ->
    canceller.job.cancel(null)
    canceller.job.join()
  }
  // Runs only after any pending job for this bot was cancelled, so the old job cannot race the
  // next handling for this session.
  manager.database.withDb { manager.handleNext(target, sessionId) }
}
