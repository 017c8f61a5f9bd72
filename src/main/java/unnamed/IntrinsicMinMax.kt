package unnamed

/**
 * Which intrinsic size a stand-in child (DefaultIntrinsicMeasurable) reports: Compose's IntrinsicMinMax, internal to
 * compose-ui (Layout.kt, LayoutModifier.kt and LayoutModifierNode.kt each keep a copy).
 */
enum class IntrinsicMinMax {
    Min,
    Max,
}
