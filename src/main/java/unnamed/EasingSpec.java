/*
 * Interface extending Resolver that adds float interpolation over time, a three-float luminance
 * computation and packing three floats into a long.
 */
package unnamed;

public interface EasingSpec extends Resolver {

    float interpolateFloat(long time, float start, float end, float velocity);
    float computeLuminance(float hue, float sat, float lum);
    float interpolateFloatTimed(long time, float start, float end, float velocity);

    long packColor(float red, float green, float blue);

}
