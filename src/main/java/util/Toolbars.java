package util;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import toolbar.ToolbarBinding;
import unnamed.NavControllers;

/**
 * The onboarding steps' toolbar set-up: setup(toolbar, fragment, onPrivacy) shows the back button,
 * which goes up in the step's graph, and, when onPrivacy is given, the privacy-policy item that
 * runs it (as Helpers.setNavigationAction / setMenuAction do for the classic steps).
 */
public final class Toolbars {
    private Toolbars() {
    }

    public static void setup(ToolbarBinding toolbar, Fragment fragment, Function0 onPrivacy) {
        Helpers.setNavigationAction(toolbar, () -> {
            NavControllers.find(fragment).navigateUp();
            return Unit.INSTANCE;
        });
        if (onPrivacy != null) {
            Helpers.setMenuAction(toolbar, onPrivacy);
        }
    }
}
