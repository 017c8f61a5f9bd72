/*
 * Gathers independent top-level helpers with no shared state: plural-rule name lookups, string
 * concatenation, a modifier-local lookup that walks the node tree, intrinsic-size calculations,
 * sp/px conversion with nonlinear font scaling, a ktor engine call whose job follows the caller's
 * job, and flow fusion. The intrinsic helpers share one pattern. Each measurable is wrapped in a
 * DefaultIntrinsicMeasurable tagged min or max and width or height. The other axis is bounded
 * through Constraints, the policy measures inside an IntrinsicsMeasureScope built from the
 * caller's scope and layout direction, and one dimension of the result is returned.
 */
@file:OptIn(InternalCoroutinesApi::class, ExperimentalFoundationApi::class)
// KotlinNothingValueException, foundation's and ui's InlineClassHelper throwers, the modifier-local node
// chain and ktor's call context element are internal to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.Composer as vv5
import androidx.compose.runtime.internal.ComposableLambda as qc3
import androidx.compose.ui.CombinedModifier as t93
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as c98
import androidx.compose.ui.layout.IntrinsicMeasurable as qu7
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMeasureScope as oo7
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasurePolicy as uu7
import androidx.compose.ui.layout.MultiContentMeasurePolicy as yb8
import androidx.compose.ui.node.LayoutModifierNode as o57
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density as ri4
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory as tn5
import java.util.ArrayList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassReference
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow as ge1
import unnamed.IntrinsicMinMax
import unnamed.IntrinsicWidthHeight
import kotlin.KotlinNothingValueException
import kotlin.coroutines.coroutineContext
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.content.internal.ModifierLocalReceiveContent
import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.lazy.LazyListPrefetchScope as vna
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle as b97
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope as mg
import androidx.compose.runtime.collection.MutableVector as mf8
import androidx.compose.ui.Modifier.Node as b98
import androidx.compose.ui.internal.throwIllegalArgumentException
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.modifier.ModifierLocalModifierNode as e98
import androidx.compose.ui.node.DelegatingNode as ph4
import androidx.compose.ui.node.LayoutNode as z57
import androidx.compose.ui.node.TailModifierNode as imc
import androidx.compose.ui.node.requireLayoutNode
import io.ktor.client.engine.CALL_COROUTINE
import io.ktor.client.engine.HttpClientEngine as od6
import io.ktor.client.engine.KtorCallContextElement as y37
import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.CompletableJob as vy6
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as jy6
import kotlinx.coroutines.Job as ky6
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.internal.FusibleFlow

fun noOp() {
}

/**
 * Maps codes 1 to 6 to their names, e.g. 4 gives "PLURAL"; any other code, including 0 and
 * negatives, yields the four-letter text "null" instead of failing.
 */
fun pluralRuleName(rule: Int): String {
    var str = "null"
    when (rule) {
        1 -> str = "NONE"
        2 -> str = "SIMPLE"
        3 -> str = "CHOICE"
        4 -> str = "PLURAL"
        5 -> str = "SELECT"
        6 -> str = "SELECTORDINAL"
    }
    return str
}

/**
 * Same mapping as pluralRuleName, but a code outside 1 to 6 throws NullPointerException rather
 * than returning a fallback.
 */
fun pluralRuleNameOrThrow(rule: Int): String {
    var str: String
    when (rule) {
        1 -> str = "NONE"
        2 -> str = "SIMPLE"
        3 -> str = "CHOICE"
        4 -> str = "PLURAL"
        5 -> str = "SELECT"
        6 -> str = "SELECTORDINAL"
        else -> throw NullPointerException()
    }
    return str
}

/**
 * The returned handle can be used to cancel the scheduled prefetch or mark it as urgent.
 */
fun resolveCachedContent(bridge: vna, cacheKey: Int): b97 {
    // The scope is LazyListState's own prefetch scope: it reads the last measure result without
    // read observation and schedules the item with the state's child constraints and priority
    // mode, which are private to the state.
    return bridge.schedulePrefetch(cacheKey, null)
}

/**
 * Returns the value that the nearest ancestor modifier-local node provides for
 * ModifierLocalReceiveContent, or the key's default when no ancestor provides it. The search
 * starts at the node's parent in its own chain, so values the node itself provides are skipped. It
 * then climbs layout node by layout node, scanning each parent's chain from its tail upward.
 */
fun findModifierLocal(e: e98): Any? {
    val node = e as b98
    // Reading requires an attached node; an unattached one throws IllegalArgumentException with
    // this message.
    if (!node.node.isAttached) throwIllegalArgumentException("ModifierLocal accessed from an unattached node")
    if (!node.node.isAttached) throwIllegalStateException("visitAncestors called on an unattached node")
    var current: b98? = node.node.parent
    var layoutNode: z57? = e.requireLayoutNode()
    while (true) {
        val key = ModifierLocalReceiveContent
        if (layoutNode == null) {
            // Past the root there is nothing left to search, so the key's default factory supplies
            // the result.
            return key.defaultFactory.invoke()
        }
        // The head's aggregate kind set covers every node in the chain, so a layout node whose
        // chain has no node with kind bit 32 is skipped without visiting its nodes.
        if ((((layoutNode.nodes.head as b98).aggregateChildKindSet) and 32) != 0) {
            while (current != null) {
                if ((current.kindSet and 32) != 0) {
                    // Visits the node and its delegates depth-first, using candidate as the
                    // current node and a stack that is created only when needed.
                    var candidate: b98? = current
                    var stack: mf8<b98>? = null
                    while (candidate != null) {
                        if (candidate is e98) {
                            if (candidate.providedValues.contains(key)) {
                                // The first provider found going upward wins, so a closer ancestor
                                // shadows any farther one for the same key.
                                return candidate.providedValues[key]
                            }
                        } else if ((candidate.kindSet and 32) != 0 && candidate is ph4) {
                            // Scans the delegate chain for nodes with kind bit 32. Example with
                            // delegates A (match), B (no), C (match): A becomes the candidate; at
                            // C the count reaches 2, so A and C are pushed in that order and the
                            // candidate is cleared. The stack is then popped, giving C first and
                            // then A.
                            var child: b98? = candidate.delegate
                            var count = 0
                            while (child != null) {
                                if ((child.kindSet and 32) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        // The stack is allocated lazily with room for 16 entries
                                        // and grows as needed, so chains with at most one matching
                                        // delegate never allocate it.
                                        if (stack == null) stack = mf8<b98>(arrayOfNulls(16), 0)
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // A single matching child is visited directly without using the stack
                            if (count == 1) continue
                        }
                        // Pops the most recently pushed node; an empty or absent stack ends the
                        // inner loop, and the walk resumes one node up the chain.
                        candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                    }
                }
                current = current.parent
            }
        }
        // Moves to the parent layout node and restarts at its tail, so that node's whole chain is
        // scanned from bottom to top.
        layoutNode = layoutNode.parent
        val nodes = if (layoutNode != null) layoutNode.nodes else null
        current = if (nodes != null) nodes.tail as imc else null
    }
}

/**
 * The thrower raises IllegalStateException carrying message, so this function never returns
 * normally.
 */
fun throwUnreachable(message: String): KotlinNothingValueException {
    throwIllegalStateExceptionForNullCheck(message)
    return KotlinNothingValueException()
}

/**
 * Appends l after line, e.g. (42, "id=") gives "id=42".
 */
fun buildStringWithLong(l: Long, line: String): String {
    val builder = StringBuilder(line)
    builder.append(l)
    return builder.toString()
}

/**
 * Order is line, l, then c, e.g. (5, "took ", "ms") gives "took 5ms".
 */
fun buildStringWithLongAndSuffix(l: Long, line: String, c: String): String {
    val builder = StringBuilder(line)
    builder.append(l)
    builder.append(c)
    return builder.toString()
}

/**
 * The class reference is appended through its toString.
 */
fun buildStringWithValue(d: ClassReference, line: String): String {
    val builder = StringBuilder(line)
    builder.append(d)
    return builder.toString()
}

/**
 * The fragment is appended through its toString, between a and s.
 */
fun buildStringWithFragment(a: String, d: androidx.fragment.app.Fragment, s: String): String {
    val builder = StringBuilder(a)
    builder.append(d)
    builder.append(s)
    return builder.toString()
}

/**
 * A null o is appended as the text "null".
 */
fun buildStringWithObject(o: Any?, line: String, c: String): String {
    val builder = StringBuilder(line)
    builder.append(o)
    builder.append(c)
    return builder.toString()
}

/**
 * Returns the builder rather than a String so the caller can keep appending to it.
 */
fun newBuilderWithInt(i: Int, line: String, c: String): StringBuilder {
    val builder = StringBuilder(line)
    builder.append(i)
    builder.append(c)
    return builder
}

/**
 * Returns the builder rather than a String so the caller can keep appending to it.
 */
fun newBuilderWithString(line: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(line)
    return builder
}

/**
 * Mutates the caller's builder, and the returned text includes everything appended to it before
 * this call.
 */
fun appendStringAndChar(builder: StringBuilder, a: String, d: Char): String {
    builder.append(a)
    builder.append(d)
    return builder.toString()
}

/**
 * Runs the composable lambda with the composer and i as its changed flags, then closes with
 * endNode when boolean is true or endReplaceGroup otherwise. The caller must already have opened
 * the matching node or replace group.
 */
fun setPairState(i: Int, source: qc3, target: vv5, boolean: Boolean) {
    source.invoke(target, i)
    if (boolean) target.endNode() else target.endReplaceGroup()
}

/**
 * Booleans are appended as "true" or "false", e.g. ("a=", true, ",b=", false) gives
 * "a=true,b=false".
 */
fun appendFlagsAndStrings(builder: StringBuilder, a: String, boolean: Boolean, s: String, boolean2: Boolean) {
    builder.append(a)
    builder.append(boolean)
    builder.append(s)
    builder.append(boolean2)
}

fun isNotNull(a: Any?): Boolean {
    return a != null
}

fun isFourOrSix(i: Int): Boolean {
    return i == 4 || i == 6
}

fun isThirteenOrFourteen(i: Int): Boolean {
    return i == 13 || i == 14
}

/**
 * The argument goes through ResultChecks.throwOnFailure first; the returned list is always new and empty, whatever the
 * argument holds.
 */
fun requireNonNullList(a: Any): ArrayList<Any> {
    ResultChecks.throwOnFailure(a)
    return ArrayList<Any>()
}

/**
 * Max intrinsic height of a layout modifier node at width i. Constraints(maxWidth = i) leaves
 * minWidth and minHeight at 0 and maxHeight unbounded, e.g. i = 200 gives width 0..200 and height
 * 0..Infinity.
 */
fun maxIntrinsicHeight(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 1),
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * Same calculation as maxIntrinsicHeight, but for a LayoutModifier and with the wrapper tagged 2
 * instead of 1.
 */
fun maxIntrinsicHeightForMeasurable(
    policy: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 2),
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * Wraps each group separately, so the policy sees the same number of groups in the same order, and
 * an empty group stays an empty list. Height is measured with width bounded by i.
 */
fun maxIntrinsicHeightOfGroups(
    policy: yb8,
    scope: IntrinsicMeasureScope,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<DefaultIntrinsicMeasurable>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<DefaultIntrinsicMeasurable> = ArrayList<DefaultIntrinsicMeasurable>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                DefaultIntrinsicMeasurable(
                    group.get(i3),
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * Wraps every measurable in list order, then measures the policy's height with width bounded by i;
 * an empty list still runs the policy with no children.
 */
fun maxIntrinsicHeightOfList(
    policy: uu7,
    scope: IntrinsicMeasureScope,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<DefaultIntrinsicMeasurable>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            DefaultIntrinsicMeasurable(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicWidthHeight.Height,
                0
            )
        )
        i3++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * Max intrinsic width of a layout modifier node at height i: Constraints(maxHeight = i) leaves
 * width unbounded, e.g. i = 50 gives width 0..Infinity and height 0..50.
 */
fun maxIntrinsicWidth(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 1),
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * Same calculation as maxIntrinsicWidth, but for a LayoutModifier and with the wrapper tagged 2.
 */
fun maxIntrinsicWidthForMeasurable(
    policy: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 2),
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * Group variant of the max-width calculation; group structure and order are kept, and height is
 * bounded by i.
 */
fun maxIntrinsicWidthOfGroups(
    policy: yb8,
    scope: IntrinsicMeasureScope,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<DefaultIntrinsicMeasurable>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<DefaultIntrinsicMeasurable> = ArrayList<DefaultIntrinsicMeasurable>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                DefaultIntrinsicMeasurable(
                    group.get(i3),
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * List variant of the max-width calculation, with height bounded by i.
 */
fun maxIntrinsicWidthOfList(
    policy: uu7,
    scope: IntrinsicMeasureScope,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<DefaultIntrinsicMeasurable>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            DefaultIntrinsicMeasurable(
                measurable,
                IntrinsicMinMax.Max,
                IntrinsicWidthHeight.Width,
                0
            )
        )
        i3++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * Min intrinsic height of a layout modifier node, with width bounded by i.
 */
fun minIntrinsicHeight(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 1),
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * LayoutModifier variant of minIntrinsicHeight, with the wrapper tagged 2.
 */
fun minIntrinsicHeightForMeasurable(
    policy: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 2),
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * Group variant of the min-height calculation, with width bounded by i.
 */
fun minIntrinsicHeightOfGroups(
    policy: yb8,
    scope: IntrinsicMeasureScope,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<DefaultIntrinsicMeasurable>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<DefaultIntrinsicMeasurable> = ArrayList<DefaultIntrinsicMeasurable>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                DefaultIntrinsicMeasurable(
                    group.get(i3),
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * List variant of the min-height calculation, with width bounded by i.
 */
fun minIntrinsicHeightOfList(
    policy: uu7,
    scope: IntrinsicMeasureScope,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<DefaultIntrinsicMeasurable>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            DefaultIntrinsicMeasurable(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicWidthHeight.Height,
                0
            )
        )
        i3++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxWidth = i)
    ) }
        .height
}


/**
 * defaultPlaceable serves as the measure scope, intrinsicWidth as the measurable, and minHeight as
 * the maximum height of the constraints.
 */
fun minIntrinsicWidth(
    policy: o57,
    defaultPlaceable: oo7,
    intrinsicWidth: qu7,
    minHeight: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(
            defaultPlaceable,
            defaultPlaceable.layoutDirection
        ).measure(
        DefaultIntrinsicMeasurable(
            intrinsicWidth,
            IntrinsicMinMax.Min,
            IntrinsicWidthHeight.Width,
            1
        ),
        Constraints(maxHeight = minHeight)
    ) }
        .width
}


/**
 * LayoutModifier variant of minIntrinsicWidth, with height bounded by i.
 */
fun minIntrinsicWidthForMeasurable(
    policy: LayoutModifier,
    scope: IntrinsicMeasureScope,
    measurable: qu7,
    i: Int
): Int {
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 2),
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * Group variant of the min-width calculation, with height bounded by i.
 */
fun minIntrinsicWidthOfGroups(
    policy: yb8,
    scope: IntrinsicMeasureScope,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<DefaultIntrinsicMeasurable>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<DefaultIntrinsicMeasurable> = ArrayList<DefaultIntrinsicMeasurable>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                DefaultIntrinsicMeasurable(
                    group.get(i3),
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * List variant of the min-width calculation, with height bounded by i.
 */
fun minIntrinsicWidthOfList(
    policy: uu7,
    scope: IntrinsicMeasureScope,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<DefaultIntrinsicMeasurable>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            DefaultIntrinsicMeasurable(
                measurable,
                IntrinsicMinMax.Min,
                IntrinsicWidthHeight.Width,
                0
            )
        )
        i3++
    }
    return with(policy) {
        IntrinsicsMeasureScope(scope, scope.layoutDirection).measure(
        l,
        Constraints(maxHeight = i)
    ) }
        .width
}


/**
 * When the right side is the empty Modifier, the left is returned unchanged; otherwise the two are
 * chained with c first. An empty left side is not checked for, so it still produces a combined
 * modifier.
 */
fun combineModifiers(c: c98, c1: c98): c98 {
    return if (c1 === Modifier) c else t93(c, c1)
}


/**
 * The target offset of 0 asks for the distance to the start of the item at index i.
 */
fun findLineOffset(info: mg, i: Int): Int {
    // The scope is the lazy list's own scroll scope: inside the visible range it gives the offset
    // of the matching entry, outside it estimates from the average line size.
    return info.calculateDistanceTo(i, 0)
}

/**
 * l is a packed TextUnit whose upper bits hold the unit type and whose lower 32 bits hold the
 * float; any unit other than Sp throws IllegalStateException. At a font scale of 1.03 or more, the
 * library's nonlinear converter is used when one exists for that scale, with plain multiplication
 * as the fallback. Below that threshold the result is linear, e.g. a scale of 1.0 turns 14 into
 * 14.0.
 */
fun convertSpToPx(l: Long, density: ri4): Float {
    if ((l and 0xFF00000000L) != 0x100000000L) error("Only Sp can convert to Px")
    val value =
        if (density.fontScale >= 1.03f) tn5.forScale(density.fontScale)?.convertSpToDp(Float.fromBits(l.toInt())) ?: (density.fontScale * Float.fromBits(l.toInt()))
        else density.fontScale * Float.fromBits(l.toInt())
    return value
}

/**
 * Inverse of convertSpToPx: the nonlinear converter is used from a font scale of 1.03, otherwise
 * the value is divided by the scale, e.g. 10.2 at a scale of 1.02 gives 10.0. The result is packed
 * as an Sp TextUnit, with the float bits in the low 32 bits and the Sp type bit above them.
 */
fun convertPxToSp(density: ri4, f: Float): Long {
    val value =
        if (density.fontScale >= 1.03f) tn5.forScale(density.fontScale)?.convertDpToSp(f) ?: (f / density.fontScale)
        else f / density.fontScale
    return (
        value.toBits().toLong() and 0xFFFFFFFFL or
        0x100000000L
    )
}


/**
 * Runs the engine's execute lambda in a new job created as a child of the request's execution
 * context. The job is added to the engine's coroutine context together with the call coroutine
 * name, and the function suspends until the async result is ready.
 */
suspend fun runWithRetainedScope(scope: od6, holder: HttpRequestData): Any? {
    val f = holder.executionContext
    val element = CALL_COROUTINE
    val job: vy6 = ky6(f)
    val context = scope.coroutineContext.plus(job).plus(element)
    // Link the new job to the caller's job so cancellation propagates
    val parentJob: jy6? = coroutineContext.get(jy6) as jy6?
    if (parentJob != null) {
        // onCancelling and invokeImmediately are both true, so the handler runs as soon as the
        // caller starts cancelling, or at once if it is already cancelling or complete. Without a
        // Job in the caller's context, no link is made.
        val handle = parentJob.invokeOnCompletion(true, true, StateOrJobLambda(10, job))
        job.invokeOnCompletion(StateOrJobLambda(9, handle))
    }
    // Adds a ktor call context element built from the combined context, so engine code can read
    // the call's context.
    val combined = context.plus(y37(context))
    @Suppress("UNCHECKED_CAST")
    return scope.async(
        combined,
        block = EngineExecuteLambda(scope, holder, null, 19) as suspend CoroutineScope.() -> Any?
    ).await()
}


/**
 * Fuses the flow with the given context, capacity and overflow strategy. With all defaults it
 * passes an empty context, capacity -3 (kotlinx's Channel.OPTIONAL_CHANNEL) and SUSPEND.
 */
fun bufferFlow(
    flow: FusibleFlow<Any?>,
    context: wv3 = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: ge1 = ge1.SUSPEND,
) = flow.fuse(context, capacity, onBufferOverflow)
