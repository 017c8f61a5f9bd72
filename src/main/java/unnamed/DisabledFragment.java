package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * LockedActivity's screen for a suspended account (its "disabled" step): the disabled-account
 * screen, ScreenFragment (R.layout.main_account_disabled; it renders the account's suspended and
 * deleted states), under the name the locked flow gives it, with its constructor as FACTORY.
 */
public final class DisabledFragment extends ScreenFragment {
    /** The screen's constructor, as FragmentSwitcher takes it. */
    public static final Function0<Fragment> FACTORY = DisabledFragment::new;
}
