package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Fragment whose view is a view binding: the inflater given by the subclass (the binding's
 * inflate(LayoutInflater, ViewGroup, boolean)) makes it in onCreateView, and the subclass gets it
 * in onBindingCreated (or onViewCreated(ViewBinding, Bundle)) once the view exists. The binding is
 * dropped when the view is destroyed.
 */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater;
    private B binding;

    public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /** The screens declared as BindingFragment&lt;FooBinding&gt;(): FooBinding.inflate makes the binding. */
    public BindingFragment() {
        this.bindingInflater = BindingInflaters.fromTypeArgument(getClass());
    }

    /**
     * The index that the screens pass first names the screen among its siblings; the binding does
     * not depend on it.
     */
    public BindingFragment(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        this(bindingInflater);
    }

    /** The binding while the view exists, null before onCreateView and after onDestroyView. */
    public B getBinding() {
        return binding;
    }

    /** The binding while the view exists (null otherwise), under the name the screens that call binding() give it. */
    public B binding() {
        return binding;
    }

    /** The binding while the view exists (null otherwise), under the name the screens that read viewBinding give it. */
    public B getViewBinding() {
        return binding;
    }

    /** The binding of the current view; throws when there is no view. */
    public final B requireBinding() {
        B current = binding;
        if (current == null) {
            throw new IllegalStateException("Fragment " + this + " has no view binding: its view is not created or already destroyed");
        }
        return current;
    }

    /** Runs block only while the view and its binding exist (not before onCreateView nor after onDestroyView). */
    public final void whenViewBindingIsSet(Function0<Unit> block) {
        if (binding != null) {
            block.invoke();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated detached: the fragment manager adds the root to the container itself.
        binding = bindingInflater.invoke(inflater, container, Boolean.FALSE);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(requireBinding(), savedInstanceState);
    }

    /** Called once the binding's view is created; by default hands on to onViewCreated(binding). */
    public void onBindingCreated(B binding, Bundle savedInstanceState) {
        onViewCreated(binding, savedInstanceState);
    }

    /** The binding hook the screens that override onViewCreated with a binding use. */
    public void onViewCreated(B binding, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the fragment from holding the destroyed view tree.
        binding = null;
    }
}
