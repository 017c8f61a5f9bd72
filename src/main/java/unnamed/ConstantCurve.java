/*
 * A curve whose output ignores its input. getValue returns the first stored value and getPos
 * copies all of them, whatever position is asked for, while getTimePoints reports the single time
 * held in value.
 */
package unnamed;

public final class ConstantCurve extends Curve {

    public final double value;
    public final double[] values;

    @Override
    public final double getValue(double value) {
        return this.values[0];
    }

    /**
     * outPos must hold at least values.length elements, or arraycopy throws.
     */
    @Override
    public final void getPos(double value, double[] outPos) {
        System.arraycopy(this.values, 0, outPos, 0, this.values.length);
    }

    @Override
    public final void getSlopeF(double value, float[] outSlope) {
        for(int i = 0; i < this.values.length; i = i + 1) {
            outSlope[i] = (((float)this.values[i]));
        }
    }

    /**
     * A constant has zero slope in every component, so each output element is set to 0.0.
     */
    @Override
    public final void getSlope(double value, double[] outSlope) {
        for(int i = 0; i < this.values.length; i = i + 1) {
            outSlope[i] = 0.0;
        }
    }

    @Override
    public final double[] getTimePoints() {
        return new double[]{this.value};
    }

    public ConstantCurve(double value, double[] values) {
        super();
        this.value = value;
        this.values = values;
    }
}
