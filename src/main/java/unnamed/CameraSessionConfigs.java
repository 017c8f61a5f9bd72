/*
 * Builds lists of camera surface combinations. One list is a fixed pair of combinations for given
 * sizes; the other is chosen from the device's session-configuration query version and the capture
 * mode. The version-35 and version-36 lists come from two static holders built from a list factory
 * with different arguments.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraSessionConfigs {
   public static final BindingHolder configsV35;
   public static final BindingHolder configsV36;

   static {
      ConfigListFactory v35Factory = new ConfigListFactory(1);
      configsV35 = new BindingHolder(v35Factory);
      ConfigListFactory v36Factory = new ConfigListFactory(2);
      configsV36 = new BindingHolder(v36Factory);
   }

   /**
    * Returns two combinations, each pairing a PRIV surface of privSize with a still surface of
    * jpegSize: first JPEG, then JPEG_R, both with the default use case.
    */
   public static ArrayList buildPrivJpegConfigs(ImageSize privSize, ImageSize jpegSize) {
      ArrayList list = new ArrayList<>();
      SurfaceCombination jpegCombination = new SurfaceCombination();
      StreamUseCase defaultUseCase = SurfaceDefaults.DEFAULT_USE_CASE;
      StreamUseCase useCase = SurfaceDefaults.DEFAULT_USE_CASE;
      CaptureFormat priv = CaptureFormat.PRIV;
      jpegCombination.add(SurfaceConfigs.create(priv, privSize, useCase));
      jpegCombination.add(SurfaceConfigs.create(CaptureFormat.JPEG, jpegSize, useCase));
      list.add(jpegCombination);
      SurfaceCombination jpegRCombination = new SurfaceCombination();
      jpegRCombination.add(SurfaceConfigs.create(priv, privSize, useCase));
      jpegRCombination.add(SurfaceConfigs.create(CaptureFormat.JPEG_R, jpegSize, useCase));
      list.add(jpegRCombination);
      return list;
   }

   public static ArrayList buildQueriedConfigs(CameraInfo info, CaptureMode mode) {
      info.getClass();
      mode.getClass();
      ArrayList list = new ArrayList<>();
      // Below API level 35 the query key is not read, so the list stays empty.
      if (Build.VERSION.SDK_INT >= 35) {
         CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SESSION_CONFIGURATION_QUERY_VERSION;
         key.getClass();
         Object value = ((CameraCharacteristicsCompat) info).get(key);
         if (value == null) {
            Preconditions.fail("Required value was null.");
            return null;
         }

         int queryVersion = ((Number) value).intValue();
         // Version 36 with PREVIEW adds only the version-35 list, with ON only the version-36
         // list, and with any other mode both.
         if (queryVersion >= 35 && mode != CaptureMode.ON) {
            list.addAll((List) configsV35.getValue());
         }

         if (queryVersion >= 36 && mode != CaptureMode.PREVIEW) {
            list.addAll((List) configsV36.getValue());
            return list;
         }
      }

      return list;
   }
}
