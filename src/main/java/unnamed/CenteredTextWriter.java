/*
 * Draws one run of text as shadow and stroke passes at the current pen position, then advances the
 * pen by the run's width. Successive onStatus calls therefore lay runs end to end along y. The
 * paints and the shadow offset all come from the DrawContext's layoutState.
 */
package unnamed;

import android.graphics.Canvas;

public class CenteredTextWriter extends UiHelpers3 {
    public final DrawContext drawContext;

    public float x;

    public float y;

    public CenteredTextWriter(DrawContext drawContext, float x, float y) {
        this.drawContext = drawContext;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onStatus(String s) {
        Canvas canvas = this.drawContext.canvas;

        // Without a layout nothing is drawn, but the pen still advances below, and that step still
        // needs layoutState to be set.
        if (this.drawContext.hasLayout()) {
            TextLayoutState state = this.drawContext.layoutState;
            if (state == null) {
                Objects3.throwUninitialized("state");
                throw null;
            }

            Length length = state.params.shadowDistance;
            // Both passes shift left by half the resolved shadow distance; a length resolving to 6
            // draws at x - 3. With no length there is no shift.
            float shadowDistance = (length != null ? length.resolve(this.drawContext) : 0.0F) / 2.0F;
            TextLayoutState fillState = this.drawContext.layoutState;
            if (fillState == null) {
                Objects3.throwUninitialized("state");
                throw null;
            }
            if (fillState.hasShadow) {
                canvas.drawText(s, this.x - shadowDistance, this.y, fillState.fillPaint);
            }

            TextLayoutState strokeState = this.drawContext.layoutState;
            if (strokeState == null) {
                Objects3.throwUninitialized("state");
                throw null;
            }
            if (strokeState.hasStroke) {
                canvas.drawText(s, this.x - shadowDistance, this.y, strokeState.strokePaint);
            }
        }

        float x = this.x;
        TextLayoutState state = this.drawContext.layoutState;
        if (state == null) {
            Objects3.throwUninitialized("state");
            throw null;
        }
        // The width is measured with the fill paint whether or not anything was drawn; x 10 and
        // width 42 leave x at 52.
        this.x = DrawContext.measureText(s, state.fillPaint) + x;
    }
}
