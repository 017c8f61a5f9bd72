package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Caches one box policy per alignment, with a separate set for each value of the flag.
 */
public abstract class ThemeColors {
    public static final ue8 lightScheme = buildScheme(true);
    public static final ue8 darkScheme = buildScheme(false);
    public static final ak defaultContentColor = ak.e;

    // Emits a childless layout node carrying only the given modifier
    public static final void emptyBox(Modifier modifier, Composer composer, int changed) {
        // Group key for this composable. It must stay stable so the composer can match the group
        // across recompositions.
        composer.startRestartGroup(-211209833);
        int changedFlags;
        if ((changed & 6) == 0) {
            changedFlags = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            int compositeKeyHashMix = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            Modifier materialized = qb1.n(composer, modifier);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ie3.n.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            hwe.e(m3b.p0, composer, defaultContentColor);
            hwe.e(m3b.o0, composer, localMap);
            hwe.c(composer);
            hwe.e(m3b.n0, composer, materialized);
            hwe.e(m3b.q0, composer, Integer.valueOf(compositeKeyHashMix));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart so the box can recompose alone with the same modifier and flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new pj(modifier, changed));
        }
    }

    public static final ue8 buildScheme(boolean flags) {
        // The initial capacity of 9 matches the nine standard alignments added below.
        ue8 scheme = new ue8(9);
        Alignment topStart = ig6.Y;
        scheme.p(topStart, new ec1(topStart, flags));
        Alignment topCenter = ig6.Z;
        scheme.p(topCenter, new ec1(topCenter, flags));
        Alignment topEnd = ig6.n0;
        scheme.p(topEnd, new ec1(topEnd, flags));
        Alignment centerStart = ig6.o0;
        scheme.p(centerStart, new ec1(centerStart, flags));
        Alignment center = ig6.p0;
        scheme.p(center, new ec1(center, flags));
        Alignment centerEnd = ig6.q0;
        scheme.p(centerEnd, new ec1(centerEnd, flags));
        Alignment bottomStart = ig6.r0;
        scheme.p(bottomStart, new ec1(bottomStart, flags));
        Alignment bottomCenter = ig6.s0;
        scheme.p(bottomCenter, new ec1(bottomCenter, flags));
        Alignment bottomEnd = ig6.t0;
        scheme.p(bottomEnd, new ec1(bottomEnd, flags));
        return scheme;
    }

    public static final MeasurePolicy resolveSpec(qe alignment, boolean flags) {
        MeasurePolicy policy = (MeasurePolicy) (flags ? lightScheme : darkScheme).h(alignment);
        // Alignments that are not in the cache get a new, uncached policy on each call.
        return policy == null ? new ec1(alignment, flags) : policy;
    }

    public static final void paintOutline(nq9 scope, oq9 placeable, qu7 measurable, h57 layoutDirection, int width, int height, qe alignment) {
        Object parentData = measurable.t();
        ac1 childData;
        if (parentData instanceof ac1) {
            childData = (ac1) parentData;
        } else {
            childData = null;
        }
        qe childAlignment;
        // A child's own alignment overrides the box default.
        if (childData == null || (childAlignment = childData.y0) == null) {
            childAlignment = alignment;
        }
        // Packs each size as width in the high 32 bits and height in the low 32 bits. For example,
        // 3 by 5 becomes 0x0000000300000005.
        nq9.h(scope, placeable, childAlignment.a((long) placeable.X << 32 | placeable.Y & 0xffffffffL, (long) width << 32 | height & 0xffffffffL, layoutDirection));
    }

    /** The measure policy of a box (children placed by the alignment), handed on to foundation-layout's cached box policy. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static androidx.compose.ui.layout.MeasurePolicy rowPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
