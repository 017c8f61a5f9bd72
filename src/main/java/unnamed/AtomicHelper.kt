@file:JvmName("AtomicHelper")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * An alert dialog's body laid out in place (CloseIcon.showPasswordDialog, the password screen of
 * PasswordFragment): the title, the message under it, then the dialog's own content (its fields and
 * buttons), in one padded column that takes the modifier.
 */
@Composable
fun showAlertDialog(title: String, message: String, modifier: Modifier = Modifier, content: @Composable () -> Any?) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
        Text(text = message, style = MaterialTheme.typography.bodyMedium)
        content()
    }
}
