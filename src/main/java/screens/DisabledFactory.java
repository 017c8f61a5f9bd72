package screens;

import androidx.fragment.app.Fragment;

import com.garvivel.messenger.main.DisabledFragment;

import kotlin.jvm.functions.Function0;

/** The disabled-account screen's constructor reference (::DisabledFragment) for FragmentSwitcher. */
public final class DisabledFactory implements Function0<Fragment> {
    public static final DisabledFactory INSTANCE = new DisabledFactory();

    private DisabledFactory() {
    }

    @Override
    public Fragment invoke() {
        return new DisabledFragment();
    }
}
