package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * LockedActivity's screen for its "name-validation" step (the account's name_notif): the
 * name-check screen, ComponentFragment (R.layout.name_validation, rendered by
 * NameValidationObserver), under the name the locked flow gives it; FACTORY makes one.
 */
public final class NameValidationFragment {
    /** The screen's constructor, as FragmentSwitcher takes it. */
    public static final Function0<Fragment> FACTORY = ComponentFragment::new;

    private NameValidationFragment() {
    }
}
