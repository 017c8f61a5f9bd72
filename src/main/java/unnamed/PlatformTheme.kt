package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.text.TextStyle

/**
 * The theme of the platform the widgets draw on, as ComposeWidgets reads it
 * (LocalPlatform.current.typography.label): material3's theme values, which MaterialTheme provides
 * (ThemeLocals.LOCAL_THEME).
 */
@Suppress("UNCHECKED_CAST")
val LocalPlatform: CompositionLocal<MaterialTheme.Values> =
    ThemeLocals.LOCAL_THEME as CompositionLocal<MaterialTheme.Values>

/** The label text style of material3's typography (labelLarge), under the name the widgets read. */
val Typography.label: TextStyle
    get() = labelLarge
