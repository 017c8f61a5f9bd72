package report

import android.view.View
import androidx.lifecycle.viewModelScope
import com.garvivel.messenger.messages.ReportMessageDialog
import kotlinx.coroutines.launch
import unnamed.ConflictResponse
import unnamed.Loading
import unnamed.MediaUtils2
import unnamed.MessageResult
import unnamed.ReportReason
import unnamed.ResponseWrapperResult

/**
 * The message report sheet's buttons, told apart by mode. Mode 0, send: with a category picked
 * (the model's categories hold a ReportReason, not states.EmptyState) and no report on its way,
 * the message is reported for it (MessageRepository.report) in the model's scope, the model's
 * reportState Loading meanwhile, then the outcome; once the server took the report the sheet
 * closes, a refusal is shown in the snackbar and the report may be sent again. With no category
 * picked nothing is sent. Mode 1, close: the sheet closes.
 */
class ReportClickListener(private val dialog: ReportMessageDialog, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> send()
            1 -> dialog.dismiss()
            else -> throw IllegalStateException("ReportClickListener mode $mode")
        }
    }

    private fun send() {
        val model = dialog.model
        val reason = model.categories.value as? ReportReason ?: return
        if (model.reportState.value is Loading) return
        // Set before the launch, so a second tap before the request starts is ignored.
        model.reportState.value = Loading(reason)
        model.viewModelScope.launch {
            val outcome = model.repository.report(model.threadId, reason)
            model.reportState.value = outcome?.let { MessageResult(it, reason) }
            when (outcome) {
                is ConflictResponse -> dialog.dismiss()
                is ResponseWrapperResult -> MediaUtils2.findSnackbarProvider(dialog)?.showErrorFrom(outcome)
                else -> Unit
            }
        }
    }
}
