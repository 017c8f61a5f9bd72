package screens;

import androidx.fragment.app.Fragment;

import com.garvivel.messenger.main.MainFragment;

import kotlin.jvm.functions.Function1;

import unnamed.LastNameFragment;
import unnamed.ScreenFragment;

/**
 * The checks MainActivity hands FragmentSwitcher with each screen: whether the container's
 * fragment already is that screen ({ it is MainFragment }, { it is LastNameFragment }; for the
 * disabled-account screen, the class DisabledFactory builds: unnamed.ScreenFragment, not its twin
 * main.DisabledFragment, which no factory makes, so the check would never hold and the screen would
 * be replaced on every switch).
 */
public final class SwitchCallbacks implements Function1<Fragment, Boolean> {
    public static final SwitchCallbacks MAIN = new SwitchCallbacks(MainFragment.class);
    public static final SwitchCallbacks DISABLED = new SwitchCallbacks(ScreenFragment.class);
    public static final SwitchCallbacks LAST_NAME = new SwitchCallbacks(LastNameFragment.class);

    private final Class<? extends Fragment> screen;

    private SwitchCallbacks(Class<? extends Fragment> screen) {
        this.screen = screen;
    }

    @Override
    public Boolean invoke(Fragment fragment) {
        return screen.isInstance(fragment);
    }
}
