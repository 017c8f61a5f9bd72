/*
 * Contract for a listener that is pointed at a camera request with setTarget and later cleared by
 * reset.
 */
package unnamed;

public interface ResettableListener {
   void setTarget(CameraRequest request);

   void reset();
}
