/*
 * Maps a double through a power curve, treating negative inputs as 0.
 */
package unnamed;

public final class PowerCurve implements DoubleMapper {
    public final int mode;
    public final double exponent;

    public PowerCurve(double d, int i) {
        this.mode = i;
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        switch(this.mode) {
            case 0:
                // Mode 0 takes the root, using the reciprocal exponent; for example, with exponent
                // 2, an input of 9 gives 3 here and 81 in any other mode.
                return Math.pow(d < 0.0 ? 0.0 : d, 1.0 / this.exponent);
            default:
                return Math.pow(d < 0.0 ? 0.0 : d, this.exponent);
        }
    }
}
