/*
 * A single Property class whose get and set behaviour is chosen by mode, which is fixed at
 * construction. Modes 0 to 2 place a View from a PointF. Modes 3 and 4 read and write the float
 * fields i and j of an lz2 object. Any other mode reads through b() and writes s0 on a cu4 object.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;
import android.view.View;

import java.util.ArrayList;

public final class MultiProperty extends Property {
    public final int mode;

    public MultiProperty(int i, Class cls, String str) {
        super(cls, str);
        this.mode = i;
    }

    @Override
    public final Object get(Object object) {
        switch (this.mode) {
            case 0:
                View view = (View) object;
                return null;
            case 1:
                View view2 = (View) object;
                return null;
            case 2:
                View view3 = (View) object;
                return null;
            case 3:
                return ((lz2) object).i;
            case 4:
                return ((lz2) object).j;
            default:
                return ((cu4) object).b();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                PointF pointF = (PointF) obj2;
                // Mode 0 keeps left and top and uses the rounded point as right and bottom; a
                // point of (10.4, 20.6) gives right 10 and bottom 21.
                vqd.a(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                break;
            case 1:
                View view2 = (View) obj;
                PointF pointF2 = (PointF) obj2;
                // Mode 1 uses the rounded point as left and top, and keeps right and bottom.
                vqd.a(view2, Math.round(pointF2.x), Math.round(pointF2.y), view2.getRight(), view2.getBottom());
                break;
            case 2:
                View view3 = (View) obj;
                PointF pointF3 = (PointF) obj2;
                int round = Math.round(pointF3.x);
                int round2 = Math.round(pointF3.y);
                // Mode 2 keeps width and height, so a 100 by 50 view set to (10, 20) gets 10, 20,
                // 110, 70.
                vqd.a(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                break;
            case 3:
                lz2 delegate = (lz2) obj;
                // The value is stored in i first because start reads it back. A value of 0.5 gives
                // i = 2700 and start = 760, so a = 740 and b = 760 before the loop.
                int i = (int) ((delegate.i = (Float) obj2) * 5400.0f);
                la5 interpolator = delegate.f;
                ArrayList indicators = (ArrayList) delegate.c;
                eu4 indicator = (eu4) indicators.get(0);
                float start = delegate.i * 1520.0f;
                indicator.a = -20.0f + start;
                indicator.b = start;
                // Each of the four entries in l and m adds an interpolated amount of up to 250 to
                // b and to a.
                for (int i2 = 0; i2 < 4; i2++) {
                    float clampedRatio = av.e(i, lz2.l[i2], 667);
                    float f = indicator.b;
                    indicator.b = interpolator.getInterpolation(clampedRatio) * 250.0f + f;
                    float clampedRatio2 = av.e(i, lz2.m[i2], 667);
                    float f2 = indicator.a;
                    indicator.a = interpolator.getInterpolation(clampedRatio2) * 250.0f + f2;
                }
                float f3 = indicator.a;
                float f4 = indicator.b;
                // a is moved toward b by the fraction j, then both are divided by 360. If the loop
                // added nothing, a = 740, b = 760 and j = 0 give about 2.056 and 2.111.
                indicator.a = ((f4 - f3) * delegate.j + f3) / 360.0f;
                indicator.b = f4 / 360.0f;
                for (int i3 = 0; i3 < 4; i3++) {
                    float clampedRatio3 = av.e(i, lz2.n[i3], 333);
                    if (clampedRatio3 > 0.0f && clampedRatio3 < 1.0f) {
                        int i4 = i3 + delegate.h;
                        int[] iArr = delegate.g.e;
                        // Color indices wrap around: with three colors, h = 2 and i3 = 0, the
                        // colors come from indices 2 and 0. The break means only the first entry
                        // whose ratio lies strictly between 0 and 1 sets the color.
                        int length = i4 % iArr.length;
                        int length2 = (length + 1) % iArr.length;
                        int startColor = iArr[length];
                        int endColor = iArr[length2];
                        float interpolation = interpolator.getInterpolation(clampedRatio3);
                        ((eu4) indicators.get(0)).c = tg0.a(interpolation, startColor, endColor);
                        break;
                    }
                }
                ((in6) delegate.b).invalidateSelf();
                break;
            case 4:
                ((lz2) obj).j = (Float) obj2;
                break;
            default:
                cu4 drawable = (cu4) obj;
                float floatValue2 = (Float) obj2;
                // invalidateSelf runs only when s0 actually changes.
                if (drawable.s0 != floatValue2) {
                    drawable.s0 = floatValue2;
                    drawable.invalidateSelf();
                    break;
                }
                break;
        }
    }
}
