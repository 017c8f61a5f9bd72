/*
 * Holds window settings for a sub-panel: a layout flag word, whether the secure policy is
 * inherited, and fixed behaviour fields. A policy-based constructor builds the flags, and a
 * mask-based constructor fills in defaults before delegating to it.
 */
package unnamed;

import android.view.WindowManager;
import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowConfig {
  public final int flags;
  public final boolean inherit;
  public final boolean reusable;
  public final boolean dismissible;
  public final boolean interactive;
  public final int windowType;

  public WindowConfig(boolean reusable, SecureFlagPolicy mode, boolean temp) {
    // Example: reusable true, SecureOn, temp false gives WATCH_OUTSIDE_TOUCH | SECURE |
    // LAYOUT_NO_LIMITS with inherit false. The reusable argument only decides NOT_FOCUSABLE; the
    // reusable field itself is still set to true.
    this(
      WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        | (!reusable ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE : 0)
        | (mode == SecureFlagPolicy.SecureOn ? WindowManager.LayoutParams.FLAG_SECURE : 0)
        | (!temp ? WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : 0),
      mode == SecureFlagPolicy.Inherit);
  }

  public WindowConfig(int flags, boolean inherit) {
    this.flags = flags;
    this.inherit = inherit;
    // These four fields are set the same for every instance, whatever the arguments.
    this.reusable = true;
    this.dismissible = true;
    this.interactive = true;
    this.windowType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
  }

  /**
   * Bit 1 forces reusable to false and bit 8 makes temp true; the policy is always Inherit.
   * Example: mask 9 gives flags WATCH_OUTSIDE_TOUCH | NOT_FOCUSABLE with inherit true.
   */
  public WindowConfig(boolean reusable, int $mask) {
    this(
      ($mask & 1) != 0 ? false : reusable,
      SecureFlagPolicy.Inherit,
      ($mask & 8) != 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    else if (!(o instanceof WindowConfig)) return false;
    final WindowConfig that = (WindowConfig) o;
    return flags == that.flags
        && inherit == that.inherit
        && reusable == that.reusable
        && dismissible == that.dismissible
        && interactive == that.interactive
        && windowType == that.windowType;
  }

  @Override
  public int hashCode() {
    int result = flags;
    result = 31 * result + Boolean.hashCode(inherit);
    result = 31 * result + Boolean.hashCode(reusable);
    result = 31 * result + Boolean.hashCode(dismissible);
    result = 31 * result + Boolean.hashCode(interactive);
    // The constant false term and the final multiply by 31 are the same for every instance, so
    // equal configs still hash equal.
    result = 31 * result + Boolean.hashCode(false);
    result = 31 * result + windowType;
    return 31 * result;
  }
}
