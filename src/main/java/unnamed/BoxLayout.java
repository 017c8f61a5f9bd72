package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

/**
 * A box (children stacked and placed by the alignment) under the names these screens emit it and
 * read its measure policy by, handed on to foundation-layout's Box and cached box policy.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * BoxWithConstraints (same parameters as Box): its content gets a BoxWithConstraintsScope, whose
     * constraints its only caller's content reads (QrCodeUi.QrCodeButton -> ComposeContentLambda kind 15,
     * the member card sized to the width it is given).
     */
    public static void box(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
