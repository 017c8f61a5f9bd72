/*
 * Bound function reference with three arguments that returns, as a Boolean, whether a permission
 * banner should appear, using defaultValue as the banner. Both branches show only while a counter
 * is 2 or less and at least 24 hours have passed since the stored date; a missing date reads as 0.
 * The voice-call branch also needs a microphone and refreshes the banner's dismissed flag from the
 * missing audio and camera permissions.
 */
package unnamed;

import data.NotificationStatus;
import kotlin.time.DurationUnit;
import androidx.lifecycle.Lifecycle;

import android.content.Context;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Decides whether a permission banner is shown; {@link #caseIndex} selects the push (0) or the
 * voice-call banner.
 */
public final class PermissionChecker extends FunctionReference implements Function3 {
   public final int caseIndex;

   public PermissionChecker(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
      super(arity, flags, owner, receiver, name, signature);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int caseIndex = this.caseIndex;
      boolean show = true;
      DurationUnit hours = DurationUnit.HOURS;
      long noDate = 0L;
      boolean voipShow = false;
      Object target = this.defaultValue;
      switch (caseIndex) {
         case 0: {
            NotificationStatus holder = (NotificationStatus) first;
            ChatEvent event = (ChatEvent) second;
            Continuation continuation = (Continuation) third;
            PushPermissionBanner banner = (PushPermissionBanner) target;
            // With notifications already on, the banner is never shown. If the counter is
            // positive, an ActionCoroutine2 for the banner is also launched on the I/O dispatcher.
            if (holder.settings.areNotificationEnabled) {
               if (PushPermissionKeys.getPermissionsCounter(event) > 0) {
                  CoroutineLauncher.launch(IoDispatcher.INSTANCE, null, null, new ActionCoroutine2(banner, null, 28), 3);
               }
               show = false;
            } else if (PushPermissionKeys.getPermissionsCounter(event) <= 2) {
               long time = System.currentTimeMillis();
               Long lastDate = (Long) event.attributes.get(PushPermissionKeys.DATE_KEY);
               long elapsed = time - (lastDate != null ? lastDate.longValue() : noDate);
               // Less than 24 hours since the last date hides the banner: a date 23 hours ago
               // gives false and one 25 hours ago gives true. With no date stored, elapsed is the
               // full current time, so the banner shows.
               if (elapsed < Dispatchers4.toMillis(Duration2.of(24, hours))) {
                  show = false;
               }
            } else {
               // A counter above 2 hides the banner regardless of the date.
               show = false;
            }
            return show;
         }
         default: {
            Lifecycle.State state = (Lifecycle.State) first;
            ChatEvent event = (ChatEvent) second;
            Continuation continuation = (Continuation) third;
            VoipPermissionBanner banner = (VoipPermissionBanner) target;
            Context context = banner.context;
            if (DeviceUtils.hasMicrophone(context)) {
               AttributeMap attributes = event.attributes;
               Integer counter = (Integer) attributes.get(PreferenceKeys.COUNTER_KEY);
               if ((counter != null ? counter.intValue() : 0) <= 2) {
                  long time = System.currentTimeMillis();
                  Long lastDate = (Long) attributes.get(PreferenceKeys.DATE_KEY);
                  long elapsed = time - (lastDate != null ? lastDate.longValue() : noDate);
                  if (elapsed >= Dispatchers4.toMillis(Duration2.of(24, hours))) {
                     // Permissions are rechecked only while the lifecycle is at least STARTED.
                     // Before that, the result falls back to the dismissed value left by an
                     // earlier check.
                     if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
                        ArrayList missing = new ArrayList<>();
                        if (PermissionCompat.check(context, "android.permission.RECORD_AUDIO") != 0) {
                           missing.add("android.permission.RECORD_AUDIO");
                        }

                        // The camera permission counts as missing only on devices that report a
                        // camera feature.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.camera.any") && PermissionCompat.check(context, "android.permission.CAMERA") != 0) {
                           missing.add("android.permission.CAMERA");
                        }

                        banner.dismissed = !missing.isEmpty();
                     }
                     // The return value is the dismissed flag, which is true when some permission
                     // was missing at the last check.
                     voipShow = banner.dismissed;
                  }
               }
            }

            return voipShow;
         }
      }
   }
}
