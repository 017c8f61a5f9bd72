package report

import bindings.ReportDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.BackgroundTaskCoroutine
import unnamed.ReportReason
import kotlin.coroutines.Continuation

/**
 * The message report sheet's collector of the picked category, run by ReasonCollectorLauncher
 * while the sheet is started: the category field shows the picked category's label, nothing
 * before one is picked.
 */
class ReasonCollector(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ReportDialogBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { category ->
            val label = if (category is ReportReason) {
                binding.root.context.getString(BackgroundTaskCoroutine.reasonLabel(category))
            } else {
                ""
            }
            // Not filtered: the field lists every category whatever it shows.
            binding.category.setText(label, false)
        }
    }
}
