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

/**
 * The icon of the "suggest a contact" settings row (SettingsSectionsContent2). Its path data stands
 * in no file, so it is a plain placeholder: one filled head and shoulders on the 40 by 40 grid of the
 * other settings icons, built once; the row tints it.
 */
fun getContactIcon(): androidx.compose.ui.graphics.vector.ImageVector =
    contactIcon ?: androidx.compose.ui.graphics.vector.ImageVector.Builder("Light.Contact", 40.dp, 40.dp, 40f, 40f)
        .addPath(
            androidx.compose.ui.graphics.vector.PathBuilder()
                .moveTo(20f, 8f).arcTo(6f, 6f, 0f, true, true, 20f, 20f).arcTo(6f, 6f, 0f, true, true, 20f, 8f).close()
                .moveTo(8f, 33f).curveTo(8f, 23f, 32f, 23f, 32f, 33f).close()
                .nodes,
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
        )
        .build().also { contactIcon = it }

private var contactIcon: androidx.compose.ui.graphics.vector.ImageVector? = null
