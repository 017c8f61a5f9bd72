/*
 * Screen configuration built from a permission flag, optionally with an Android Configuration.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScreenConfig {

  public ScreenConfig(boolean hasPermissions) {
  }

  public ScreenConfig(boolean hasPermissions, Configuration configuration) {
    this(hasPermissions);
  }

}
