package unnamed

/**
 * Which axis a stand-in child (DefaultIntrinsicMeasurable) is measured on: Compose's IntrinsicWidthHeight, internal to
 * compose-ui (Layout.kt, LayoutModifier.kt and LayoutModifierNode.kt each keep a copy).
 */
enum class IntrinsicWidthHeight {
    Width,
    Height,
}
