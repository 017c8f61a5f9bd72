/*
 * A placement callback that positions a text field's pieces inside a width by height box:
 * container, leading and trailing icons, prefix and suffix, input, placeholder, label and
 * supporting text. The placeables and sizes are captured at construction, and invoke receives the
 * PlacementScope. When the label is animated and present, everything is pushed down by the label's
 * height. The supporting text takes a strip at the bottom, and the remaining height, space, is
 * where icons are centered and where DecorationParams.positionOf places the prefix, input,
 * placeholder and suffix. The label's y is interpolated by labelProgress. Its x is either aligned
 * across the full width (animated) or interpolated between a position between the icons and one
 * inside the outer paddings.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;

public final class TextFieldDecorationPlacer implements Function1 {
    /**
     * Supplies the paddings, the alignment, the centered flag and the two layer values used for
     * the prefix and suffix and for the placeholder.
     */
    public final DecorationParams state;
    public final int height;
    public final int width;
    public final Placeable leading;
    public final Placeable trailing;
    public final Placeable prefix;
    public final Placeable suffix;
    public final Placeable input;
    /**
     * Its value is read as the label Placeable at placement time; null means no label is placed
     * and no label offset applies.
     */
    public final CallTracker label;
    public final Placeable placeholder;
    public final Placeable container;
    public final Placeable supportingText;
    public final MeasureScope measureScope;
    public final boolean isLabelAnimated;
    /**
     * The fraction passed to Interpolation.lerpInt and Interpolation.lerp for the label's y and,
     * when the label is not animated, its x.
     */
    public final float labelProgress;

    public TextFieldDecorationPlacer(DecorationParams state, int height, int width, Placeable leading, Placeable trailing,
            Placeable prefix, Placeable suffix, Placeable input, CallTracker label, Placeable placeholder,
            Placeable container, Placeable supportingText, MeasureScope measureScope, boolean isLabelAnimated,
            float labelProgress) {
        this.state = state;
        this.height = height;
        this.width = width;
        this.leading = leading;
        this.trailing = trailing;
        this.prefix = prefix;
        this.suffix = suffix;
        this.input = input;
        this.label = label;
        this.placeholder = placeholder;
        this.container = container;
        this.supportingText = supportingText;
        this.measureScope = measureScope;
        this.isLabelAnimated = isLabelAnimated;
        this.labelProgress = labelProgress;
    }

    @Override
    public final Object invoke(Object o) {
        PlacementScope layout = (PlacementScope) o;
        Placeable labelPlaceable = (Placeable) label.value;
        DecorationParams params = state;
        LayerValue placeholderValue = params.placeholderValue;
        LayerValue prefixSuffixValue = params.prefixSuffixValue;
        float density = layout.getDensity();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        float paddingHorizontal = params.paddingHorizontal;
        // The horizontal padding times density, in pixels; it is subtracted from the start and end
        // paddings beside the icons below.
        float paddingHorizontalPx = layout.getDensity() * paddingHorizontal;
        ContentAlignment alignment = params.alignment;
        PaddingValues paddingValues = params.paddingValues;
        boolean isLabelAnimated = this.isLabelAnimated;
        int labelHeight;
        // labelHeight is nonzero only for an animated label that is present; it is the downward
        // offset applied to every piece below the label.
        if (isLabelAnimated && labelPlaceable != null) {
            labelHeight = labelPlaceable.getHeight();
        } else {
            labelHeight = 0;
        }
        // The container starts at labelHeight, so with an animated label it sits below the label
        // row.
        layout.placeAt(container, 0, labelHeight, 0.0F);
        Placeable supportingText = this.supportingText;
        int supportingTextHeight = supportingText != null ? supportingText.getHeight() : 0;
        // For example, height 200, supporting text 20 and an animated label 30 give space = 150.
        int space = height - supportingTextHeight - (isLabelAnimated && labelPlaceable != null ? labelPlaceable.getHeight() : 0);
        // The top padding is the padding values' height factor times density, rounded to whole
        // pixels.
        int topPadding = MathUtils.roundToInt(paddingValues.getHeightFactor() * density);
        Placeable leading = this.leading;
        if (leading != null) {
            // Centered vertically in space, below the label offset: space 150 and icon height 50
            // give (150 - 50) / 2 = 50, plus labelHeight 30, so y = 80.
            PlacementScope.place(layout, leading, 0, Math.round((space - leading.getHeight()) / 2.0F * 1.0F) + labelHeight);
        }
        int width = this.width;
        Placeable trailing = this.trailing;
        if (labelPlaceable != null) {
            // The start y is 0 when animated. Otherwise it is centered in space when
            // params.centered is set, or else at topPadding. The end y is 0 when animated, or
            // minus half the label height otherwise, so a 16 px label ends at -8.
            int startY = isLabelAnimated ? 0 : params.centered ? Math.round((space - labelPlaceable.getHeight()) / 2.0F * 1.0F) : topPadding;
            int endY;
            if (isLabelAnimated) {
                endY = 0;
            } else {
                endY = -(labelPlaceable.getHeight() / 2);
            }
            float labelProgress = this.labelProgress;
            // The label position is interpolated by labelProgress.
            int labelY = Interpolation.lerpInt(labelProgress, startY, endY);
            if (isLabelAnimated) {
                HorizontalAligner aligner = AlignmentUtils.horizontalOf(alignment);
                int labelWidth = labelPlaceable.getWidth();
                // An animated label is aligned across the full width with no padding.
                layout.placeAt(labelPlaceable, ((BiasAligner) aligner).align(labelWidth, width, layoutDirection), labelY, 0.0F);
            } else {
                float startPadding = PaddingCalculator.getStartPadding(paddingValues, layoutDirection) * density;
                float endPadding = PaddingCalculator.getEndPadding(paddingValues, layoutDirection) * density;
                float paddingHorizontalStart;
                // With an icon, the side offset is the icon width plus the padding left after
                // paddingHorizontalPx, never below zero: leading 48, start padding 16 and
                // horizontal 12 give 52; with horizontal 20 it gives 48. Without an icon it is the
                // padding alone.
                if (leading == null) {
                    paddingHorizontalStart = startPadding;
                } else {
                    float leadingWidth = leading.getWidth();
                    float startSpacerWidth = startPadding - paddingHorizontalPx;
                    paddingHorizontalStart = leadingWidth + (startSpacerWidth < 0.0F ? 0.0F : startSpacerWidth);
                }
                float paddingHorizontalEnd;
                if (trailing == null) {
                    paddingHorizontalEnd = endPadding;
                } else {
                    float trailingWidth = trailing.getWidth();
                    float endSpacerWidth = endPadding - paddingHorizontalPx;
                    paddingHorizontalEnd = trailingWidth + (endSpacerWidth < 0.0F ? 0.0F : endSpacerWidth);
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // In right-to-left layouts the end-side values serve as the left offset for both
                // the inner and the outer position.
                float outerStart = layoutDirection == ltr ? startPadding : endPadding;
                float innerStart = layoutDirection == ltr ? paddingHorizontalStart : paddingHorizontalEnd;
                HorizontalAligner innerAligner = AlignmentUtils.paddedHorizontalOf(alignment);
                int labelWidth = labelPlaceable.getWidth();
                int innerPadding = MathUtils.roundToInt(paddingHorizontalStart + paddingHorizontalEnd);
                // innerX aligns the label within the width minus both inner offsets, then shifts
                // it right by the left inner offset.
                float innerX = ((BiasAligner) innerAligner).align(labelWidth, width - innerPadding, layoutDirection) + innerStart;
                HorizontalAligner outerAligner = AlignmentUtils.horizontalOf(alignment);
                int outerLabelWidth = labelPlaceable.getWidth();
                int outerPadding = MathUtils.roundToInt(startPadding + endPadding);
                // The x is interpolated from innerX to the outer position, which aligns the label
                // within the width minus the start and end paddings and shifts it by outerStart,
                // then rounded.
                layout.placeAt(labelPlaceable, MathUtils.roundToInt(Interpolation.lerp(innerX,
                        ((BiasAligner) outerAligner).align(outerLabelWidth, width - outerPadding, layoutDirection) + outerStart,
                        labelProgress)), labelY, 0.0F);
            }
        }
        Placeable prefix = this.prefix;
        if (prefix != null) {
            int prefixX;
            // The prefix starts right after the leading icon, or at 0 without one.
            if (leading != null) {
                prefixX = leading.getWidth();
            } else {
                prefixX = 0;
            }
            // The prefix and suffix each get a layer built from prefixSuffixValue, and the
            // placeholder gets one built from placeholderValue.
            PlacementScope.placeWithLayer(layout, prefix, prefixX,
                    DecorationParams.positionOf(labelHeight, params, space, topPadding, labelPlaceable, prefix),
                    new SideOffset(prefixSuffixValue, 0), 4);
        }
        int leadingWidth = leading != null ? leading.getWidth() : 0;
        // The input starts after the leading icon and the prefix: widths 48 and 20 give x = 68.
        // The placeholder reuses this x.
        int inputX = (prefix != null ? prefix.getWidth() : 0) + leadingWidth;
        Placeable input = this.input;
        PlacementScope.place(layout, input, inputX,
                DecorationParams.positionOf(labelHeight, params, space, topPadding, labelPlaceable, input));
        Placeable placeholder = this.placeholder;
        if (placeholder != null) {
            PlacementScope.placeWithLayer(layout, placeholder, inputX,
                    DecorationParams.positionOf(labelHeight, params, space, topPadding, labelPlaceable, placeholder),
                    new SideOffset(placeholderValue, 1), 4);
        }
        Placeable suffix = this.suffix;
        if (suffix != null) {
            // The suffix ends where the trailing icon begins: width 300, trailing 48 and suffix 20
            // give x = 232.
            PlacementScope.placeWithLayer(layout, suffix, width - (trailing != null ? trailing.getWidth() : 0) - suffix.getWidth(),
                    DecorationParams.positionOf(labelHeight, params, space, topPadding, labelPlaceable, suffix),
                    new SideOffset(prefixSuffixValue, 2), 4);
        }
        if (trailing != null) {
            // The trailing icon is flush right and centered in space, like the leading icon.
            PlacementScope.place(layout, trailing, width - trailing.getWidth(),
                    Math.round((space - trailing.getHeight()) / 2.0F * 1.0F) + labelHeight);
        }
        if (supportingText != null) {
            // labelHeight + space equals height minus the supporting text height, so the
            // supporting text fills the bottom strip.
            PlacementScope.place(layout, supportingText, 0, labelHeight + space);
        }
        return Unit.INSTANCE;
    }
}
