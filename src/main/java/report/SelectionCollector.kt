package report

import com.garvivel.messenger.messages.ReportMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import states.EmptyState
import kotlin.coroutines.Continuation

/**
 * The message report sheet's collector of its category selection, run by
 * SelectionCollectorLauncher while the sheet is started: once a category is picked, a tap outside
 * the sheet no longer closes it (Send or Close do, and back), so the pick is not lost by a stray
 * tap.
 */
class SelectionCollector(
    private val flow: MutableStateFlow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dialog: ReportMessageDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { category -> dialog.dialog?.setCanceledOnTouchOutside(category is EmptyState) }
    }
}
