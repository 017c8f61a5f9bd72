package report

import bindings.ReportDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * The message report sheet's collector of the reported message's text (tasks.MessageMapper), run
 * by MessageCollectorLauncher while the sheet is started: the sheet shows it.
 */
class MessageCollector(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ReportDialogBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { text -> binding.message.text = text as CharSequence }
    }
}
