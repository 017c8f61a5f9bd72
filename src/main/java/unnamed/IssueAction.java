package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.garvivel.messenger.core.util.NotificationStatusHelper$Model;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of the notification issues that a CatalogResult (kind 6: the notification status
 * helper of a fragment) lists. kind 0 asks for a new push token; 1, 2 and 3 open the system page
 * where the user can lift the issue (the app's notification settings, the app's details with its
 * background use, the full-screen intent permission) through the helper's launcher in fourth, whose
 * result makes the helper read the settings again.
 */
public final class IssueAction implements Function0 {
    public final CatalogResult helper;
    public final int kind;

    public IssueAction(CatalogResult helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CatalogResult helper = this.helper;
        if (this.kind == 0) {
            NotificationStatusHelper$Model model = (NotificationStatusHelper$Model) ((Lazy) helper.getSecond()).getValue();
            model.monitor.retryToken();
            return Unit.INSTANCE;
        }
        Context context = ((androidx.fragment.app.Fragment) helper.getFirst()).requireContext();
        Intent intent;
        switch (this.kind) {
            case 1:
                // The per-app notification page exists from API 26; before it the app details
                // page holds the switch.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                }
                break;
            case 2:
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                break;
            case 3:
                intent = AppUiHelpers3.createFullScreenSettingsIntent(context);
                break;
            default:
                throw new IllegalStateException("IssueAction kind " + this.kind);
        }
        // A page the device lacks is logged; the issue stays listed.
        try {
            ((ActivityResultLauncher) helper.getFourth()).launch(intent, null);
        } catch (Throwable t) {
            Log2.d("coreui.notifications", t);
        }
        return Unit.INSTANCE;
    }
}
