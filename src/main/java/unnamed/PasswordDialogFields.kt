package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedSecureTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garvivel.android.messenger.R

/**
 * The password screen's fields (PasswordDialogContent): the current password, only for an account
 * that has one (its state is null otherwise), the new password, and the button that submits them
 * (PasswordFragment's submit task reads both states). While the request runs the fields and the
 * button are disabled and the button shows progress, so a second tap starts nothing.
 */
@Composable
fun PasswordDialogFields(current: TextFieldState?, newPassword: TextFieldState, loading: Boolean, onConfirm: () -> kotlin.Unit) {
    if (current != null) {
        OutlinedSecureTextField(
            state = current,
            modifier = Modifier.fillMaxWidth(),
            enabled = !loading,
            label = { Text(stringResource(R.string.settings_password_current)) },
        )
    }
    OutlinedSecureTextField(
        state = newPassword,
        modifier = Modifier.fillMaxWidth(),
        enabled = !loading,
        label = { Text(stringResource(R.string.settings_password_new)) },
    )
    Button(onClick = onConfirm, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
        if (loading) {
            CircularProgressIndicator()
        } else {
            Text(stringResource(if (current != null) R.string.settings_password_update else R.string.settings_password))
        }
    }
}
