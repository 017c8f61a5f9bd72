package unnamed;

import java.util.Collection;
import java.util.Map;
import kotlin.Unit;

/**
 * Handles permission results: mode 0 takes a single PermissionResult, and any other mode takes a
 * map of results.
 */
public final class PermissionCallback implements SuspendAction6 {
   public final int mode;
   public final CallPermissions owner;

   public PermissionCallback(CallPermissions owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int currentMode = this.mode;
      Unit unit = Unit.INSTANCE;
      PermissionResult granted = PermissionResult.Granted;
      PermissionResult deniedPermanently = PermissionResult.DeniedPermanently;
      CallPermissions request = this.owner;
      if (currentMode != 0) {
         Map results = (Map)value;
         results.getClass();
         Iterable values = (Iterable)results.values();
         // A single permanently denied entry opens the app settings and stops there.
         if (!(values instanceof Collection) || !((Collection)values).isEmpty()) {
            for (Object result : values) {
               if ((PermissionResult)result == deniedPermanently) {
                  SettingsNavigator.openAppSettings(request.activity);
                  return unit;
               }
            }
         }

         Iterable allValues = (Iterable)results.values();
         // Proceeds only when every result is Granted. An empty map also proceeds.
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
         if (result == deniedPermanently) {
            SettingsNavigator.openAppSettings(request.activity);
         } else if (result == granted) {
            request.runPendingAction();
         }
      }

      return unit;
   }
}
