package screens;

import androidx.fragment.app.Fragment;

import unnamed.ScreenFragment;

import kotlin.jvm.functions.Function0;

/**
 * The disabled-account screen's constructor reference for FragmentSwitcher. The screen stands twice,
 * as main.DisabledFragment and as unnamed.ScreenFragment (same layout, main_account_disabled); this builds
 * ScreenFragment, the fuller copy: it renders the deleted and suspended states and the recreate
 * button (ActionCoroutine variant 1), where DisabledFragment's renderer is shown nowhere.
 */
public final class DisabledFactory implements Function0<Fragment> {
    public static final DisabledFactory INSTANCE = new DisabledFactory();

    private DisabledFactory() {
    }

    @Override
    public Fragment invoke() {
        return new ScreenFragment();
    }
}
