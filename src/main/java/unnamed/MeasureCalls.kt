@file:JvmName("MeasureCalls")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy as ComposeMeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/*
 * Measurable.measure takes Compose's inline Constraints, so its JVM name is mangled and Java can't
 * call it. This is the same call with the constraints in their packed form (a long in Java). The
 * MeasurePolicy here is the app's multi-content policy (unnamed.MeasurePolicy).
 */

@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/** A Java multi-content policy seen as Compose's MultiContentMeasurePolicy. */
private fun multiContent(policy: MeasurePolicy): MultiContentMeasurePolicy = object : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult =
        policy.measure(
            this,
            measurables,
            ConstraintsPacking.pack(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight),
        )
}

/*
 * Compose's default intrinsic sizes of a multi-content policy (its measure run with intrinsic
 * stand-ins for the children), for Java policies that keep the defaults.
 */

fun minIntrinsicWidthOfGroups(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int =
    with(multiContent(policy)) { scope.minIntrinsicWidth(measurables, height) }

fun minIntrinsicHeightOfGroups(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int =
    with(multiContent(policy)) { scope.minIntrinsicHeight(measurables, width) }

fun maxIntrinsicWidthOfGroups(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, height: Int): Int =
    with(multiContent(policy)) { scope.maxIntrinsicWidth(measurables, height) }

fun maxIntrinsicHeightOfGroups(policy: MeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<List<IntrinsicMeasurable>>, width: Int): Int =
    with(multiContent(policy)) { scope.maxIntrinsicHeight(measurables, width) }

/** A pixel amount in dp at the density: Density.toDp, whose JVM name is mangled. */
@JvmName("toDp")
fun toDp(density: Density, px: Int): Dp = with(density) { px.toDp() }

/** An IntSize as a Size (its width and height as floats): IntSize.toSize, whose JVM name is mangled. */
@JvmName("toSize")
fun toSize(size: IntSize): Size = size.toSize()

/**
 * A stand-in node that measures through the given layout modifier node, so Compose's default
 * intrinsics (which measure the node with fixed constraints) can run for a node whose own intrinsic
 * members hand on to Java.
 */
private class DefaultIntrinsics(private val target: LayoutModifierNode) : LayoutModifierNode {
    override val node: Modifier.Node
        get() = target.node

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val scope = this
        return with(target) { scope.measure(measurable, constraints) }
    }
}

/*
 * Compose's default intrinsic sizes of a layout modifier node: the node measured with fixed
 * constraints, the measurable standing in with its own intrinsic size.
 */

fun maxIntrinsicWidthOfNode(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
    with(DefaultIntrinsics(node)) { scope.maxIntrinsicWidth(measurable, height) }

fun maxIntrinsicHeightOfNode(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
    with(DefaultIntrinsics(node)) { scope.maxIntrinsicHeight(measurable, width) }

fun minIntrinsicHeightOfNode(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
    with(DefaultIntrinsics(node)) { scope.minIntrinsicHeight(measurable, width) }

fun minIntrinsicWidthOfNode(node: LayoutModifierNode, scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
    with(DefaultIntrinsics(node)) { scope.minIntrinsicWidth(measurable, height) }

/** A packed IntSize boxed as an IntSize object (to hand to a lambda). */
@JvmName("boxedIntSize")
fun boxedIntSize(size: IntSize): Any = size

/** The packed value of an IntOffset that came boxed (a lambda's result). */
@JvmName("packedIntOffset")
fun packedIntOffset(offset: Any): IntOffset = offset as IntOffset

/** A stand-in policy that measures through the given one, so Compose's default intrinsics can run for it. */
private class DefaultPolicyIntrinsics(private val policy: ComposeMeasurePolicy) : ComposeMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val scope = this
        return with(policy) { scope.measure(measurables, constraints) }
    }
}

/*
 * Compose's default intrinsic sizes of a measure policy: its measure run with intrinsic stand-ins
 * for the children.
 */

fun minIntrinsicWidthOfPolicy(policy: ComposeMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(DefaultPolicyIntrinsics(policy)) { scope.minIntrinsicWidth(measurables, height) }

fun minIntrinsicHeightOfPolicy(policy: ComposeMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(DefaultPolicyIntrinsics(policy)) { scope.minIntrinsicHeight(measurables, width) }

fun maxIntrinsicWidthOfPolicy(policy: ComposeMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int =
    with(DefaultPolicyIntrinsics(policy)) { scope.maxIntrinsicWidth(measurables, height) }

fun maxIntrinsicHeightOfPolicy(policy: ComposeMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int =
    with(DefaultPolicyIntrinsics(policy)) { scope.maxIntrinsicHeight(measurables, width) }
