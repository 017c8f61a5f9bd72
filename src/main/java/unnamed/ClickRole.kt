package unnamed

import androidx.compose.ui.semantics.Role

/**
 * A click role as the compiled screens pass it (new ClickRole(0)): the number of Compose's Role
 * (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), handed to
 * foundation's clickable as that Role by Clickables.
 */
class ClickRole(@JvmField val value: Int) {
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("ClickRole $value")
        }
}
