package screens;

import androidx.fragment.app.Fragment;

import com.garvivel.messenger.main.DisabledFragment;
import com.garvivel.messenger.main.MainFragment;

import kotlin.jvm.functions.Function1;

import unnamed.LastNameFragment;

/**
 * The checks MainActivity hands FragmentSwitcher with each screen: whether the container's
 * fragment already is that screen ({ it is MainFragment }, { it is DisabledFragment },
 * { it is LastNameFragment }).
 */
public final class SwitchCallbacks implements Function1<Fragment, Boolean> {
    public static final SwitchCallbacks MAIN = new SwitchCallbacks(MainFragment.class);
    public static final SwitchCallbacks DISABLED = new SwitchCallbacks(DisabledFragment.class);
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
