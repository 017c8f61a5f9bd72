package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * LockedActivity's screen for an account due for deletion (its "deleted" step): the
 * disabled-account screen, ScreenFragment, which tells that state as deleted (PreferenceSelector
 * kind 3) with the recreate button, under the name the locked flow gives it, with its constructor
 * as FACTORY.
 */
public final class DeletedFragment extends ScreenFragment {
    /** The screen's constructor, as FragmentSwitcher takes it. */
    public static final Function0<Fragment> FACTORY = DeletedFragment::new;
}
