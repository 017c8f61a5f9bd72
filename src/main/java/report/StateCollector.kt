package report

import bindings.ReportDialogBinding
import com.garvivel.messenger.messages.ReportMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import unnamed.ChatInfo2
import unnamed.ChatMessage
import unnamed.MessageFormatting
import kotlin.coroutines.Continuation

/**
 * The message report sheet's collector of its report state (ReportStateCombiner: the chat with
 * the reported message), run by StateCollectorLauncher while the sheet is started: the sender is
 * shown under the name the chat knows them by; once the message is no longer stored the sheet
 * closes.
 */
class StateCollector(
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binding: ReportDialogBinding,
    private val dialog: ReportMessageDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state ->
            if (state == null) {
                dialog.dismiss()
            } else {
                val (chat, message) = state as Pair<*, *>
                binding.sender.text = MessageFormatting.senderDisplayName(message as ChatMessage, chat as ChatInfo2)
            }
        }
    }
}
