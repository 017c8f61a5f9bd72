package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Defaults of the selectable contact panel (UiHelpers2.drawAnimatedPanel): layout is the list's
 * content padding, none (LazyColumn's own default), as every caller leaves it.
 */
object PanelDefaults {
    @JvmField
    val layout: PaddingValues = PaddingValues(0.dp)
}
