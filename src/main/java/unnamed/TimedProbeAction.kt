package unnamed

class TimedProbeAction(
  private val channel: RequestContext,
  private val caseIndex: Int,
) {
  // Runs one of four preset steps on the channel, chosen by caseIndex.
  suspend fun run() {
    when (this.caseIndex) {
      0 -> channel.execute(StepCoroutine(2, 1, null))
      1 -> channel.execute(StepCoroutine(2, 11, null))
      2 -> channel.execute(StepCoroutine(2, 12, null))
      else -> channel.execute(ProbeStep(2, 9, null))
    }
  }
}
