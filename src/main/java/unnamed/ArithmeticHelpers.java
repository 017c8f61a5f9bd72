package unnamed;

/**
 * Small arithmetic steps shared by the animation math.
 */
public abstract class ArithmeticHelpers {

    /**
     * (a - b) * factor + offset; with b == offset this is a linear interpolation from b to a.
     */
    public static float subtractMultiplyAdd(float a, float b, float factor, float offset) {
        return (a - b) * factor + offset;
    }
}
