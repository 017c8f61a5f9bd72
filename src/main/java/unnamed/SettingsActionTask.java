/*
 * Runs one settings action for a fragment when called as a Kotlin Function0, with the action
 * number given to the constructor picking the branch. Depending on that number, it navigates the
 * fragment's NavController to a settings route, opens the terms or privacy page through
 * PageLauncher, shows the notification or quiz dialog under the fragment's child fragment manager,
 * or opens the app's system details screen. Each of these returns Unit, and kinds 0, 1, 7 and 9 to
 * 12 throw instead.
 */
package unnamed;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionTask implements Function0 {
    
    /**
     * Any value not matched by a case, such as 13 or -1, falls to the default branch and opens the
     * app details screen.
     */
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
            default: {
                // Opens the system details screen of this app
                Context d0 = fragment.requireContext();
                // A failure to start the activity, such as no activity handling the intent, goes
                // to Log2.report under "core" instead of propagating, so invoke still returns
                // Unit.
                try {
                    // Uri.fromParts gives a "package:" URI holding this app's package name, which
                    // tells the details screen which app to show.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", d0.getPackageName(), null));
                    d0.startActivity(intent);
                }
                catch (Throwable ignore) {
                    Log2.report("core", ignore);
                }
                return unit;
            }
            // The profile's "more" rows (ProfileActions, SettingsRowsLambda kind 1 and kind 0) open
            // these two screens of the settings graph (UiHelpers declares both routes), and the terms
            // and privacy pages (kinds 4 and 5).
            case 8: {
                NavController a = NavControllers.find(fragment);
                // getClass throws NullPointerException when find returns null, so nothing is
                // navigated in that case.
                a.getClass();
                String downloadsPath = Default.SETTINGS;
                Group2.navigatePath(a, "settings/downloads/", null, null, 6);
                return unit;
            }
            case 3: {
                NavController a2 = NavControllers.find(fragment);
                a2.getClass();
                String conductPath = Default.SETTINGS;
                Group2.navigatePath(a2, "settings/code_of_conduct/", null, null, 6);
                return unit;
            }
            case 5: {
                PageLauncher.open(fragment, PathType.PrivacyPolicy, R.string.settings_privacy_policy);
                return unit;
            }
            case 4: {
                PageLauncher.open(fragment, PathType.TermsOfUse, R.string.settings_eula);
                return unit;
            }
            case 2: {
                fragment.getClass();
                androidx.fragment.app.DialogFragment object4 = new NotificationSettingsDialog();
                // Showing through the child fragment manager ties the dialog to this fragment,
                // under the tag "settings.notify".
                androidx.fragment.app.FragmentManager u = fragment.getChildFragmentManager();
                u.getClass();
                object4.show(u, "settings.notify");
                return unit;
            }
            case 6: {
                fragment.getClass();
                androidx.fragment.app.DialogFragment object2 = new QuizSettingsDialog();
                androidx.fragment.app.FragmentManager x = fragment.getChildFragmentManager();
                x.getClass();
                object2.show(x, "settings.quiz");
                return unit;
            }
            // Kinds 0, 1, 7 and 9 to 12 are in SettingsActionTaskSetAside (out of the build):
            // nothing creates them.
            case 0:
            case 1:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
                // The message carries the number, for example "SettingsActionTask kind 7".
                throw new IllegalStateException("SettingsActionTask kind " + action);
        }
    }
}
