package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The body of the app's dialogs (ComposeWidgets.DialogContent): on the dialog surface, the icon,
 * title, message and optional extra content one below the other, then the buttons in a row: the
 * left negative button at the start, the right negative button and the positive button at the end.
 * A button without an action of its own dismisses the dialog; a destructive one is drawn in the
 * error colour.
 */
@Composable
fun DialogLayout(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    extraContent: (@Composable () -> Unit)?,
    positiveButton: DialogButton,
    negativeButtonRight: DialogButton?,
    negativeButtonLeft: DialogButton?,
    onDismiss: () -> Unit,
) {
    Surface(
        shape = AlertDialogDefaults.shape,
        color = AlertDialogDefaults.containerColor,
        tonalElevation = AlertDialogDefaults.TonalElevation,
    ) {
        Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.padding(bottom = 16.dp)) { icon() }
            Box(modifier = Modifier.padding(bottom = 16.dp)) { title() }
            message()
            if (extraContent != null) {
                Box(modifier = Modifier.padding(top = 16.dp)) { extraContent() }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (negativeButtonLeft != null) {
                    DialogLayoutButton(negativeButtonLeft, onDismiss)
                }
                Spacer(modifier = Modifier.weight(1f))
                if (negativeButtonRight != null) {
                    DialogLayoutButton(negativeButtonRight, onDismiss)
                }
                DialogLayoutButton(positiveButton, onDismiss)
            }
        }
    }
}

@Composable
private fun DialogLayoutButton(button: DialogButton, onDismiss: () -> Unit) {
    val action = button.onClick
    TextButton(
        onClick = { if (action != null) action.invoke() else onDismiss() },
        enabled = button.enabled,
        colors = if (button.destructive) {
            ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)
        } else {
            ButtonDefaults.textButtonColors()
        },
    ) {
        Text(button.label)
    }
}
