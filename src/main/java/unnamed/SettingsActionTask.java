package unnamed;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import kotlin.Unit;

/**
 * Runs one settings action picked by the action code; the fragment supplies the context, fragment
 * manager and navigation controller each branch needs.
 */
public final class SettingsActionTask implements Callback2 {
    
    public final int action;
    public final androidx.fragment.app.Fragment fragment;
    
    public SettingsActionTask(int n, androidx.fragment.app.Fragment object2) {
        this.action = n;
        this.fragment = object2;
    }
    
    @Override
    public final Object invoke() {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (action) {
            // Any code not listed below, including negative ones, falls here rather than failing.
            default: {
                // Opens the system details screen of this app
                Context d0 = fragment.requireContext();
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", d0.getPackageName(), null));
                    d0.startActivity(intent);
                }
                catch (Throwable ignore) {
                    Log2.report("core", ignore);
                }
                return unit;
            }
            // Kinds 0 to 12 are in SettingsActionTaskSetAside (out of the build): nothing creates them.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                throw new IllegalStateException("SettingsActionTask kind " + action);
        }
    }
}
