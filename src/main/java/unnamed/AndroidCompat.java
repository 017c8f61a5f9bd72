/*
 * Static wrappers that forward to Android framework calls from newer API levels: accessibility
 * state descriptions, display cutout waterfall insets, canvas quick-reject tests, window decor
 * fitting, content capture, editor surrounding text and outline paths. Most take the receiving
 * framework object first and pass the remaining arguments through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.graphics.AndroidPath;
import android.view.inputmethod.EditorInfo;

public abstract class AndroidCompat {
   public static void checkExtensionVersion(int ext) {
      // The returned extension version is discarded; the call only queries the platform for the
      // given extension id.
      SdkExtensions.getExtensionVersion(ext);
   }

   public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
      return info.getStateDescription();
   }

   public static Insets getWaterfallInsets(DisplayCutout cutout) {
      return cutout.getWaterfallInsets();
   }

   public static boolean quickRejectBounds(Canvas canvas, float left, float top, float right, float bottom) {
      return canvas.quickReject(left, top, right, bottom);
   }

   public static boolean quickRejectPath(Canvas canvas, Path path) {
      return canvas.quickReject(path);
   }

   public static boolean quickRejectRect(Canvas canvas, RectF rect) {
      return canvas.quickReject(rect);
   }

   public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
      window.setDecorFitsSystemWindows(decorFitsSystemWindows);
   }

   public static void setImportantForContentCapture(View view) {
      // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, so this always marks the view as important
      // and takes no flag from the caller.
      view.setImportantForContentCapture(1);
   }

   public static void setInitialSurroundingSubText(EditorInfo attribute, CharSequence hintText) {
      // Start offset 0 states that hintText begins at index 0 of the editor's full text.
      attribute.setInitialSurroundingSubText(hintText, 0);
   }

   public static void setOutlinePath(Outline outline, AndroidPath androidPath) {
      // The parameter is already typed AndroidPath, so this test fails only for null, which is
      // logged instead of throwing.
      if (androidPath instanceof AndroidPath) {
         outline.setPath(androidPath.getInternalPath());
         return;
      }
      ErrorLog.log("Unable to obtain android.graphics.Path");
   }

   public static void setStateDescription(AccessibilityNodeInfo info, CharSequence stateDescription) {
      info.setStateDescription(stateDescription);
   }
}
