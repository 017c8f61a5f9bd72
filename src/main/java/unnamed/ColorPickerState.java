/*
 * Holds one picked color in several snapshot states kept in step: the color itself, its HSV form,
 * a selector offset within a unit disc, and a separate brightness. updateFromPosition turns a
 * pointer position inside a square area into hue and saturation, keeps brightness as the value,
 * writes all three states and then notifies colorListener. startDrag and endDrag bracket a
 * gesture: startDrag saves the current color, and endDrag(true) puts that saved color back before
 * calling dragListener.
 */
package unnamed;

import android.graphics.Color;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ColorPickerState {

    public final State currentColor;
    public final State hsvState;
    public final State selectorPosition;
    public final MutableFloatState brightness;
    /**
     * Used as a 0/1 flag that is 1 between startDrag and endDrag.
     */
    public final MutableIntState dragCounter;
    /**
     * Color saved by startDrag; Alpha.UNSPECIFIED means none is saved, and endDrag restores only a
     * saved one.
     */
    public long pendingColor;
    public Function1 colorListener;
    public Function0 dragListener;

    public ColorPickerState(long initialColor) {
        long alpha = Alpha.withAlpha(1.0f, initialColor);
        this.currentColor = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ColorStop.box(alpha), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        int fromColor = Color2.toArgb(initialColor);
        float[] arrHsvScratch = HsvColor.scratch;
        // colorToHSV writes hue, saturation and value into the shared scratch array, and the three
        // floats are copied into a new HsvColor right away.
        Color.colorToHSV(fromColor, arrHsvScratch);
        this.hsvState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new HsvColor(arrHsvScratch[0], arrHsvScratch[1], arrHsvScratch[2]), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        HsvColor hsv = (HsvColor) hsvState.getValue();
        long jPacked = hsv.toPacked();
        this.selectorPosition = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SelectorOffset.box(jPacked), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.brightness = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(((HsvColor) hsvState.getValue()).value);
        this.dragCounter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.pendingColor = Alpha.UNSPECIFIED;
    }

    public final void startDrag() {
        MutableIntState counter = this.dragCounter;
        // A second startDrag during a drag returns here, so the color saved at the first call is
        // kept.
        if (counter.getIntValue() != 0) {
            return;
        }
        this.pendingColor = ColorStop.unbox(currentColor.getValue());
        counter.setIntValue(1);
    }

    public final void endDrag(boolean z) {
        MutableIntState counter = this.dragCounter;
        if (counter.getIntValue() == 0) {
            return;
        }
        // z true reverts to the color saved at drag start; z false keeps whatever
        // updateFromPosition set during the drag. Either way the drag state is reset before the
        // listener runs.
        if (z && !ColorStop.areEqual(this.pendingColor, Alpha.UNSPECIFIED)) {
            ((MutableState) currentColor).setValue(ColorStop.box(this.pendingColor));
        }
        counter.setIntValue(0);
        this.pendingColor = Alpha.UNSPECIFIED;
        Function0 listener = this.dragListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * j packs the pointer x and y as float bits in its high and low words; j2 packs width and
     * height as ints. The largest centered square is used. For a 300x200 area the side is 200, x
     * shifts by 50 and y by 0, so a pointer at (150, 100) maps to (0, 0), the center, which gives
     * saturation 0.
     */
    public final void updateFromPosition(long j, long j2) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        int i = (int) (j2 >> 32);
        int i2 = (int) (j2 & 4294967295L);
        int iMin = Math.min(i, i2);
        float f = fIntBitsToFloat - ((i - iMin) / 2);
        float f2 = fIntBitsToFloat2 - ((i2 - iMin) / 2);
        float size = iMin;
        // offset mapped to [-1, 1] on both axes
        long jPacked = ((long) Float.floatToRawIntBits((f / size) * 2.0f - 1.0f) << 32)
                | (Float.floatToRawIntBits((f2 / size) * 2.0f - 1.0f) & 4294967295L);
        float magnitude = SelectorOffset.toFloat(jPacked);
        // When SelectorOffset.toFloat exceeds 1, the offset is divided by the square root of that
        // value before it is stored.
        if (magnitude > 1.0f) {
            jPacked = SelectorOffset.divide((float) Math.sqrt(magnitude), jPacked);
        }
        Object longValue2 = SelectorOffset.box(jPacked);
        ((MutableState) selectorPosition).setValue(longValue2);
        float value = brightness.getFloatValue();
        float fIntBitsToFloat3 = Float.intBitsToFloat((int) (jPacked >> 32));
        double fIntBitsToFloat4 = Float.intBitsToFloat((int) (jPacked & 4294967295L));
        // Hue is atan2(y, -x) plus pi, in degrees, giving 0 to 360. For example, (1, 0) gives 360,
        // (-1, 0) gives 180 and (0, 1) gives 270. Saturation is the distance from the center
        // clamped to [0, 1].
        float fDegrees = (float) Math.toDegrees((float) Math.atan2(fIntBitsToFloat4, -fIntBitsToFloat3) + 3.141592653589793d);
        float fClamp = Queries.clamp((float) Math.hypot(fIntBitsToFloat3, fIntBitsToFloat4), 0.0f, 1.0f);
        HsvColor hsvColor = new HsvColor(fDegrees, fClamp, value);
        ((MutableState) hsvState).setValue(hsvColor);
        // The color is built from the HSV just stored, with the current brightness passed again as
        // the value.
        long color = ((HsvColor) hsvState.getValue()).toColor(value);
        Object alpha = ColorStop.box(color);
        ((MutableState) currentColor).setValue(alpha);
        Function1 listener = this.colorListener;
        if (listener != null) {
            listener.invoke(((MutableState) currentColor).getValue());
        }
    }

}
