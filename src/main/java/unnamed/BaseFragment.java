package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function3;

public abstract class BaseFragment extends androidx.fragment.app.Fragment {
    public ViewBinding binding;
    public final Function3 bindingInflater;

    public abstract void onBindingReady(ViewBinding viewBinding, Bundle bundle);

    /**
     * The inflater is called with attachToParent false, since the fragment manager attaches the
     * returned root itself.
     */
    public BaseFragment(Function3 bindingInflater) {
        bindingInflater.getClass();
        this.bindingInflater = bindingInflater;
    }

    // Inflates the binding and returns its root view.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        Object inflated = this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        ViewBinding viewBinding = (ViewBinding) inflated;
        this.binding = viewBinding;
        inflated.getClass();
        View viewRoot = viewBinding.getRoot();
        viewRoot.getClass();
        return viewRoot;
    }

    // Drops the binding once the view is destroyed.
    @Override
    public void onDestroyView() {
        // Clearing the binding here keeps the fragment from holding the destroyed view tree.
        this.binding = null;
        super.onDestroyView();
    }

    // Hands the binding to the subclass once the view exists.
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The binding was set in L before the view was created, so it is non-null here; getClass
        // fails fast otherwise.
        ViewBinding binding = getBinding();
        binding.getClass();
        onBindingReady(binding, bundle);
    }

    /** The activity the fragment is attached to, or null when it is not attached. */
    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    /**
     * The context of the host the fragment is attached to (Fragment's own getContext, not a
     * subclass's wrapped one), or null before it is attached.
     */
    public final Context hostContext() {
        return super.getContext();
    }

    /** The fragment's arguments; fails with IllegalStateException when it was given none. */
    public final Bundle requireArgumentsBundle() {
        return requireArguments();
    }

    public final ViewBinding getBinding() {
        // Only logs a warning; callers still receive null when the view is gone, so they must not
        // assume a binding outside the view lifecycle.
        if (this.binding == null && LogUtils.isLoggable(5, "coreui")) {
            StringBuilder message = new StringBuilder();
            message.append('[');
            message.append(getClass().getSimpleName());
            message.append("] trying to access layout while in ");
            message.append(getLifecycle().getCurrentState());
            message.append(" state");
            LogUtils.println(5, "coreui", message.toString(), null);
        }
        return this.binding;
    }
}
