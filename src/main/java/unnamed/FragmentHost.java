package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment the onboarding success screen (OnboardingFragment) extends: a
 * base.BindingFragment that takes its binding inflater first and the screen's index second.
 */
public abstract class FragmentHost extends base.BindingFragment {
    /** Injected by the screen on its first attach (OnboardingFragment.injectIfNeeded). */
    public AnalyticsTracker analyticsTracker;

    public FragmentHost(Function3 bindingInflater, int screenIndex) {
        super(screenIndex, bindingInflater);
    }
}
