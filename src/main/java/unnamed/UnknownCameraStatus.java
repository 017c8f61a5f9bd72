/*
 * Singleton CameraStatus for an unrecognized state, whose string form is its class name.
 */
package unnamed;

public final class UnknownCameraStatus extends CameraStatus {
   public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

   @Override
   public final String toString() {
      return "UnknownCameraStatus";
   }
}
