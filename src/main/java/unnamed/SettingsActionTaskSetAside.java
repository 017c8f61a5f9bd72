package unnamed;

import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garvivel.android.messenger.R;
import kotlin.Unit;

/*
 * SettingsActionTask's set-aside kinds 0, 1, 7 and 9 to 12 and its ConsentMarker constructor
 * (kind 12); kinds 2 (the notify prefs row's NotificationSettingsDialog, over PreferencesFragment),
 * 6 (the quiz row's QuizSettingsDialog, over QuizFragment), 3 and 8 (the profile's "more" rows,
 * ProfileActions, create them) and kinds 4 and 5 (the terms and privacy rows; InfoPage is
 * PathType, whose constants they name) are in SettingsActionTask. This file stays out of the build.
 * SettingsActionTask is R8's merge of the settings screens' small actions (each kind was its own
 * lambda). App code creates only kind 13, which runs the default branch (the app's system
 * details screen): ActionDispatcher5's VoIP permission dialog, new SettingsActionTask(13, ...).
 * Nothing creates kinds 0 to 12 (grep of "SettingsActionTask(" over src and stubs, Java and
 * Kotlin: kind 1 only in ScreenContentLambdaSetAside's kind 11, kind 0 only in
 * CoppaCheckerSetAside, both out of the build; no file calls the ConsentMarker constructor; the
 * settings rows read their callbacks as items.onEula, items.onPrivacyPolicy of SettingsRowsLambda,
 * from CallState, which has no such members), and they need more than small mends: missing classes
 * whose content nothing shows (ConsentMarker, PageLauncher, InfoPage, SupportDialog,
 * AccountFeaturesDialog, RingtoneSettingsDialog and MultiRoleHelper's deep link for kind 12). The lines below are SettingsActionTask's own,
 * unchanged; SettingsActionTask throws for these kinds.
 */
final class SettingsActionTaskSetAside {
    private SettingsActionTaskSetAside() {
    }

    // SettingsActionTask's own constructor for kind 12, which nothing calls, moved here unchanged;
    // a constructor cannot stand outside its class, so its lines are kept as comments:
    ///**
    // * The consent marker argument is not read; this overload only fixes the action to 12, the
    // * parent consent graph launch.
    // */
    //public SettingsActionTask(ConsentMarker object, androidx.fragment.app.Fragment object2) {
    //    this.action = 12;
    //    this.fragment = object2;
    //}

    static Object invoke(SettingsActionTask task) {
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        androidx.fragment.app.Fragment fragment = task.fragment;
        switch (task.action) {
            // The bundle is new, so the key is never present yet and the check branch is not
            // reached; if it were, null would be returned instead of Unit.
            case 12: {
                // Starts the parent consent graph with its argument stored in a fresh bundle
                Context d0 = fragment.requireContext();
                String object = Default.SETTINGS;
                object.getClass();
                RequestContext argument = Config.sectionKey;
                argument.getClass();
                Bundle bundle = new Bundle();
                String key = (String) argument.name;
                if (!bundle.containsKey(key)) {
                    ((BundleValueType) argument.type).put(bundle, key, "parent_consent");
                    MultiRoleHelper.Companion.createDeepLink(d0, bundle, object).createTaskStackBuilder().startActivities();
                    result = unit;
                } else {
                    Preconditions2.fail("Check failed.");
                }
                return result;
            }
            // Help, privacy policy and terms each open an info page titled by the matching string
            // resource.
            case 11:
                PageLauncher.open(fragment, InfoPage.Help, R.string.settings_help);
                return unit;
            case 10: {
                fragment.getClass();
                // Each dialog is shown with its own tag, so a caller can find it again by that tag
                // in the fragment manager.
                androidx.fragment.app.DialogFragment object1 = new SupportDialog();
                androidx.fragment.app.FragmentManager m = fragment.getChildFragmentManager();
                m.getClass();
                object1.show(m, "account.support");
                return unit;
            }
            case 9: {
                fragment.getClass();
                androidx.fragment.app.DialogFragment object1 = new AccountFeaturesDialog();
                androidx.fragment.app.FragmentManager m = fragment.getChildFragmentManager();
                m.getClass();
                object1.show(m, "account.features");
                return unit;
            }
            case 7: {
                fragment.getClass();
                androidx.fragment.app.DialogFragment object3 = new RingtoneSettingsDialog();
                androidx.fragment.app.FragmentManager s = fragment.getChildFragmentManager();
                s.getClass();
                object3.show(s, "settings.ringtone");
                return unit;
            }
            // Codes 0 and 1 do the same thing: they navigate to the default route with the parent
            // consent argument.
            case 1: {
                NavController a3 = NavControllers.find(fragment);
                a3.getClass();
                String name = Default.SETTINGS;
                RouteArgument object5 = new RouteArgument("parent_consent", 1);
                name.getClass();
                Group2.navigateWithArgument(a3, name, object5, new TaskDispatcher(25, a3));
                return unit;
            }
            case 0: {
                NavController a4 = NavControllers.find(fragment);
                a4.getClass();
                String name2 = Default.SETTINGS;
                RouteArgument object6 = new RouteArgument("parent_consent", 1);
                name2.getClass();
                Group2.navigateWithArgument(a4, name2, object6, new TaskDispatcher(25, a4));
                return unit;
            }
        }
        throw new IllegalStateException("SettingsActionTask kind " + task.action);
    }
}
