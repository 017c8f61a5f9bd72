/*
 * A DensityScope that also reports a float length through getLength.
 */
package unnamed;

public interface FloatMeasurable extends DensityScope {
    float getLength();
}
