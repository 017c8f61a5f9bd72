/*
 * One Function1 class carries two drawing callbacks, chosen by kind. Kind 0 draws on a DrawScope2
 * from the color and width states, and every other kind copies the states' numbers onto a
 * DrawTarget. Both states are read on each invoke, so each call uses their current values.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ColorWidthDrawLambda implements Function1 {
    public final f4c colorState;
    public final f4c widthState;
    public final int kind;

    public ColorWidthDrawLambda(f4c colorState, f4c widthState, int kind) {
        this.kind = kind;
        this.colorState = colorState;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object object) {
        DrawTarget drawTarget;
        DrawScope2 drawScope2;
        switch (kind) {
            case 0:
                drawScope2 = (DrawScope2) object;
                // The stroke width is toPx(2f), and half of it comes off half the ring size in
                // pixels. For example, if toPx(2f) gives 4, the value passed is ringSize/2 in
                // pixels minus 2.
                float strokeWidth = drawScope2.toPx(2f);
                CanvasHelpers.drawWithDefaults(drawScope2, ColorStop.unbox(this.colorState.getValue()), drawScope2.toPx(Dimens.ringSize / 2f) - (strokeWidth / 2),
                        0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 108);
                // The filled second draw happens only when the width state holds more than zero,
                // so a zero width draws the stroke alone.
                if (DpValue.compare(((DpValue) this.widthState.getValue()).value, 0f) > 0) {
                    CanvasHelpers.drawWithDefaults(drawScope2, ColorStop.unbox(this.colorState.getValue()), drawScope2.toPx(((DpValue) this.widthState.getValue()).value) - (strokeWidth / 2),
                            0L, LogDefaults.FILL, 108);
                }
                return Unit.INSTANCE;

            default:
                drawTarget = (DrawTarget) object;
                // Start and end are both set from the one color state, so they always match.
                drawTarget.setColorStart(((Number) this.colorState.getValue()).floatValue());
                drawTarget.setColorEnd(((Number) this.colorState.getValue()).floatValue());
                drawTarget.setWidth(((Number) this.widthState.getValue()).floatValue());
                return Unit.INSTANCE;

        }
    }
}
