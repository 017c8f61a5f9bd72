/*
 * Holds one precomputed float: the exponent x for which 0.9 raised to x equals 0.78.
 */
package unnamed;

public abstract class AnimationConstants {
    public static final float LOG_DECAY_RATIO = (float) (Math.log(0.78) / Math.log(0.9));
}
