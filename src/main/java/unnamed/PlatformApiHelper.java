/*
 * Gathers static one-call forwarders to newer Android platform APIs. They cover device contexts
 * and ids, velocity tracking, handwriting and fling settings from ViewConfiguration, bitmap
 * gainmaps, camera2 extension queries, capture callbacks and request settings, accessibility
 * sensitivity, TextView line height and SurfaceView lifecycle. Each method passes its arguments
 * through unchanged and returns the platform result. Two methods differ: hasCameraCapability reads
 * a camera characteristic and searches it, and putSettingsOverride writes into a caller-supplied
 * map.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import java.util.LinkedHashMap;

public abstract class PlatformApiHelper {
   public static Context createDeviceContext(final Context context, final int n) {
      // Returns a new Context bound to device id n. The receiver itself is not modified.
      return context.createDeviceContext(n);
   }

   public static float getAxisVelocity(final VelocityTracker velocityTracker, final int n) {
      return velocityTracker.getAxisVelocity(n);
   }

   /**
    * Differs from getDeviceId only by the getClass() call, which throws NullPointerException on a
    * null context before the platform method runs.
    */
   public static int getDeviceIdNonNull(final Context context) {
      context.getClass();
      return context.getDeviceId();
   }

   public static int getDeviceId(final Context context) {
      return context.getDeviceId();
   }

   public static float getHandwritingGestureLineMargin(final ViewConfiguration viewConfiguration) {
      return viewConfiguration.getScaledHandwritingGestureLineMargin();
   }

   public static float getHandwritingSlop(final ViewConfiguration viewConfiguration) {
      return viewConfiguration.getScaledHandwritingSlop();
   }

   /**
    * Forwards the three ints in order as getScaledMaximumFlingVelocity(inputDeviceId, axis,
    * source). The minimum-velocity variant below passes them the same way.
    */
   public static int getMaximumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
      return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
   }

   public static int getMinimumFlingVelocity(final ViewConfiguration viewConfiguration, final int n, final int n2, final int n3) {
      return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
   }

   public static boolean hasGainmap(final Bitmap bitmap) {
      return bitmap.hasGainmap();
   }

   /**
    * Forwards to isCaptureProcessProgressAvailable for extension n.
    */
   public static final boolean isCaptureProgressAvailable(final CameraExtensionCharacteristics cameraExtensionCharacteristics, final int n) {
      return cameraExtensionCharacteristics.isCaptureProcessProgressAvailable(n);
   }

   public static final boolean isPostviewSupported(final CameraExtensionCharacteristics cameraExtensionCharacteristics, final int n) {
      return cameraExtensionCharacteristics.isPostviewAvailable(n);
   }

   /**
    * cameraInfo must also be a CharacteristicsCompat, because it is cast to that type below.
    * Otherwise a ClassCastException is thrown.
    */
   public static final boolean hasCameraCapability(final CameraInfoSource cameraInfo) {
      cameraInfo.getClass();
      final CameraCharacteristics.Key key = CameraKeys.capabilityListKey();
      key.getClass();
      final int[] array = (int[])((CharacteristicsCompat)cameraInfo).getCharacteristic(key);
      // Returns false when the characteristic is absent, meaning a null array. Otherwise it
      // returns whether the array holds the value 1.
      return array != null && ArrayAccess.contains(array, 1);
   }

   public static final void notifyReadoutStarted(final CameraCaptureSession.CaptureCallback captureCallback, final CameraCaptureSession cameraCaptureSession, final CaptureRequest captureRequest, final long n, final long n2) {
      // Invokes the callback directly with the session, request and both long values, in the given
      // order.
      captureCallback.onReadoutStarted(cameraCaptureSession, captureRequest, n, n2);
   }

   public static void setAccessibilityDataSensitive(final AccessibilityEvent accessibilityEvent, final boolean accessibilityDataSensitive) {
      accessibilityEvent.setAccessibilityDataSensitive(accessibilityDataSensitive);
   }

   public static void setLineHeightValue(final TextView textView, final int n, final float n2) {
      // n is the unit and n2 the size, matching TextView.setLineHeight(int unit, float
      // lineHeight).
      textView.setLineHeight(n, n2);
   }

   public static final void setPostviewOutput(final ExtensionSessionConfiguration extensionSessionConfiguration, final OutputConfiguration postviewOutputConfiguration) {
      extensionSessionConfiguration.setPostviewOutputConfiguration(postviewOutputConfiguration);
   }

   public static final void putSettingsOverride(final LinkedHashMap linkedHashMap) {
      // Modifies the caller's map in place and replaces any value already stored under this key.
      linkedHashMap.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1);
   }

   public static void setSurfaceLifecycleRetained(final SurfaceView surfaceView) {
      surfaceView.setSurfaceLifecycle(2);
   }
}
