/*
 * Zero-argument action whose behavior depends on mode. Mode 0 opens the system app-details
 * settings screen for the app's own package. Any other mode passes a SuspendTask4 built from the
 * binder to CoroutineLauncher.e. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsAction implements Function0 {
  public final int mode;
  public final DialogViewBinder binder;

  public AppSettingsAction(DialogViewBinder binder, int mode) {
    this.mode = mode;
    this.binder = binder;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    DialogViewBinder viewBinder = this.binder;
    switch (this.mode) {
      case 0:
        Context context = viewBinder.context;
        // Any Throwable from startActivity is caught and passed to Log2.d with "core", so a
        // failure to open settings never reaches the caller.
        try {
          context.startActivity(
              new Intent(
                  "android.settings.APPLICATION_DETAILS_SETTINGS",
                  Uri.fromParts("package", context.getPackageName(), null)));
        } catch (Throwable e) {
          Log2.d("core", e);
        }
        return unit;
      default:
        of0 scope = of0.X;
        CoroutineLauncher.e(scope, null, null, new SuspendTask4(viewBinder, null, 29), 3);
        return unit;
    }
  }
}
