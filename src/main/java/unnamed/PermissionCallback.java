/*
 * Function1 that reacts to permission results. For mode 0 and every other mode except 21 it drives
 * the owning CallPermissions: a permanent denial opens the app settings for the owner's activity,
 * and full approval runs the owner's pending action. Mode 21 instead works for its camera controls
 * and either shows an alert about a permanent denial or launches the recording coroutine in the
 * fragment's lifecycle scope.
 */
package unnamed;

import com.garvivel.messenger.camera.CameraControlsFragment;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles permission results: mode 0 takes a single PermissionResult, and any other mode takes a
 * map of results. Mode 21 is the camera controls' recording request (made as (21, fragment) by
 * CameraControlsFragment): the answer to the camera and microphone request starts the recording.
 */
public final class PermissionCallback implements Function1 {
   /**
    * Selects the branch in invoke: 0 and 21 are handled specially, and every other value takes the
    * map path.
    */
   public final int mode;
   /**
    * Null when the object is built with a fragment, yet the owner-based branches of invoke
    * dereference it.
    */
   public final CallPermissions owner;
   /** Mode 21's camera controls. */
   public final CameraControlsFragment target;

   public PermissionCallback(CallPermissions owner, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.target = null;
   }

   public PermissionCallback(int mode, CameraControlsFragment target) {
      this.mode = mode;
      this.owner = null;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int currentMode = this.mode;
      Unit unit = Unit.INSTANCE;
      PermissionResult granted = PermissionResult.Granted;
      PermissionResult deniedPermanently = PermissionResult.DeniedPermanently;
      CallPermissions request = this.owner;
      // Checked first so that mode 21 never reaches the code that uses the null owner.
      if (currentMode == 21) {
         return requestCameraRecordingPermissions(value);
      }
      if (currentMode != 0) {
         Map results = (Map)value;
         results.getClass();
         Iterable values = (Iterable)results.values();
         // Any permanent denial wins, even when other permissions were granted, and returns before
         // the pending action.
         if (!(values instanceof Collection) || !((Collection)values).isEmpty()) {
            for (Object result : values) {
               if ((PermissionResult)result == deniedPermanently) {
                  SettingsNavigator.openAppSettings(request.activity);
                  return unit;
               }
            }
         }

         Iterable allValues = (Iterable)results.values();
         // The pending action runs only if every result is Granted, and an empty map passes both
         // loops and runs it. For example, {Granted, Denied} neither opens settings nor runs the
         // action.
         if (!(allValues instanceof Collection) || !((Collection)allValues).isEmpty()) {
            for (Object result : allValues) {
               if ((PermissionResult)result != granted) {
                  return unit;
               }
            }
         }

         request.runPendingAction();
      } else {
         PermissionResult result = (PermissionResult)value;
         result.getClass();
         // Any other single result, such as an ordinary denial, does nothing.
         if (result == deniedPermanently) {
            SettingsNavigator.openAppSettings(request.activity);
         } else if (result == granted) {
            request.runPendingAction();
         }
      }

      return unit;
   }

   // DispatchAction's kind 21 (set aside there, moved here: this class is the one the camera
   // controls create for it).
   private Object requestCameraRecordingPermissions(Object obj) {
                CameraControlsFragment this_requestCameraRecordingPermissions = this.target;
                Map results = (Map) obj;
                // An empty map, or one where every entry is Granted, falls through to the launch;
                // the first entry that is not Granted ends the method.
                if (!results.isEmpty()) {
                    for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
                        if (entry.getValue() == PermissionResult.Granted) {
                            continue;
                        }
                        // At least one permission was refused: only alert when it was refused permanently
                        if (results.isEmpty()) {
                            return UnitValue.INSTANCE;
                        }
                        Iterator entries = results.entrySet().iterator();
                        while (entries.hasNext()) {
                            if (((Map.Entry) entries.next()).getValue() == PermissionResult.DeniedPermanently) {
                                AppUiHelpers.showAlertDialog(this_requestCameraRecordingPermissions, "messenger.alert", new AlertParams(13));
                                return UnitValue.INSTANCE;
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                // The coroutine runs in the scope tied to the fragment's lifecycle; the null
                // arguments and 3 are handed to CoroutineLauncher as they are.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(this_requestCameraRecordingPermissions.getLifecycle()), null, null, new CameraRecordingCoroutine(this_requestCameraRecordingPermissions, null, 0), 3);
                return UnitValue.INSTANCE;
   }
}
