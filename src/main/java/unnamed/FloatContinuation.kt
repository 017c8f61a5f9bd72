/*
 * Suspend helpers that animate a slider toward a value, and that pass a float through a
 * transformer stored in the node's margins by packing it into an AnimationSource.
 */
package unnamed

private suspend fun SliderState.animateToValue(
    animatable: ViewStore?,
    value: Float
) {
    // Without an animatable, no animation runs.
    val target = animatable ?: return
    val spec = if (isSpring) {
        TextFieldLayoutDefaults.defaultArgs
    } else {
        defaultSpec
    }
    target.animate(value, spec)
}

private suspend fun ConfigHolder.resolveFloat(value: Float): Float {
    val margins = node.margins
    // Throws IllegalArgumentException when no scrollBy transformer is stored.
    @Suppress("UNCHECKED_CAST")
    val transformer = requireNotNull(
        margins.values.get(ActionKeys.scrollBy) as (suspend (AnimationSource) -> AnimationSource)?
    )
    margins.get(AttributeKeys.scrollRange)
    // Packed as x = 0f in the high 32 bits and y = value in the low 32 bits.
    val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    val result = transformer(AnimationSource(packed))
    // Only the low 32 bits, the y half, are read back as the result.
    return Float.fromBits((result.packedValue and 0xffffffffL).toInt())
}
