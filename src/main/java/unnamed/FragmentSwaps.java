package unnamed;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * The fragment swap under the name OnboardingActionTask (kind 4, the parent handover screen) calls
 * it by: TomComponentFactory.swapFragment, which shows the fragment of the tag in the container
 * (the one found by tag, or the factory's new one), the transaction hook running first.
 */
public final class FragmentSwaps {
    private FragmentSwaps() {
    }

    public static Pair swapFragment(FragmentContainerView containerView, FragmentManager fragmentManager, String tag,
            Function0 factory, boolean withHistory, Function3 actionHandler) {
        return TomComponentFactory.swapFragment(containerView, fragmentManager, tag, factory, withHistory, actionHandler);
    }

    /**
     * The same swap with Kotlin's default arguments, as the camera screen (UiStateUpdater kind 10)
     * calls it: bit 8 of defaults turns history off, bit 16 puts the default transaction hook in
     * place of the given one (TomComponentFactory.swapFragmentDefaults).
     */
    public static Pair swapFragment(FragmentContainerView containerView, FragmentManager fragmentManager, String tag,
            Function0 factory, Function3 actionHandler, int defaults) {
        return TomComponentFactory.swapFragmentDefaults(containerView, fragmentManager, tag, factory, actionHandler, defaults);
    }
}
