package unnamed

/** Compose's Modifier under the name the dialog and media composables use. */
typealias UiModifier = androidx.compose.ui.Modifier
