/*
 * Static helpers for the androidx window sidecar. One returns the sidecar for the application
 * context, and the other reads and parses the sidecar API version.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.window.sidecar.SidecarInterface;
import androidx.window.sidecar.SidecarProvider;

public abstract class WindowSidecarHelper  {

  public static SidecarInterface getSidecar(Context context) {
    // Throws a NullPointerException at once when context is null.
    context.getClass();
    return SidecarProvider.getSidecarImpl(context.getApplicationContext());
  }

  public static ApiVersion loadApiVersion() {
    // NoClassDefFoundError is caught when the sidecar classes are absent at runtime. null comes
    // back for that, for an unsupported call and for an empty version.
    try {
      String apiVersion = SidecarProvider.getApiVersion();
      if (!TextUtils.isEmpty(apiVersion)) {
        ApiVersion marker = ApiVersion.BASE;
        return UtilityFunctions.parseVersion(apiVersion);
      }
    } catch (NoClassDefFoundError | UnsupportedOperationException unused) {
    }
    return null;
  }
}
