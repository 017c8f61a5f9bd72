package unnamed

import java.util.ArrayList
import kotlin.KotlinNothingValueException
import kotlin.coroutines.coroutineContext

fun noOp() {
}

/**
 * Maps rule codes 1..6 to their names; any other code yields the literal text "null" instead of
 * failing.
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
 * Same mapping as pluralRuleName, but a code outside 1..6 throws NullPointerException.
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

fun resolveCachedContent(bridge: vna, cacheKey: Int): b97 {
    val state = bridge.Y as z97
    // The cached value is read with snapshot read observation suspended, so this read is not
    // recorded as a dependency of the current snapshot.
    val currentSnapshot = whf.b()
    val readObserver = currentSnapshot?.e()
    val nonObservable = whf.d(currentSnapshot)
    val value: v97
    try {
        value = (state.f as jzb).value as v97
    } finally {
        whf.g(currentSnapshot, nonObservable, readObserver)
    }
    return state.q.a(cacheKey, value.j, state.d, rh6(cacheKey, value))
}

fun findModifierLocal(e: e98): Any? {
    val node = e as b98
    // Both checks run before any traversal; the node must be attached because its parent links are
    // followed below.
    if (!node.X.x0) dp6.a("ModifierLocal accessed from an unattached node")
    if (!node.X.x0) dp6.b("visitAncestors called on an unattached node")
    var current: b98? = node.X.o0
    var layoutNode: z57? = gdf.n(e)
    // Walks outward one layout node at a time, scanning each node's chain and matching descendants
    // for a provider of the key, and returns the key's default once no layout node remains.
    while (true) {
        val key = tgf.a
        if (layoutNode == null) {
            return key.a.d()
        }
        // Bit 32 in the aggregate mask marks nodes that can provide modifier locals; chains
        // without it are skipped entirely.
        if ((((layoutNode.P0.g as b98).n0) and 32) != 0) {
            while (current != null) {
                if ((current.Z and 32) != 0) {
                    var candidate: b98? = current
                    var stack: mf8<b98>? = null
                    while (candidate != null) {
                        if (candidate is e98) {
                            if (candidate.Y().b(key)) {
                                return candidate.Y().c(key)
                            }
                        } else if ((candidate.Z and 32) != 0 && candidate is ph4) {
                            // Matching children are gathered: the first goes straight into
                            // candidate, and once a second appears both are pushed onto a stack
                            // created with room for 16.
                            var child: b98? = candidate.z0
                            var count = 0
                            while (child != null) {
                                if ((child.Z and 32) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) stack = mf8<b98>(0, arrayOfNulls(16))
                                        if (candidate != null) {
                                            stack.c(candidate)
                                            candidate = null
                                        }
                                        stack.c(child)
                                    }
                                }
                                child = child.p0
                            }
                            // A single matching child is visited directly without using the stack
                            if (count == 1) continue
                        }
                        // Pops the next pending candidate; an empty or absent stack yields null
                        // and ends the inner loop.
                        candidate = gdf.i(stack)
                    }
                }
                current = current.o0
            }
        }
        layoutNode = layoutNode.u()
        val nodes = if (layoutNode != null) layoutNode.P0 else null
        current = if (nodes != null) nodes.f as imc else null
    }
}

/**
 * Reports the message first and returns the exception so callers can write throw
 * throwUnreachable(...).
 */
fun throwUnreachable(message: String): KotlinNothingValueException {
    gp6.b(message)
    return KotlinNothingValueException()
}

fun buildStringWithLong(l: Long, line: String): String {
    val builder = StringBuilder(line)
    builder.append(l)
    return builder.toString()
}

fun buildStringWithLongAndSuffix(l: Long, line: String, c: String): String {
    val builder = StringBuilder(line)
    builder.append(l)
    builder.append(c)
    return builder.toString()
}

fun buildStringWithValue(d: ClassReference, line: String): String {
    val builder = StringBuilder(line)
    builder.append(d)
    return builder.toString()
}

fun buildStringWithFragment(a: String, d: androidx.fragment.app.Fragment, s: String): String {
    val builder = StringBuilder(a)
    builder.append(d)
    builder.append(s)
    return builder.toString()
}

fun buildStringWithObject(o: Any?, line: String, c: String): String {
    val builder = StringBuilder(line)
    builder.append(o)
    builder.append(c)
    return builder.toString()
}

fun newBuilderWithInt(i: Int, line: String, c: String): StringBuilder {
    val builder = StringBuilder(line)
    builder.append(i)
    builder.append(c)
    return builder
}

fun newBuilderWithString(line: String): StringBuilder {
    val builder = StringBuilder()
    builder.append(line)
    return builder
}

fun appendStringAndChar(builder: StringBuilder, a: String, d: Char): String {
    builder.append(a)
    builder.append(d)
    return builder.toString()
}

fun setPairState(i: Int, source: qc3, target: vv5, boolean: Boolean) {
    source.r(target, i)
    target.r(boolean)
}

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
 * The argument goes through edf.k first; the returned list is always new and empty, whatever the
 * argument holds.
 */
fun requireNonNullList(a: Any): ArrayList<Any> {
    edf.k(a)
    return ArrayList<Any>()
}

/**
 * Each intrinsic helper below wraps the measurable with a Min or Max and Width or Height tag and
 * measures it under constraints bounded on the other axis; the result is read from the same axis
 * the tag names.
 */
fun maxIntrinsicHeight(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    // For height, i is placed as the second argument of wk3.b with mask 13; the width variants
    // place it fourth with mask 7.
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, av7.Max, bv7.Height, 1),
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun maxIntrinsicHeightForMeasurable(
    policy: q57,
    scope: mt6,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, zr8.Max, as8.Height, 2),
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun maxIntrinsicHeightOfGroups(
    policy: yb8,
    scope: mt6,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    // One wrapper list is built per group, keeping the group order and the item order within each
    // group.
    val l = ArrayList<ArrayList<dc4>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<dc4> = ArrayList<dc4>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                dc4(
                    group.get(i3),
                    nt6.Max,
                    rt6.Height,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun maxIntrinsicHeightOfList(
    policy: uu7,
    scope: mt6,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<dc4>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            dc4(
                measurable,
                nt6.Max,
                rt6.Height,
                0
            )
        )
        i3++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun maxIntrinsicWidth(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, av7.Max, bv7.Width, 1),
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun maxIntrinsicWidthForMeasurable(
    policy: q57,
    scope: mt6,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, zr8.Max, as8.Width, 2),
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun maxIntrinsicWidthOfGroups(
    policy: yb8,
    scope: mt6,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<dc4>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<dc4> = ArrayList<dc4>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                dc4(
                    group.get(i3),
                    nt6.Max,
                    rt6.Width,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun maxIntrinsicWidthOfList(
    policy: uu7,
    scope: mt6,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<dc4>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            dc4(
                measurable,
                nt6.Max,
                rt6.Width,
                0
            )
        )
        i3++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun minIntrinsicHeight(
    policy: o57,
    scope: oo7,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, av7.Min, bv7.Height, 1),
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun minIntrinsicHeightForMeasurable(
    policy: q57,
    scope: mt6,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, zr8.Min, as8.Height, 2),
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun minIntrinsicHeightOfGroups(
    policy: yb8,
    scope: mt6,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<dc4>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<dc4> = ArrayList<dc4>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                dc4(
                    group.get(i3),
                    nt6.Min,
                    rt6.Height,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


fun minIntrinsicHeightOfList(
    policy: uu7,
    scope: mt6,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<dc4>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            dc4(
                measurable,
                nt6.Min,
                rt6.Height,
                0
            )
        )
        i3++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, i, 0, 0, 13)
    )
        .getHeight()
}


/**
 * minHeight is the cross-axis bound passed to the measure, as i is in the other width helpers.
 */
fun minIntrinsicWidth(
    policy: o57,
    defaultPlaceable: oo7,
    intrinsicWidth: qu7,
    minHeight: Int
): Int {
    return policy.e(
        cu6(
            defaultPlaceable,
            defaultPlaceable.getLayoutDirection()
        ),
        dc4(
            intrinsicWidth,
            av7.Min,
            bv7.Width,
            1
        ),
        wk3.b(0, 0, 0, minHeight, 7)
    )
        .getWidth()
}


fun minIntrinsicWidthForMeasurable(
    policy: q57,
    scope: mt6,
    measurable: qu7,
    i: Int
): Int {
    return policy.e(
        cu6(scope, scope.getLayoutDirection()),
        dc4(measurable, zr8.Min, as8.Width, 2),
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun minIntrinsicWidthOfGroups(
    policy: yb8,
    scope: mt6,
    groupMeasurables: ArrayList<List<qu7>>,
    i: Int
): Int {
    val l = ArrayList<ArrayList<dc4>>(groupMeasurables.size)
    var i2 = 0
    val size = groupMeasurables.size
    while (i2 < size) {
        val group: List<qu7> =
            groupMeasurables.get(i2) as List<qu7>
        val groupItems: ArrayList<dc4> = ArrayList<dc4>(group.size)
        val size3 = group.size
        var i3 = 0
        while (i3 < size3) {
            groupItems.add(
                dc4(
                    group.get(i3),
                    nt6.Min,
                    rt6.Width,
                    0
                )
            )
            i3++
        }
        l.add(groupItems)
        i2++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


fun minIntrinsicWidthOfList(
    policy: uu7,
    scope: mt6,
    measureables: List<qu7>,
    i: Int
): Int {
    val l = ArrayList<dc4>(measureables.size)
    var i3 = 0
    val size = measureables.size
    while (i3 < size) {
        val measurable: qu7 = measureables
            .get(i3) as qu7
        l.add(
            dc4(
                measurable,
                nt6.Min,
                rt6.Width,
                0
            )
        )
        i3++
    }
    return policy.b(
        cu6(scope, scope.getLayoutDirection()),
        l,
        wk3.b(0, 0, 0, i, 7)
    )
        .getWidth()
}


/**
 * When the second modifier is z88.X, the first is returned unchanged and no combined node is
 * created.
 */
fun combineModifiers(c: c98, c1: c98): c98 {
    return if (c1 === z88.X) c else t93(c, c1)
}


/**
 * Returns the offset of line i; an empty line list gives 0.
 */
fun findLineOffset(info: mg, i: Int): Int {
    val v = (info.c as z97).h()
    if (!v.l.isEmpty()) {
        val first = info.b()
        // Inside the visible range the offset of the matching entry is used, or 0 when no entry
        // has index i.
        if (i <= info.c()) {
            if (first <= i) {
                val items = v.l
                val size = items.size
                var i2 = 0
                var o: Any? = null
                while (i2 < size) {
                    val candidate = items[i2] as w97
                    if (candidate.a == i) {
                        o = candidate
                        break
                    }
                    i2++
                }
                val found = o as w97?
                return if (found != null) found.o else 0
            }
        }
        // Outside the visible range the offset is estimated from the average line size; for
        // example, with b() = 10, i = 13 and a size of 20, the result is 3 * 20 = 60 minus the
        // second term.
        return (i - info.b()) * fxe.j(v) - (info.c as z97).e_2.b()
    }
    return 0
}

fun convertSpToPx(l: Long, density: ri4): Float {
    // The unit tag 0x100000000L marks Sp; any other unit is reported before conversion.
    if (!wvc.a(vvc.b(l), 0x100000000L)) fp6.b("Only Sp can convert to Px")
    val value =
        if (density.Z() >= 1.03f) tn5.a(density.Z())?.b(vvc.c(l)) ?: (density.Z() * vvc.c(l))
        else density.Z() * vvc.c(l)
    return value
}

fun convertPxToSp(density: ri4, f: Float): Long {
    val value =
        if (density.Z() >= 1.03f) tn5.a(density.Z())?.a(f) ?: (f / density.Z())
        else f / density.Z()
    return z5d.p(
        value,
        0x100000000L,
    )
}


suspend fun runWithRetainedScope(scope: od6, holder: ValueHolder): Any? {
    val f = holder.f as lec<*, *>
    val element = vd6.a
    val job: vy6 = ky6(f)
    val context = scope.m().n0(job).n0(vd6.a)
    // Link the new job to the caller's job so cancellation propagates
    val parentJob: jy6? = coroutineContext.x0(f76.n0) as jy6?
    if (parentJob != null) {
        // Cancellation of the parent cancels the new job, and the handle is released when the new
        // job completes so the parent does not keep a reference to it.
        val handle = parentJob.u(true, true, ld1(10, job))
        job.H0(ld1(9, handle))
    }
    val combined = context.n0(y37(context))
    return qef.b(
        scope,
        combined,
        hn2(scope, holder, null, 19), 2
    ).F()
}


/**
 * A capacity of -3 with SUSPEND is passed to flow.b unchanged; a full buffer suspends the sender
 * rather than dropping values.
 */
fun bufferFlow(
    flow: zu5,
    context: wv3 = g05.X,
    capacity: Int = -3,
    onBufferOverflow: ge1 = ge1.SUSPEND,
) = flow.b(context, capacity, onBufferOverflow)
