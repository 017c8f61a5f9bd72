/*
 * Wraps a settings data source for three jobs: onboarding shows a directory-picking prompt,
 * observe merges a settings-backed source with the view model's state through defaultSort, and
 * fetchFirst reads the first settings record.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class ContainerHolder(val dataSource: SuspendAction3) {
    suspend fun onboard() {
        try {
            // Any failure during onboarding other than cancellation is reported instead of thrown,
            // so callers never see it.
            dataSource.runWithCollector {
                it.showPrompt(Prompt.PickDirectory)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still reaches the caller instead
            // of being reported.
            if (e is CancellationException) throw e
            CrashReporter.report("onboarding", e)
        }
    }

    fun observe(vm: Function1<Any?, Any?>): Flow2 {
        // A new Source is built on every call, so separate observers do not share one.
        val source = createSource()
        return buildFlow {
            source.combine(vm.state) {
                    fileRecord, emphasis ->
                defaultSort(fileRecord, emphasis)
            }
        }
    }

    fun createSource(): Source {
        return Source(dataSource.getSettings(), 22)
    }

    suspend fun fetchFirst(): Record {
        return dataSource.getSettings().first()
    }
}
