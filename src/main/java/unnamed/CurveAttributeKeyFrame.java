/*
 * Cycle key frame for a custom attribute. It fits a curve over its key positions and applies
 * periodic values to a view. initCurve must run before evaluateCycle, because it sizes values and
 * customValues and builds curveFit.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

public final class CurveAttributeKeyFrame extends AttributeKeyFrame {
    public String customAttrName;
    public SparseArray curveSets;
    public SparseArray valueSets;
    public float[] values;

    @Override
    public final void setCustomValue(float f, float f2, float f3, int i, int i2) {
        // This frame takes its values only through curveSets and valueSets, so this call always
        // throws.
        throw new RuntimeException("Wrong call for custom attribute");
    }

    @Override
    public final boolean evaluateCycle(float f, long j, WindowLayoutCallback windowLayoutCallback, View view) {
        // values holds one amplitude per custom value, followed by a rate and an offset.
        this.curveFit.getPos(f, this.values);
        float[] values = this.values;
        float f2 = values[values.length - 2];
        float f3 = values[values.length - 1];
        long j2 = j - ((AttributeKeyFrame) this).lastTime;
        // Start from the view's current value when no previous value is known.
        if (Float.isNaN(((AttributeKeyFrame) this).previousValue)
                && Float.isNaN(((AttributeKeyFrame) this).previousValue = windowLayoutCallback.getFloatValue(view, this.customAttrName))) {
            ((AttributeKeyFrame) this).previousValue = 0.0f;
        }
        ((AttributeKeyFrame) this).previousValue = (float) ((((double) j2) * 1.0E-9d * f2 + ((double) ((AttributeKeyFrame) this).previousValue)) % 1.0d);
        ((AttributeKeyFrame) this).lastTime = j;
        float curveValue = getCurveValue(((AttributeKeyFrame) this).previousValue);
        ((AttributeKeyFrame) this).hasChanged = false;
        // Reports a change when any amplitude or the rate is nonzero.
        for (int i = 0; i < this.customValues.length; i++) {
            ((AttributeKeyFrame) this).hasChanged |= this.values[i] != 0.0f;
            this.customValues[i] = (this.values[i] * curveValue) + f3;
        }
        CurveSetViews.setInterpolatedValue((CurveSet) this.curveSets.valueAt(0), view, this.customValues);
        if (f2 != 0.0f) {
            ((AttributeKeyFrame) this).hasChanged = true;
        }
        return ((AttributeKeyFrame) this).hasChanged;
    }

    /**
     * Each key is scaled by 0.01 into a position, so key 50 becomes 0.5. valueSets must line up
     * with curveSets index by index. The first two floats of each entry fill the rate and offset
     * columns, and i selects the fit type.
     */
    @Override
    public final void initCurve(int i) {
        SparseArray sparseArray = this.curveSets;
        int size = sparseArray.size();
        int c = ((CurveSet) sparseArray.valueAt(0)).valueCount();
        double[] dArr = new double[size];
        this.values = new float[c + 2];
        this.customValues = new float[c];
        double[][] dArr2 = new double[size][c + 2];
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = sparseArray.keyAt(i2);
            CurveSet curveSet = (CurveSet) sparseArray.valueAt(i2);
            float[] fArr = (float[]) this.valueSets.valueAt(i2);
            dArr[i2] = ((double) keyAt) * 0.01d;
            curveSet.fillValues(this.values);
            int i3 = 0;
            while (true) {
                float[] fArr2 = this.values;
                if (i3 >= fArr2.length) {
                    break;
                }
                dArr2[i2][i3] = (double) fArr2[i3];
                i3++;
            }
            dArr2[i2][c] = (double) fArr[0];
            dArr2[i2][c + 1] = (double) fArr[1];
        }
        this.curveFit = CurveFit.get(i, dArr, dArr2);
    }
}
