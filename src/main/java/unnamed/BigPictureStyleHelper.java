/*
 * Thin static wrappers that each forward one argument to a Notification.BigPictureStyle setter:
 * the big picture as an Icon, its content description, and whether the picture shows while
 * collapsed.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleHelper {
  public static void setBigPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
    bigPictureStyle.bigPicture(icon);
  }

  public static void setBigPictureContentDescription(
      Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
    bigPictureStyle.setContentDescription(charSequence);
  }

  public static void setShowBigPictureWhenCollapsed(
      Notification.BigPictureStyle bigPictureStyle, boolean z) {
    bigPictureStyle.showBigPictureWhenCollapsed(z);
  }
}
