/*
 * Exposes a Compose PaddingValues as an InsetsSource, rounding each side to whole pixels with the
 * given density; equality and hashing defer to the wrapped PaddingValues.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
public final class PaddingValuesImpl implements InsetsSource {
    public final PaddingValues insets;

    public PaddingValuesImpl(PaddingValues quizState) {
        this.insets = quizState;
    }

    /**
     * Returns the top padding, rounded to pixels.
     */
    @Override
    public final int minIntrinsicWidthPx(DisplayDensity density) {
        return density.roundPx(this.insets.top());
    }

    /**
     * Returns the end padding for the given layout direction, rounded to pixels.
     */
    @Override
    public final int maxIntrinsicWidthPx(DisplayDensity density, LayoutDirectionMode layoutDirection) {
        return density.roundPx(this.insets.end(layoutDirection));
    }

    /**
     * Returns the bottom padding, rounded to pixels.
     */
    @Override
    public final int minIntrinsicHeightPx(DisplayDensity density) {
        return density.roundPx(this.insets.bottom());
    }

    /**
     * Returns the start padding for the given layout direction, rounded to pixels.
     */
    @Override
    public final int maxIntrinsicHeightPx(DisplayDensity density, LayoutDirectionMode layoutDirection) {
        return density.roundPx(this.insets.start(layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        return Objects3.areEqual(((PaddingValuesImpl) obj).insets, this.insets);
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }

    /**
     * Always resolves sides with Ltr, so the printed order is start, top, end, bottom, whatever
     * the real layout direction is.
     */
    @Override
    public final String toString() {
        PaddingValues quizState = this.insets;
        LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;
        float start = quizState.start(layoutDirection);
        float top = quizState.top();
        float end = quizState.end(layoutDirection);
        float bottom = quizState.bottom();
        String startText = Vector2Holder.formatDp(start);
        String topText = Vector2Holder.formatDp(top);
        String endText = Vector2Holder.formatDp(end);
        String bottomText = Vector2Holder.formatDp(bottom);
        return CanvasHelpers.concatEnd(CanvasHelpers.concatStart("PaddingValues(", startText, ", ", topText, ", "), endText, ", ", bottomText, ")");
    }
}
