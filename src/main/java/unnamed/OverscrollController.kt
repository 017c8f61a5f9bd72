/*
 * Drives Android edge effects for a scrollable container. The pull methods turn a drag
 * displacement into a pull on one edge and report how much was consumed. fling splits a fling
 * velocity between the edges and the scroll, and releaseEdges lets pulled edges spring back. The
 * packed container size stored by updateSize is the shared state every conversion divides by, so
 * pulls depend on it being set. The edges live in an EdgeEffectSet, and each visual change is
 * signalled through invalidate, which writes invalidationState.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.Unit

// Sizes, offsets and velocities are packed as two floats in a Long: x in the high bits, y in the low bits
class OverscrollController(context: Context, val density: ScreenDensity, glowColor: Long, insets: OverscrollInsets)
{
    var overscrollActive: Boolean = false

    /**
     * Packed offset used to place the pull; while unspecified the centre of the container is used instead.
     */
    var velocityOffset: Long = 9205357640488583168L

    /**
     * The glow colour is converted to ARGB once; the nullable edge fields are read with null
     * checks, while the getOrCreate methods hand back an edge to act on.
     */
    val edgeEffects = EdgeEffectSet(context, ColorConversions.toArgb(glowColor))

    /**
     * Its value carries no data; writes to it serve only as the signal made by invalidate.
     */
    val invalidationState: MutableState<Unit> = mutableStateOf(Unit, MutationPolicies.redraw)

    val canInvalidate: Boolean = true

    /**
     * Packed container size in pixels, with width in the high word; it stays 0 until updateSize
     * stores a size.
     */
    var size: Long = 0L

    var pointerId: Long = -1L

    val stretchEffect: OverscrollNode

    init
    {
        val callback = ControllerCallback(0, this)
        val drawNode = ObserverNode(null, null, callback)
        // From API 31 (S) the stretch node is used; older releases get the glow node, which also
        // takes the insets.
        stretchEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            StretchOverscrollNode(drawNode, this, edgeEffects)
        else
            GlowOverscrollNode(drawNode, this, edgeEffects, insets)
    }

    /**
     * Releases each existing edge and asks for a redraw only if at least one edge is still
     * animating afterwards, so a settled set costs no extra frame.
     */
    fun releaseEdges()
    {
        var retractable = false

        edgeEffects.verticalStartEffect?.also { edge ->
            edge.onRelease()
            // isFinished is read after onRelease, so it reflects the state left by the release.
            retractable = edge.isFinished.not() || retractable
        }
        edgeEffects.verticalEndEffect?.also { edge ->
            edge.onRelease()
            retractable = edge.isFinished.not() || retractable
        }
        edgeEffects.horizontalStartEffect?.also { edge ->
            edge.onRelease()
            retractable = edge.isFinished.not() || retractable
        }
        edgeEffects.horizontalEndEffect?.also { edge ->
            edge.onRelease()
            retractable = edge.isFinished.not() || retractable
        }

        if (retractable)
        {
            invalidate()
        }
    }

    /**
     * Lets the edges absorb the part of the fling velocity that pulls them back, flings with the rest
     * and hands whatever velocity the fling left over to the edges.
     */
    suspend fun fling(velocity: Long, performFling: suspend (VelocityValue) -> VelocityValue)
    {
        // Without a size the edges cannot be scaled, so the whole velocity goes to the fling
        // unchanged.
        if (SizeOps.isEmpty(size))
        {
            performFling(VelocityValue(velocity))
            return
        }

        val density = this.density
        val consumed = OffsetOps.of(
            when
            {
                // An edge absorbs only when it is already active and the velocity points its way:
                // start edges take negative, end edges positive velocity. End edges are fed the
                // negated velocity, and their result is negated back so consumed keeps the sign of
                // velocity.
                EdgeEffectSet.isActive(edgeEffects.horizontalStartEffect) && VelocityValue.x(velocity) < 0f ->
                    FlingAbsorption.consume(edgeEffects.getOrCreateLeftEffect(), VelocityValue.x(velocity), Float.fromBits((size shr 32).toInt()), density)
                EdgeEffectSet.isActive(edgeEffects.horizontalEndEffect) && VelocityValue.x(velocity) > 0f ->
                    -FlingAbsorption.consume(edgeEffects.getOrCreateRightEffect(), -VelocityValue.x(velocity), Float.fromBits((size shr 32).toInt()), density)
                else -> 0f
            },
            when
            {
                EdgeEffectSet.isActive(edgeEffects.verticalStartEffect) && VelocityValue.y(velocity) < 0f ->
                    FlingAbsorption.consume(edgeEffects.getOrCreateTopEffect(), VelocityValue.y(velocity), Float.fromBits((size and 0xFFFFFFFFL).toInt()), density)
                EdgeEffectSet.isActive(edgeEffects.verticalEndEffect) && VelocityValue.y(velocity) > 0f ->
                    -FlingAbsorption.consume(edgeEffects.getOrCreateBottomEffect(), -VelocityValue.y(velocity), Float.fromBits((size and 0xFFFFFFFFL).toInt()), density)
                else -> 0f
            },
        )

        // Any absorption changed an edge, so a redraw is requested.
        if (consumed != 0L) invalidate()

        val remainingVelocity = VelocityValue.minus(velocity, consumed)
        // The fling receives only what the edges did not absorb, and leftOver is that input minus
        // what performFling returns: with 1000 given and 700 returned, 300 is left for the edges.
        val leftOver = VelocityValue.minus(remainingVelocity, performFling(VelocityValue(remainingVelocity)).packed)

        overscrollActive = false

        // Positive leftover x goes to the left edge, negative x to the right edge. The sign is
        // flipped so onAbsorb gets a non-negative rounded value.
        if (VelocityValue.x(leftOver) > 0f)
        {
            val edge = edgeEffects.getOrCreateLeftEffect()
            val absorbValue = MathUtil.round(VelocityValue.x(leftOver))

            // From API 31 the absorb always applies; older glow edges absorb only once they have
            // finished animating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) edge.onAbsorb(absorbValue)
            else
            {
                if (edge.isFinished) edge.onAbsorb(absorbValue)
            }
        }
        else if (VelocityValue.x(leftOver) < 0f)
        {
            val edge = edgeEffects.getOrCreateRightEffect()
            val absorbValue = -MathUtil.round(VelocityValue.x(leftOver))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) edge.onAbsorb(absorbValue)
            else
            {
                if (edge.isFinished) edge.onAbsorb(absorbValue)
            }
        }

        // Vertical leftover follows the same rule: positive goes to the top edge, negative to the
        // bottom edge.
        if (VelocityValue.y(leftOver) > 0f)
        {
            val edge = edgeEffects.getOrCreateTopEffect()
            val absorbValue = MathUtil.round(VelocityValue.y(leftOver))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) edge.onAbsorb(absorbValue)
            else
            {
                if (edge.isFinished) edge.onAbsorb(absorbValue)
            }
        }
        else if (VelocityValue.y(leftOver) < 0f)
        {
            val edge = edgeEffects.getOrCreateBottomEffect()
            val absorbValue = -MathUtil.round(VelocityValue.y(leftOver))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) edge.onAbsorb(absorbValue)
            else
            {
                if (edge.isFinished) edge.onAbsorb(absorbValue)
            }
        }

        // Releasing at the end lets every edge pulled during the fling spring back.
        releaseEdges()
    }

    /**
     * @return a value between 0..1 for each dimension (x and y)
     */
    fun getNormalizedOffset(): Long
    {
        var offset = velocityOffset
        // An unspecified offset falls back to the centre of the container
        if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) offset = Geometry.center(size)
        // Each component is divided by its dimension, so x 300 in a width of 1200 gives 0.25; a
        // zero dimension yields an infinite or NaN fraction.
        val normalizedX = Float.fromBits((offset shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val normalizedY = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) / Float.fromBits((size and 0xFFFFFFFFL).toInt())

        // Repacks the two fractions the same way, with the raw bits of x in the high word and y in
        // the low word.
        return (normalizedY.toRawBits().toLong() and 0xFFFFFFFFL) or (normalizedX.toRawBits().toLong() shl 32)
    }

    fun invalidate()
    {
        // Writing Unit is the whole redraw signal; canInvalidate is fixed true here, so every call
        // writes.
        if (canInvalidate) invalidationState.value = Unit
    }

    fun isOverscrolling(): Boolean
    {
        // Only from API 31 can an edge report a pull distance; below it every term is 0 and the
        // result is always false. Edges that do not exist also count as 0.
        return (edgeEffects.verticalStartEffect?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(it) else 0f } ?: 0f) != 0f
                || (edgeEffects.verticalEndEffect?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(it) else 0f } ?: 0f) != 0f
                || (edgeEffects.horizontalStartEffect?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(it) else 0f } ?: 0f) != 0f
                || (edgeEffects.horizontalEndEffect?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(it) else 0f } ?: 0f) != 0f
    }

    /**
     * @return the consumed vertical displacement
     */
    fun pullBottom(displacement: Long): Float
    {
        val offsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val displacementYBits = (displacement and 0xFFFFFFFFL).toInt()
        // The y displacement becomes a fraction of the height, so a height of 1000 and y of -50
        // gives 0.05 after negation, the bottom edge pulling against the scroll direction.
        val displacementY = Float.fromBits(displacementYBits) / Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val effect = edgeEffects.getOrCreateBottomEffect()
        var consumedY = -displacementY
        // The pull point is mirrored across the width, so a touch at normalized x 0.2 pulls at
        // 0.8.
        val pullPosition = 1f - offsetX
        val sdk = Build.VERSION.SDK_INT
        // From API 31, pullDistance returns the fraction the edge actually took, which replaces
        // consumedY; older edges just record the pull, and consumedY keeps the full fraction.
        if (sdk >= Build.VERSION_CODES.S) consumedY = EdgeEffectApi31.pullDistance(effect, consumedY, pullPosition)
        else effect.onPull(consumedY, pullPosition)
        // Scales the fraction back to pixels and undoes the negation, so the result has the sign
        // of the displacement.
        val consumedYPixels = Float.fromBits((0xFFFFFFFFL and size).toInt()) * -consumedY

        val isFinished = (if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(effect) else 0f) == 0f

        // Below API 31 the distance is taken as 0, so the converted pixels are always returned.
        // From API 31, an edge still holding a distance after the pull makes the method report the
        // whole raw y displacement.
        return if (isFinished) consumedYPixels
        else Float.fromBits(displacementYBits)
    }

    /**
     * @return the consumed horizontal displacement
     */
    fun pullLeft(displacement: Long): Float
    {
        val offsetY = Float.fromBits((getNormalizedOffset() and 0xFFFFFFFFL).toInt())
        val displacementXBits = (displacement shr 32).toInt()
        // Unlike the bottom edge, the left edge takes the fraction without negation; a width of
        // 800 and x of 40 gives 0.05.
        var consumedX = Float.fromBits(displacementXBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.getOrCreateLeftEffect()
        // The pull point is the mirrored normalized y.
        val pullPosition = 1f - offsetY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) consumedX = EdgeEffectApi31.pullDistance(effect, consumedX, pullPosition)
        else effect.onPull(consumedX, pullPosition)
        val consumedXPixels = Float.fromBits((size shr 32).toInt()) * consumedX

        val isFinished = (if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(effect) else 0f) == 0f

        // The return follows the same rule as pullBottom: converted pixels when the edge holds no
        // distance, otherwise the raw x displacement.
        return if (isFinished) consumedXPixels
        else Float.fromBits(displacementXBits)
    }

    /**
     * @return the consumed horizontal displacement
     */
    fun pullRight(displacement: Long): Float
    {
        val offsetY = Float.fromBits((getNormalizedOffset() and 0xFFFFFFFFL).toInt())
        val displacementXBits = (displacement shr 32).toInt()
        val displacementX = Float.fromBits(displacementXBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.getOrCreateRightEffect()
        // The right edge is pulled with the negated fraction, and at the normalized y unmirrored.
        var consumedX = -displacementX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) consumedX = EdgeEffectApi31.pullDistance(effect, consumedX, offsetY)
        else effect.onPull(consumedX, offsetY)
        // Negating again restores the sign of the displacement in pixels.
        val consumedXPixels = Float.fromBits((size shr 32).toInt()) * -consumedX

        val isFinished = (if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(effect) else 0f) == 0f

        return if (isFinished) consumedXPixels
        else Float.fromBits(displacementXBits)
    }

    /**
     * @return the consumed vertical displacement
     */
    fun pullTop(displacement: Long): Float
    {
        val offsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val displacementYBits = (displacement and 0xFFFFFFFFL).toInt()
        // The top edge takes the height fraction as is and pulls at the normalized x unmirrored.
        var consumedY = Float.fromBits(displacementYBits) / Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val effect = edgeEffects.getOrCreateTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) consumedY = EdgeEffectApi31.pullDistance(effect, consumedY, offsetX)
        else effect.onPull(consumedY, offsetX)
        val consumedYPixels = Float.fromBits((0xFFFFFFFFL and size).toInt()) * consumedY

        val isFinished = (if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.distance(effect) else 0f) == 0f

        // The return follows the same rule as the other pull methods.
        return if (isFinished) consumedYPixels
        else Float.fromBits(displacementYBits)
    }

    fun updateSize(size: Long)
    {
        // Both checks read the old size before it is overwritten.
        val wasZero = SizeOps.isEqual(this.size, 0L)
        val unchanged = SizeOps.isEqual(size, this.size)
        this.size = size

        if (!unchanged)
        {
            val width = MathUtil.round(Float.fromBits((size shr 32).toInt()))
            // Each dimension is rounded to whole pixels for the edges' integer setSize, so 1080.4
            // x 1919.6 becomes 1080 x 1920, repacked with width high.
            val newSize = (MathUtil.round(Float.fromBits((size and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or (width.toLong() shl 32)
            edgeEffects.containerSize = newSize

            // Vertical edges take width x height, horizontal edges are rotated and take height x width
            edgeEffects.verticalStartEffect?.setSize(
                (newSize shr 32).toInt(),
                (newSize and 0xFFFFFFFFL).toInt()
            )
            edgeEffects.verticalEndEffect?.setSize(
                (newSize shr 32).toInt(),
                (newSize and 0xFFFFFFFFL).toInt()
            )
            edgeEffects.horizontalStartEffect?.setSize(
                (newSize and 0xFFFFFFFFL).toInt(),
                (newSize shr 32).toInt()
            )
            edgeEffects.horizontalEndEffect?.setSize(
                (newSize and 0xFFFFFFFFL).toInt(),
                (newSize shr 32).toInt()
            )
            // The negation edges are sized in the same orientation as the edges of their side: top
            // and bottom take width x height, left and right take height x width.
            edgeEffects.topNegationEffect?.setSize(
                (newSize shr 32).toInt(),
                (newSize and 0xFFFFFFFFL).toInt()
            )
            edgeEffects.bottomNegationEffect?.setSize(
                (newSize shr 32).toInt(),
                (newSize and 0xFFFFFFFFL).toInt()
            )
            edgeEffects.leftNegationEffect?.setSize(
                (newSize and 0xFFFFFFFFL).toInt(),
                (newSize shr 32).toInt()
            )
            edgeEffects.rightNegationEffect?.setSize(
                (0xFFFFFFFFL and newSize).toInt(),
                (newSize shr 32).toInt()
            )
        }

        // Edges are released on a real resize, but not when the previous size was zero.
        if (!wasZero && !unchanged) releaseEdges()
    }
}
