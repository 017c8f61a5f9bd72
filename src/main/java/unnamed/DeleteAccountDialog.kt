package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garvivel.android.messenger.R
import kotlin.Unit

/**
 * The delete-account confirmation of the profile screen's "more" section
 * (ProfileFragment.DeleteAccountContent): the title, the message, the confirmation text and the
 * account's e-mail address the deletion concerns; "delete" runs [onConfirm], "cancel" and a tap
 * outside run [onDismiss]. While the deletion runs ([loading]) the buttons are disabled, the delete
 * button shows a progress indicator and the dialog cannot be dismissed.
 */
object DeleteAccountDialog {
    @JvmStatic
    fun show(
        title: String, message: String, confirmText: AnnotatedString, address: String, loading: Boolean,
        onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        composer.compose { Content(title, message, confirmText, address, loading, onConfirm, onDismiss) }
    }

    @Composable
    private fun Content(
        title: String, message: String, confirmText: AnnotatedString, address: String, loading: Boolean,
        onConfirm: () -> Unit, onDismiss: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = { if (!loading) onDismiss() },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(message, style = MaterialTheme.typography.bodyMedium)
                    Text(confirmText, style = MaterialTheme.typography.bodyMedium)
                    Text(address, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
                }
            },
            confirmButton = {
                TextButton(onClick = onConfirm, enabled = !loading) {
                    if (loading) {
                        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.delete))
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss, enabled = !loading) {
                    Text(stringResource(R.string.cancel))
                }
            }
        )
    }
}
