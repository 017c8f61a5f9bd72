// The app's alert dialog with an icon, a title, a message and up to three buttons, under the name
// the compiled screens call it by (JsonExceptions' leave and quit dialogs, the classroom join dialog
// in ClassroomsJoinContent). AttachmentUtils.kt holds another copy of it (showSectionScaffold over
// SectionScaffold), in a file that does not compile; this one is drawn by ComposeWidgets' DialogContent,
// the same layout: icon, title, message, extra content, then the buttons.
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

object AlertDialogs {
    /**
     * The dialog: [icon] tinted [tint] above [title] and [message], then [content] when given, then
     * [tertiary] at the start and [secondary] and [primary] at the end; a button without an action of
     * its own dismisses it ([onDismiss]). While [loading] (the request the primary button started is
     * under way) a progress indicator stands in place of the icon; the callers disable the primary
     * button themselves.
     */
    @JvmStatic
    @Composable
    fun showSectionScaffold(
        title: String,
        message: String,
        icon: ImageVector,
        tint: Long,
        loading: Boolean,
        primary: DialogButton,
        secondary: DialogButton?,
        tertiary: DialogButton? = null,
        onDismiss: () -> kotlin.Unit,
        content: (@Composable () -> kotlin.Unit)? = null,
    ) {
        DialogContent(
            title = { ThemedTextLabel(title, Modifier) },
            message = { TextLabel(message, Modifier) },
            icon = {
                if (loading) {
                    CircularProgressIndicator(Modifier.size(48.dp))
                } else {
                    SpinnerOverlay(rememberVectorPainter(icon), Modifier, Color(tint.toULong()))
                }
            },
            positiveButton = primary,
            negativeButtonRight = secondary,
            negativeButtonLeft = tertiary,
            onDismiss = onDismiss,
            extraContent = content,
        )
    }
}
