package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Pieces of material3's Tab for the Java copy in ComposeHelpers, written in Kotlin because the
 * library members they use (selectable, TextStyle.copy) have JVM names with a value-class suffix
 * that Java can't name.
 */
object TabParts {
    /** The tab's content column modifier: selectable with the tab role and the given indication, full width. */
    @JvmStatic
    fun selectableTab(modifier: Modifier, selected: Boolean, indication: Indication, enabled: Boolean, onClick: () -> kotlin.Unit): Modifier =
        modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = null,
                indication = indication,
            )
            .fillMaxWidth()

    /** The tab label's text style: the given style, centred. */
    @JvmStatic
    fun centeredLabel(style: TextStyle): TextStyle = style.copy(textAlign = TextAlign.Center)
}
