package onboarding;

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
public abstract class OnboardingFragment extends base.BindingFragment {
    public OnboardingFragment(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    public abstract void bindView(ViewBinding viewBinding, Bundle bundle);

    /** registerForActivityResult in the callback-first form the steps call (ClassicParentPhone). */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    public void onViewCreated(ViewBinding binding, Bundle savedInstanceState) {
        bindView(binding, savedInstanceState);
    }
}
