package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import com.garvivel.android.messenger.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import androidx.camera.core.impl.QuirkSettings;

/*
 * CloseIcon's uncalled members loadQuirkSettings, readQuirkList, loadQuirkClasses, set aside: this file stays out of the build. CloseIcon is R8's merge of
 * many small classes' static helpers; no file calls these members (grep of each name over src and stubs, Java and
 * Kotlin; calls among the set-aside members themselves only), and each needs more than small mends: camera-core keeps QuirkSettings' constructor private, and Component (the quirk type): missing.
 * The lines are CloseIcon's own, unchanged.
 */
final class CloseIconSetAside {
   private CloseIconSetAside() {
   }

   /**
    * A missing DEFAULT_QUIRK_ENABLED counts as true. Unknown or unusable class names are dropped,
    * so both sets can be smaller than the lists logged.
    */
   public static QuirkSettings loadQuirkSettings(Context context, Bundle metadata) {
      boolean enabledByDefault = metadata.getBoolean("androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
      String[] forceEnabledQuirks = readQuirkList(context, metadata, "androidx.camera.core.quirks.FORCE_ENABLED");
      String[] forceDisabledQuirks = readQuirkList(context, metadata, "androidx.camera.core.quirks.FORCE_DISABLED");
      AnalyticsLogger.debug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + enabledByDefault);
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabledQuirks));
      AnalyticsLogger.debug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabledQuirks));
      HashSet forceEnabledQuirkSet = new HashSet<>(loadQuirkClasses(forceEnabledQuirks));
      HashSet forceDisabledQuirkSet = new HashSet<>(loadQuirkClasses(forceDisabledQuirks));
      return new QuirkSettings(enabledByDefault, forceEnabledQuirkSet, forceDisabledQuirkSet);
   }

   /**
    * Never returns null. The result is empty when the key is absent, when getInt falls back to -1
    * for a missing or non-int value, or when the array resource does not exist.
    */
   public static String[] readQuirkList(Context context, Bundle metadata, String key) {
      if (!metadata.containsKey(key)) {
         return new String[0];
      }

      int resourceId = metadata.getInt(key, -1);
      if (resourceId == -1) {
         AnalyticsLogger.warn("QuirkSettingsLoader", "Resource ID not found for key: ".concat(key));
         return new String[0];
      }

      try {
         return context.getResources().getStringArray(resourceId);
      } catch (Resources.NotFoundException e) {
         AnalyticsLogger.warnWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: " + resourceId, e);
         return new String[0];
      }
   }

   /**
    * Class.forName also initializes each class. Names that fail to load or do not implement
    * Component are logged and skipped, and duplicates collapse in the set.
    */
   public static HashSet loadQuirkClasses(String[] quirkClassNameList) {
      HashSet quirkClasses = new HashSet<>();
      for (String className : quirkClassNameList) {
         Class quirkClass;
         try {
            Class<Component> quirkInterface = Component.class;
            quirkClass = Class.forName(className);
            if (!quirkInterface.isAssignableFrom(quirkClass)) {
               AnalyticsLogger.warn("QuirkSettingsLoader", className + " does not implement the Quirk interface.");
               quirkClass = null;
            }
         } catch (ClassNotFoundException e) {
            AnalyticsLogger.warnWithThrowable("QuirkSettingsLoader", "Class not found: " + className, e);
            quirkClass = null;
         }

         if (quirkClass != null) {
            quirkClasses.add(quirkClass);
         }
      }

      return quirkClasses;
   }
}
