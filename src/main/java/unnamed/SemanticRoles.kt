// Compose's semantics roles by number, as the compiled screens build them (new SemanticRole(n)).
// Written in Kotlin: Role is a value class whose constructor Java can't call.
package unnamed

import androidx.compose.ui.semantics.Role

/**
 * The role of the given number in Role's own order (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton,
 * 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel), boxed, as clickable takes it.
 */
object SemanticRoles {
    @JvmStatic fun of(kind: Int): Any = when (kind) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> throw IllegalArgumentException("no semantics role $kind")
    }
}
