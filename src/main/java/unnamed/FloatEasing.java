/*
 * Two float-to-float functions, named as a mapping and its inverse.
 */
package unnamed;

public interface FloatEasing {
    float interpolate(float f);

    float inverseInterpolate(float f);
}
