@file:JvmName("ConstraintsUtils")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/*
 * Compose's Constraints is an inline value class, so its members' JVM names are mangled and Java
 * can't call them. These are the same calls on the packed constraints (a long in Java); the
 * @JvmName keeps each name plain.
 */

@JvmName("maxWidth")
fun maxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("minWidth")
fun minWidth(constraints: Constraints): Int = constraints.minWidth

@JvmName("maxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

@JvmName("minHeight")
fun minHeight(constraints: Constraints): Int = constraints.minHeight

@JvmName("hasBoundedWidth")
fun hasBoundedWidth(constraints: Constraints): Boolean = constraints.hasBoundedWidth

@JvmName("hasBoundedHeight")
fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

/** The width clamped to the constraints' width range. */
@JvmName("constrainWidth")
fun constrainWidth(width: Int, constraints: Constraints): Int = constraints.constrainWidth(width)

/** The height clamped to the constraints' height range. */
@JvmName("constrainHeight")
fun constrainHeight(height: Int, constraints: Constraints): Int = constraints.constrainHeight(height)

/** The constraints shrunk (negative) or grown by the given amounts, never below zero. */
@JvmName("offset")
fun offset(horizontal: Int, constraints: Constraints, vertical: Int): Constraints =
    constraints.offset(horizontal, vertical)

/**
 * Constraints(minWidth, maxWidth, minHeight, maxHeight) as compiled calls pass them: each bit of mask
 * leaves its value to the default (bits 1, 2, 4, 8: 0, Infinity, 0, Infinity).
 */
@JvmName("create")
fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints = Constraints(
    if (mask and 1 != 0) 0 else minWidth,
    if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    if (mask and 4 != 0) 0 else minHeight,
    if (mask and 8 != 0) Constraints.Infinity else maxHeight,
)

/** The packed value of constraints that came boxed (as a lambda argument, say). */
@JvmName("packed")
fun packed(constraints: Any): Constraints = constraints as Constraints

/** The packed constraints boxed as a Constraints object (to hand to a lambda, say). */
@JvmName("boxed")
fun boxed(constraints: Constraints): Any = constraints

@JvmName("hasFixedWidth")
fun hasFixedWidth(constraints: Constraints): Boolean = constraints.hasFixedWidth

@JvmName("hasFixedHeight")
fun hasFixedHeight(constraints: Constraints): Boolean = constraints.hasFixedHeight

/**
 * Constraints.copy as compiled calls pass it: each bit of mask keeps the constraints' own value
 * (bits 1, 2, 4, 8: minWidth, maxWidth, minHeight, maxHeight).
 */
@JvmName("copy")
fun copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, constraints: Constraints): Constraints =
    constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )

/** The size clamped to the constraints' width and height ranges. */
@JvmName("constrain")
fun constrain(constraints: Constraints, size: IntSize): IntSize = constraints.constrain(size)

/** Whether two packed constraints hold the same four bounds. */
@JvmName("areEqual")
fun areEqual(a: Constraints, b: Constraints): Boolean = a == b

/** Constraints.fitPrioritizingWidth: the bounds as given, the heights cut down where they do not fit beside the width. */
@JvmName("fitPrioritizingWidth")
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)
