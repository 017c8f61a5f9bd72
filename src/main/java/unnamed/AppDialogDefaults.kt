package unnamed

import androidx.compose.ui.window.DialogProperties

/** The dialogs' default window properties: Compose's own defaults (dismissed by back press and by a tap outside). */
object AppDialogDefaults {
    val properties: DialogProperties = DialogProperties()
}
