// Compose clickable modifier under the names the compiled screens call it by (Clickables).
// Written in Kotlin: the Compose function taking a Role has a mangled JVM name.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.Unit

/**
 * Click handling on a modifier, handed on to foundation's clickable: enabled, the label read out for
 * the click action and the role; an argument the caller marks as defaulted in its mask takes
 * clickable's default (enabled, no label, no role). The role arrives boxed.
 */
object Clickables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else toRole(role),
            onClick = onClick as () -> Unit,
        )

    /** The role as the callers pass it: a boxed Role, or a ClickRole by its number. */
    private fun toRole(role: Any?): Role? = if (role is ClickRole) role.role else role as Role?

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickable(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        m.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
            role = if (mask and 16 != 0) null else toRole(role),
            onClick = onClick as () -> Unit,
        )

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun wrap(m: Modifier, onClick: Function0<*>): Modifier = m.clickable(onClick = onClick as () -> Unit)
}
