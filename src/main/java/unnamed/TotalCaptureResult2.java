/*
 * Frame metadata over one camera2 CaptureResult and its camera id. It answers typed lookups for
 * the result and prints the camera and frame number.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import kotlin.jvm.internal.ClassReference;

public final class TotalCaptureResult2 implements Codec2, FrameMetadata {
   public final CaptureResult result;
   public final String cameraId;

   /**
    * Both arguments must be non-null; getClass throws NullPointerException otherwise.
    */
   public TotalCaptureResult2(CaptureResult result, String cameraId) {
      result.getClass();
      cameraId.getClass();
      this.result = result;
      this.cameraId = cameraId;
   }

   /**
    * Asking for CaptureResult or TotalCaptureResult returns the wrapped result; any other type
    * returns null.
    */
   @Override
   public final Object get(ClassReference type) {
      boolean equals = type.equals(KotlinReflection.createKClass(CaptureResult.class));
      CaptureResult result = this.result;
      if (equals) {
         result.getClass();
         return result;
      }
      if (type.equals(KotlinReflection.createKClass(TotalCaptureResult.class)) && result != null) {
         return result;
      }
      return null;
   }

   @Override
   public final String toString() {
      // The id goes through CameraIds.describe; for frame 42, the text ends with ", frameNumber:
      // 42)".
      StringBuilder builder = new StringBuilder("FrameMetadata(camera: ");
      String cameraId = this.cameraId;
      builder.append(CameraIds.describe(cameraId));
      builder.append(", frameNumber: ");
      long frameNumber = this.result.getFrameNumber();
      builder.append(frameNumber);
      builder.append(")");
      return builder.toString();
   }
}
