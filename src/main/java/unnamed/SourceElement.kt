package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The semantics role of a control under its number in Compose's Role (0 button, 1 checkbox,
 * 2 switch, 3 radio button, 4 tab, 5 image, 6 drop-down list, 7 value picker, 8 carousel). Role is
 * a value class Java cannot build, so the Java files name a role by this number.
 */
class Chooser(@JvmField val value: Int) {
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> throw IllegalArgumentException("No semantics role has the number $value")
        }
}

/**
 * Compose's Modifier.toggleable (with an interaction source and an indication), which Java cannot
 * call under its mangled name (toggleable-O2vRcR0): the modifier it builds, handed on whole.
 */
class SourceElement(
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Chooser?,
    onValueChange: Function1<Any?, Any?>,
) : Modifier by Modifier.toggleable(
    value,
    interactionSource,
    indication,
    enabled,
    role?.role,
    @Suppress("UNCHECKED_CAST") (onValueChange as (Boolean) -> kotlin.Unit),
)
