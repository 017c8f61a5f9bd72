package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * DrawContentFunction's set-aside kinds: all of them (0 and 1, a 40-size spinner icon; any other, a layout that
 * fits the stored size into the constraints). This file stays out of the build: invoke below is
 * DrawContentFunction.invoke's body as it stood, unchanged (put it back to restore the kinds).
 *
 * No file creates a DrawContentFunction of any kind (ContactRepository.observeContactsOrdered takes one, reads only
 * its payload, and is called by nothing), and the bodies need ContentScope, IconPainter, SemanticsSpec (and
 * TextConverter.createParagraph's VectorPainterNode), DensityInfo, SizeMath, ScaleMath, LayoutFlags and
 * PlaceAction, which exist nowhere. DrawContentFunction.invoke now throws for every kind.
 */
final class DrawContentFunctionSetAside {
    /** DrawContentFunction's fields, read from the instance, so the body's lines stand as they were. */
    static final class Body {
    public final int kind;
    public final Object payload;
    public final long size;

    Body(DrawContentFunction owner) {
        this.kind = owner.kind;
        this.payload = owner.payload;
        this.size = owner.size;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.kind;
        if (n != 0) {
            if (n == 1) {
                Unit unit = Unit.INSTANCE;
                ContentScope scope = (ContentScope)object;
                Composer composer = (Composer)object2;
                int n2 = (Integer)object3;
                scope.getClass();
                // Bit 1 of the flags forces a run, and an unchanged parameter state (17 masked
                // equal to 16) lets the composer skip.
                if (composer.shouldExecute((n2 & 17) != 16, n2 & 1)) {
                    IconPainter painter = TextConverter.createParagraph((ImageVector)this.payload, composer);
                    SemanticsSpec semantics = Defaults.DEFAULT_SEMANTICS;
                    // Padding of 8 is applied to the bottom only.
                    ComposeWidgets.SpinnerOverlay(painter, PaddingCalculator.padding(SizeModifiers.size(Modifier.Companion, 40.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), this.size, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            DensityInfo density = (DensityInfo)this.payload;
            MeasureScope layoutScope = (MeasureScope)object;
            Measurable measurable = (Measurable)object2;
            androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)object3;
            layoutScope.getClass();
            measurable.getClass();
            long l = this.size;
            // Converts the stored size from dp to pixels before fitting it.
            long scaled = SourceUtils.pack(density.toPx(SizeMath.width(l)), density.toPx(SizeMath.height(l)));
            // Scale factor that fits the size within the max constraints; the same factor is
            // packed into both halves.
            float f = ScaleMath.fit(scaled, SourceUtils.pack(ConstraintsUtils.maxWidth(ConstraintsUtils.packed(constraints)), ConstraintsUtils.maxHeight(ConstraintsUtils.packed(constraints))));
            long l1 = (long)Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xFFFFFFFFL;
            int flags = LayoutFlags.VALUE;
            long constraintsValue = ConstraintsUtils.packed(constraints);
            float width = SizeMath.width(scaled);
            int flagsCheck = LayoutFlags.VALUE;
            // The child is measured with max width and height equal to the scaled size, rounded,
            // while its minimums stay 0.
            int maxWidth = EasingValues.round(Float.intBitsToFloat((int)(l1 >> 32)) * width);
            float height = SizeMath.height(scaled);
            Placeable placeable = MeasureCalls.measure(measurable, ConstraintsUtils.copy(0, maxWidth, 0, EasingValues.round(Float.intBitsToFloat((int)(l1 & 0xFFFFFFFFL)) * height), 5, constraintsValue));
            int placeableWidth = placeable.getWidth();
            int placeableHeight = placeable.getHeight();
            PlaceAction placeAction = new PlaceAction(placeable, 3);
            // The layout takes the size the child actually measured.
            return layoutScope.layout(placeableWidth, placeableHeight, EmptyMaps.EMPTY, placeAction);
        }
        Unit unit = Unit.INSTANCE;
        ContentScope scope = (ContentScope)object;
        Composer composer = (Composer)object2;
        int n3 = (Integer)object3;
        scope.getClass();
        if (composer.shouldExecute((n3 & 17) != 16, n3 & 1)) {
            IconPainter painter = TextConverter.createParagraph((ImageVector)this.payload, composer);
            SemanticsSpec semantics = Defaults.DEFAULT_SEMANTICS;
            ComposeWidgets.SpinnerOverlay(painter, PaddingCalculator.padding(SizeModifiers.size(Modifier.Companion, 40.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7), this.size, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
    }
}
