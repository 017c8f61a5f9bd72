package unnamed

/**
 * Reports the failure a runCatching block ended in, for the callers that go on whatever its
 * outcome: a failed result is logged under the tag and recorded with the crash reporter
 * ([CrashReporter.report]); a successful one is left alone.
 */
object ResultReports {

    @JvmStatic
    fun saveInSentry(result: Result<*>, tag: String) {
        result.exceptionOrNull()?.let { CrashReporter.report(tag, it) }
    }
}
