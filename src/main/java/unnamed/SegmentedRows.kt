@file:JvmName("SegmentedRows")

package unnamed

import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * Material3's row of single-choice segmented buttons, its buttons spaced by space dp (the child
 * sign-up form's gender buttons). Java code calls this, since the library's own name is mangled.
 */
@Composable
fun frame(modifier: Modifier, space: Float, content: @Composable SingleChoiceSegmentedButtonRowScope.() -> Unit) {
    SingleChoiceSegmentedButtonRow(modifier, space.dp, content)
}
