/*
 * Reads a camera's auto-exposure compensation range from its metadata, decides from the range
 * bounds whether compensation is supported, and reads the step size only in that case. All derived
 * values are fixed once in the constructor.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

import java.util.Objects;

public final class ExposureCompensation {
   public ErrorSink sessionCallback;
   public CaptureCallbackAdapter captureCallback;
   public final Owner owner;
   public final Settings settings;
   public final Range compensationRange;
   public final boolean compensationSupported;
   public final Rational compensationStep;

   public ExposureCompensation(CameraInfo cameraInfo, Owner owner, Settings settings) {
      super();
      this.owner = owner;
      this.settings = settings;

      CameraMetadata metadata = cameraInfo.metadata;
      Object range = ExposureCompensationKt.DEFAULT_RANGE;
      CameraMetadataReader reader = (CameraMetadataReader) metadata;
      // A null lookup keeps ExposureCompensationKt.DEFAULT_RANGE.
      Object value = reader.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
      if (value != null) {
         range = value;
      }
      this.compensationRange = (Range) range;

      // Compensation counts as supported only when neither bound of the range is zero
      Integer upper = (Integer) this.compensationRange.getUpper();
      boolean supported;
      // Example: [-12, 12] is supported, but [0, 4] and [-6, 0] are not. A null bound does not by
      // itself make the range unsupported.
      if (upper != null && upper == 0) {
         supported = false;
      } else {
         Integer lower = (Integer) this.compensationRange.getLower();
         supported = lower == null || lower != 0;
      }
      this.compensationSupported = supported;

      Rational step;
      if (!supported) {
         step = Rational.ZERO;
      } else {
         // Runs only for supported ranges; metadata that has a range but no step makes
         // requireNonNull throw NullPointerException here.
         step = (Rational) Objects.requireNonNull(reader.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP));
      }

      this.compensationStep = step;
   }
}
