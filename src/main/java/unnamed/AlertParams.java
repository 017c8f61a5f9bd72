package unnamed;

import androidx.fragment.app.Fragment;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of an alert that AppUiHelpers.showAlertDialog opens, told apart by kind; it gets the
 * fragment that opened the alert and the alert's DialogViewBinder. Kind 13 (PermissionCallback mode
 * 21, the camera controls): the camera or microphone permission was refused for good, so the
 * alert offers the app's system settings, where it can be given, or to cancel.
 */
public final class AlertParams implements Function2<Object, Object, Object> {
    public final int kind;

    public AlertParams(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object binder) {
        switch (this.kind) {
            case 13:
                Fragment fragment = (Fragment) host;
                DialogViewBinder builder = (DialogViewBinder) binder;
                builder.setMessageRes(R.string.voip_permissions_message);
                builder.addPositiveButton(R.string.go_to_permissions_settings, () -> {
                    SettingsNavigator.openAppSettings(fragment);
                    return Unit.INSTANCE;
                }, false);
                builder.addCancelButton();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AlertParams kind " + this.kind);
        }
    }
}
