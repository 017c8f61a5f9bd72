@file:JvmName("DataProperties")

package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

/*
 * Semantics setters whose values are inline classes: their JVM names are mangled and Java can't
 * call them, so the Java lambdas pass the values by number.
 */

/** The live region: 0 Polite, 1 Assertive (Compose's numbering). */
fun setFlag(receiver: SemanticsPropertyReceiver, mode: Int) {
    receiver.liveRegion = when (mode) {
        0 -> LiveRegionMode.Polite
        1 -> LiveRegionMode.Assertive
        else -> throw IllegalArgumentException("Unknown LiveRegionMode $mode")
    }
}

/** The role: Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6 (Compose's numbering). */
fun setCount(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> throw IllegalArgumentException("Unknown Role $role")
    }
}
