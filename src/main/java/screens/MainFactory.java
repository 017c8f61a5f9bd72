package screens;

import androidx.fragment.app.Fragment;

import com.garvivel.messenger.main.MainFragment;

import kotlin.jvm.functions.Function0;

/** The main screen's constructor reference (::MainFragment) that MainActivity hands FragmentSwitcher. */
public final class MainFactory implements Function0<Fragment> {
    public static final MainFactory INSTANCE = new MainFactory();

    private MainFactory() {
    }

    @Override
    public Fragment invoke() {
        return new MainFragment();
    }
}
