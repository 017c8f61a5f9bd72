/*
 * Runs the callback's collection for one view inside the delegated scope, keeping the current job
 * in an atomic reference that all calls share.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

class AttachedViewCollector (
	val view: View,
	val callback: Callback,
	val scope: CoroutineScope
): CoroutineScope by scope {
	val pendingJob = AtomicReference<Job?>(null)

	/**
	 * Typed Nothing, so a call never returns normally and ends only by throwing, for example on
	 * cancellation.
	 */
	suspend fun collectWhenAttached (
		handler: AttachedHandler
	): Nothing =
		pendingJob.runCancellingPrevious(
			start = { jobScope -> handler.start(this, jobScope) },
			block = { job -> callback.collect(view, job) }
		)
}
