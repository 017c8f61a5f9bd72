package report

import bindings.ReportDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.Loading
import unnamed.ReportReason
import kotlin.coroutines.Continuation

/**
 * The message report sheet's collector of its send button's status (the report's request state
 * paired with the picked category), run by StatusCollectorLauncher while the sheet is started:
 * Send can be tapped once a category is picked and while no report is on its way.
 */
class StatusCollector(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ReportDialogBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { status ->
            val (request, category) = status as Pair<*, *>
            binding.send.button.isEnabled = category is ReportReason && request !is Loading
        }
    }
}
