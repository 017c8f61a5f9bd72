/*
 * Callback taking one float value and an output array for transformed data.
 */
package unnamed;

public interface SensorConsumer {
   void transform(float value, float[] transformedData);
}
