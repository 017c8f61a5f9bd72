/*
 * Layout helpers for Compose boxes. Two static maps cache a box MeasurePolicy for each of the nine
 * standard alignments, one built with true and one with false as the propagate-min-constraints
 * flag, and resolveSpec reads from them with a fallback. emptyBox emits a childless layout node
 * inside a restart group. paintOutline places a single child using its own alignment or the box
 * default. The remaining methods forward to BoxKt, emptyBox or ContextCompat.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxChildAlignment;
import androidx.collection.MutableScatterMap;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;

public abstract class ThemeColors {
    /**
     * Built at class initialisation with true as the flag; resolveSpec reads it when its flag is
     * true.
     */
    public static final MutableScatterMap lightScheme = buildScheme(true);
    /**
     * Built with false; resolveSpec reads it when its flag is false.
     */
    public static final MutableScatterMap darkScheme = buildScheme(false);
    /**
     * Every node emitted by emptyBox shares this one policy object.
     */
    public static final MeasurePolicy defaultContentColor = BoxKt.getEmptyBoxMeasurePolicy();

    // Emits a childless layout node carrying only the given modifier
    public static final void emptyBox(Modifier modifier, Composer composer, int changed) {
        // This fixed key marks the restart group, which is closed by endRestartGroup below on both
        // the execute and the skip path.
        composer.startRestartGroup(-211209833);
        int changedFlags;
        // When the caller gave no information about modifier (bits 1–2 zero), the composer
        // compares it: 4 when it changed, 2 when it is the same. Flags the caller did provide are
        // kept as is.
        if ((changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // Skipping is possible only when the low bits are 2. For example, changed 0 with an
        // unchanged modifier gives 2 and may skip, while a changed modifier gives 4 and runs.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHashMix = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, defaultContentColor);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            NodeUpdater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(compositeKeyHashMix));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // If the composer returns a scope, it receives an EmptyBoxRestartLambda holding modifier
        // and the caller's original changed value, not the locally widened changedFlags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EmptyBoxRestartLambda(modifier, changed));
        }
    }

    /**
     * Maps each of the nine corner, edge and center alignments to the cached box policy for that
     * alignment and flag.
     */
    public static final MutableScatterMap buildScheme(boolean flags) {
        // An initial capacity of 9 matches the nine entries added below.
        MutableScatterMap scheme = new MutableScatterMap(9);
        Alignment topStart = Alignment.Companion.getTopStart();
        scheme.set(topStart, BoxKt.maybeCachedBoxMeasurePolicy(topStart, flags));
        Alignment topCenter = Alignment.Companion.getTopCenter();
        scheme.set(topCenter, BoxKt.maybeCachedBoxMeasurePolicy(topCenter, flags));
        Alignment topEnd = Alignment.Companion.getTopEnd();
        scheme.set(topEnd, BoxKt.maybeCachedBoxMeasurePolicy(topEnd, flags));
        Alignment centerStart = Alignment.Companion.getCenterStart();
        scheme.set(centerStart, BoxKt.maybeCachedBoxMeasurePolicy(centerStart, flags));
        Alignment center = Alignment.Companion.getCenter();
        scheme.set(center, BoxKt.maybeCachedBoxMeasurePolicy(center, flags));
        Alignment centerEnd = Alignment.Companion.getCenterEnd();
        scheme.set(centerEnd, BoxKt.maybeCachedBoxMeasurePolicy(centerEnd, flags));
        Alignment bottomStart = Alignment.Companion.getBottomStart();
        scheme.set(bottomStart, BoxKt.maybeCachedBoxMeasurePolicy(bottomStart, flags));
        Alignment bottomCenter = Alignment.Companion.getBottomCenter();
        scheme.set(bottomCenter, BoxKt.maybeCachedBoxMeasurePolicy(bottomCenter, flags));
        Alignment bottomEnd = Alignment.Companion.getBottomEnd();
        scheme.set(bottomEnd, BoxKt.maybeCachedBoxMeasurePolicy(bottomEnd, flags));
        return scheme;
    }

    public static final MeasurePolicy resolveSpec(Alignment alignment, boolean flags) {
        // flags picks the map: true reads lightScheme, false reads darkScheme. An alignment
        // outside the nine, such as a custom BiasAlignment, misses the map and gets a policy built
        // directly.
        MeasurePolicy policy = (MeasurePolicy) (flags ? lightScheme : darkScheme).get(alignment);
        return policy == null ? BoxKt.maybeCachedBoxMeasurePolicy(alignment, flags) : policy;
    }

    /**
     * Places placeable inside a width-by-height area. The alignment comes from the child's parent
     * data when it has one, otherwise from the given alignment.
     */
    public static final void paintOutline(Placeable.PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int width, int height, Alignment alignment) {
        Object parentData = measurable.getParentData();
        Alignment childData = BoxChildAlignment.of(parentData);
        Alignment childAlignment;
        // A child without its own alignment falls back to the box's alignment.
        if (childData == null || (childAlignment = childData) == null) {
            childAlignment = alignment;
        }
        // Sizes are packed into longs with width in the high 32 bits and height in the low 32; for
        // example, 100×50 becomes (100L << 32) | 50. Masking height with 0xffffffffL stops sign
        // extension from spilling into the width half.
        BoxPlacement.place(scope, placeable, BoxPlacement.align(childAlignment, (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, layoutDirection));
    }

    /** The measure policy of a box (children placed by the alignment), handed on to foundation-layout's cached box policy. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        // Returns the same box measure policy as boxMeasurePolicy for these arguments; no row
        // layout is involved.
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The empty box (a node drawn by its modifier alone) under the name these screens call it by. */
    public static void Surface(Modifier modifier, Composer composer, int changed) {
        emptyBox(modifier, composer, changed);
    }

    /** A colour resource of the current theme, as an ARGB int. */
    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** A colour resource of the current theme as a state list (for tints). */
    public static ColorStateList colorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
