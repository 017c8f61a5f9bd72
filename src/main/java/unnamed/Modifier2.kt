package unnamed

/** Compose's Modifier under the name the composables use. */
typealias Modifier2 = androidx.compose.ui.Modifier
