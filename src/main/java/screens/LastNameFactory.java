package screens;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.LastNameFragment;

/**
 * The last-name screen's constructor reference (::LastNameFragment) that MainActivity hands
 * FragmentSwitcher; LastNameFragment.FACTORY is this same instance.
 */
public final class LastNameFactory implements Function0<Fragment> {
    public static final LastNameFactory INSTANCE = new LastNameFactory();

    private LastNameFactory() {
    }

    @Override
    public Fragment invoke() {
        return new LastNameFragment();
    }
}
