/*
 * Turns motion events on one axis into fling requests. For each event it looks up the minimum and
 * maximum fling velocity for the event's device, source and axis, and caches them until any of the
 * three changes. It then feeds the event to a VelocityTracker and scales the velocity by the
 * listener's factor. The listener is asked to stop the current fling, or to start one with the
 * velocity clamped to the range. A minimum of Integer.MAX_VALUE marks the axis as not flingable
 * and releases the tracker.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Objects;

import java.lang.reflect.Method;

public final class FlingVelocityHelper {
   public final Context context;
   public final FlingListener listener;
   public float lastVelocity;
   public VelocityTracker velocityTracker;
   public int lastAxis;
   public int lastSource;
   public int lastDeviceId;
   /**
    * flingRange[0] is the minimum fling velocity and flingRange[1] the maximum. A starting minimum
    * of MAX_VALUE means no fling until a lookup has run.
    */
   public final int[] flingRange;

   public FlingVelocityHelper(Context context, FlingListener listener) {
      this.context = context;
      this.listener = listener;
      // Starting at -1 forces a range lookup on the first event.
      this.lastAxis = -1;
      this.lastSource = -1;
      this.lastDeviceId = -1;
      this.flingRange = new int[]{Integer.MAX_VALUE, 0};
   }

   public final void trackMotion(MotionEvent event, int axis) {
      int source = event.getSource();
      int deviceId = event.getDeviceId();
      boolean rangeChanged;
      // The thresholds are recomputed only when the source, device or axis differs from the
      // previous event.
      if (this.lastSource == source && this.lastDeviceId == deviceId && this.lastAxis == axis) {
         rangeChanged = false;
      } else {
         Context context = this.context;
         ViewConfiguration configuration = ViewConfiguration.get(context);
         int minDeviceId = event.getDeviceId();
         int minSource = event.getSource();
         int sdkInt = Build.VERSION.SDK_INT;
         int minVelocity;
         // On API 34 and above the platform gives per-device thresholds directly. Older versions
         // fall back to the device's motion range and system resources.
         if (sdkInt >= 34) {
            Method method = ViewConfigCompat.flingMethod;
            minVelocity = Api34Impl.getScaledMinimumFlingVelocity(configuration, minDeviceId, axis, minSource);
         } else {
            Method method = ViewConfigCompat.flingMethod;
            InputDevice device = InputDevice.getDevice(minDeviceId);
            // A missing device, or one with no motion range for this axis and source, gets
            // MAX_VALUE, which disables flings.
            if (device != null && device.getMotionRange(axis, minSource) != null) {
               Resources resources = context.getResources();
               int identifier;
               // Only this source and axis pair reads the rotary encoder dimension named below.
               // Every other pair uses ViewConfiguration's generic minimum.
               if (minSource == 4194304 && axis == 26) {
                  identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
               } else {
                  identifier = -1;
               }
               Objects.requireNonNull(configuration);
               if (identifier == -1) {
                  minVelocity = configuration.getScaledMinimumFlingVelocity();
               } else if (identifier != 0) {
                  minVelocity = resources.getDimensionPixelSize(identifier);
                  if (minVelocity < 0) {
                     minVelocity = Integer.MAX_VALUE;
                  }
               } else {
                  minVelocity = Integer.MAX_VALUE;
               }
            } else {
               minVelocity = Integer.MAX_VALUE;
            }
         }
         this.flingRange[0] = minVelocity;
         int maxDeviceId = event.getDeviceId();
         int maxSource = event.getSource();
         int maxVelocity;
         if (sdkInt >= 34) {
            maxVelocity = Api34Impl.getScaledMaximumFlingVelocity(configuration, maxDeviceId, axis, maxSource);
         } else {
            InputDevice device = InputDevice.getDevice(maxDeviceId);
            if (device != null && device.getMotionRange(axis, maxSource) != null) {
               Resources resources = context.getResources();
               int identifier;
               if (maxSource == 4194304 && axis == 26) {
                  identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
               } else {
                  identifier = -1;
               }
               Objects.requireNonNull(configuration);
               if (identifier == -1) {
                  maxVelocity = configuration.getScaledMaximumFlingVelocity();
               } else if (identifier != 0) {
                  maxVelocity = resources.getDimensionPixelSize(identifier);
                  if (maxVelocity < 0) {
                     // For the maximum, the fallback on a missing or negative resource is
                     // MIN_VALUE rather than MAX_VALUE.
                     maxVelocity = Integer.MIN_VALUE;
                  }
               } else {
                  maxVelocity = Integer.MIN_VALUE;
               }
            } else {
               maxVelocity = Integer.MIN_VALUE;
            }
         }
         this.flingRange[1] = maxVelocity;
         this.lastSource = source;
         this.lastDeviceId = deviceId;
         this.lastAxis = axis;
         rangeChanged = true;
      }

      VelocityTracker tracker = this.velocityTracker;
      // A disabled minimum releases any tracker, so no velocity is tracked while this axis cannot
      // fling.
      if (this.flingRange[0] == Integer.MAX_VALUE) {
         if (tracker != null) {
            tracker.recycle();
            this.velocityTracker = null;
         }
      } else {
         if (tracker == null) {
            tracker = VelocityTracker.obtain();
            this.velocityTracker = tracker;
         }

         VelocityTrackers.addMovement(tracker, event);
         VelocityTrackers.computeCurrentVelocity(tracker);
         float velocity = VelocityTrackers.getAxisVelocity(tracker, axis);
         FlingListener listener = this.listener;
         float vel = listener.getVelocityScale() * velocity;
         float signum = Math.signum(vel);
         // The current fling stops when the thresholds were just recomputed, or when the velocity
         // flips to the opposite nonzero sign. A zero velocity alone does not stop it.
         if (rangeChanged || signum != Math.signum(this.lastVelocity) && signum != 0.0F) {
            listener.stopFling();
         }

         // Velocities below the minimum start nothing and leave lastVelocity unchanged. Example:
         // with min 50 and max 8000, a scaled velocity of -9000 is clamped to -8000.
         if (!(Math.abs(vel) < (float)this.flingRange[0])) {
            int maxVelocity = this.flingRange[1];
            vel = Math.max((float)(-maxVelocity), Math.min(vel, (float)maxVelocity));
            // lastVelocity keeps the velocity only when the listener accepted the fling, so sign
            // changes are compared against the last fling that actually started.
            this.lastVelocity = listener.startFling(vel) ? vel : 0.0F;
         }
      }

   }
}
