package unnamed;

import android.os.Build;
import android.view.View;

/**
 * MessagingUtils' set-aside member: setTooltipText. This file stays out of the build: its lines are
 * MessagingUtils' as they stood (put them back to restore it).
 *
 * No file calls it, and it needs TooltipApi26 and TooltipCompatHandler, which are appcompat's TooltipCompat
 * internals (TooltipCompat.Api26Impl and TooltipCompatHandler, package-private there); appcompat's public
 * TooltipCompat.setTooltipText does the same.
 */
final class MessagingUtilsSetAside {
    public static void setTooltipText(View view, CharSequence charSequence) {
        // From API 26 the platform tooltip is used; older versions use the compat handler.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltip(view, charSequence);
            return;
        }
        TooltipCompatHandler.setTooltipText(view, charSequence);
    }
}
