package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R

// The parts a child's shared-requests screen (SharedRequestsFragment, the main graph's
// SharedRequestsRoute) is drawn with, in no other file: the list of the requests the child shared,
// the answers it offers, and the screen's dialog and sheet frames. The first commit's list is
// ParentChildRequestViews.showRequestSection (ParentChildRequestViewsSetAside), which needs
// processRequestStatus, showContactOptions and UI classes no file holds.

object SharedRequestsContent {
    /**
     * The child's shared requests: each by the name the child gave. A request not answered yet
     * (created) takes the number of the person it names, sent with [onFulfil] (the request id and
     * the number: ServiceHolder2.fulfil), or is declined with [onDiscard] (its id:
     * ServiceHolder2.discardRequest); an answered one shows how it was answered. The request
     * [pendingId] names is being answered: its buttons are off. [onAction] is the screen's other
     * answer to a request (its id and record), which this list does not offer.
     */
    @JvmStatic
    @Composable
    fun display(
        name: String,
        gender: Gender?,
        requests: ItemList<*>,
        pendingId: Long,
        onFulfil: SuspendFunction2,
        onAction: SuspendFunction2,
        onDiscard: Function1<Any?, Any?>,
        modifier: Modifier,
    ) {
        Column(modifier.fillMaxWidth().padding(16.dp)) {
            Text(name, style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.parent_child_request_message), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
            for (index in 0 until requests.size) {
                val request = requests.items[index] as SharedChildRequest
                HorizontalDivider(Modifier.padding(top = 16.dp))
                Text(request.name ?: "", Modifier.padding(top = 16.dp), style = MaterialTheme.typography.titleMedium)
                if (request.status == SharedRequestStatus.CREATED) {
                    Answer(request, request.id != pendingId, onFulfil, onDiscard)
                } else {
                    statusText(request.status)?.let { Text(stringResource(it), style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }

    @Composable
    private fun ColumnScope.Answer(request: SharedChildRequest, enabled: Boolean, onFulfil: SuspendFunction2, onDiscard: Function1<Any?, Any?>) {
        var number by remember(request.id) { mutableStateOf("") }
        OutlinedTextField(
            number, { number = it }, Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text(stringResource(R.string.parent_child_request_their_number_label)) }, singleLine = true, enabled = enabled,
        )
        Row(Modifier.padding(top = 8.dp)) {
            Button({ onFulfil.invoke(request.id, Text3(number.trim())) }, enabled = enabled && number.isNotBlank()) {
                Text(stringResource(R.string.send))
            }
            OutlinedButton({ onDiscard.invoke(request.id) }, Modifier.padding(start = 8.dp), enabled = enabled) {
                Text(stringResource(R.string.friend_request_decline))
            }
        }
    }

    private fun statusText(status: SharedRequestStatus?): Int? = when (status) {
        SharedRequestStatus.SENT -> R.string.parent_child_request_status_sent
        SharedRequestStatus.SENT_MAYBE -> R.string.parent_child_request_status_sent_maybe
        SharedRequestStatus.PENDING_REVIEW -> R.string.parent_child_request_status_pending_review
        else -> null
    }

    /** A dialog: [title], [message], [icon], [confirm] and [cancel] (a button without an action closes it); closing runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun dialog(title: String, message: String, icon: ImageVector?, confirm: DialogButton, cancel: DialogButton?, onDismiss: Function0<Any?>) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton({ (confirm.onClick ?: onDismiss).invoke() }, enabled = confirm.enabled) { Text(confirm.label) } },
            dismissButton = cancel?.let { button -> { TextButton({ (button.onClick ?: onDismiss).invoke() }, enabled = button.enabled) { Text(button.label) } } },
            icon = icon?.let { vector -> { Icon(vector, null) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }

    /** A bottom sheet holding [content]; closing it runs [onDismiss]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun sheet(onDismiss: Function0<Any?>, modifier: Modifier, config: SheetConfig, content: @Composable ColumnScope.() -> kotlin.Unit) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss.invoke() },
            modifier = modifier,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = config.skipPartiallyExpanded),
            content = content,
        )
    }
}
