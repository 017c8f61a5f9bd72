package onboarding;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ViewModelFactories;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * The view-binding fragment that the classic onboarding steps extend (FirstName, LastName,
 * ClassicParentPhone): a base.BindingFragment under this package's name whose steps bind their
 * views in bindView once the binding's view is created.
 */
public abstract class OnboardingFragment extends base.BindingFragment implements GeneratedComponentManager<Object> {
    private volatile ComponentManagerHolder componentManager;
    private final Object componentManagerLock = new Object();

    public OnboardingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    /**
     * The step's fragment component, built from its host activity's on first use (what Hilt's
     * generated base of an @AndroidEntryPoint fragment does, as accountui.BindingDialog): the steps
     * take their injected fields from it (onAttach).
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The graph's HiltViewModelFactory: a step's Model (an AppComponent.VIEW_MODELS key, built with
     * its OnboardingRepository) comes from the application graph.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract void bindView(ViewBinding viewBinding, Bundle bundle);

    /** The sign-up's answers the steps read and write (the onboarding store of the step's context). */
    public final data.OnboardingSession getSession() {
        return new data.OnboardingSession(requireContext());
    }

    /** The activity hosting the step, whose onboarding step the steps follow (OnboardingHost.events). */
    public final OnboardingHost getOnboardingHost() {
        return new OnboardingHost(requireActivity());
    }

    /** registerForActivityResult in the callback-first form the steps call (ClassicParentPhone). */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    public void onViewCreated(ViewBinding binding, Bundle savedInstanceState) {
        bindView(binding, savedInstanceState);
    }
}
