package screens;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Onboarding screen made with its layout id and its binding's bind(View): the fragment inflates the
 * layout as its content view, binds it once the view is created and hands the binding to setupViews.
 */
public abstract class BindingFragment<B extends ViewBinding> extends Fragment {
    private final Function1<? super View, ? extends B> bind;

    public BindingFragment(int layoutId, Function1<? super View, ? extends B> bind) {
        super(layoutId);
        this.bind = bind;
    }

    /** A root screen is the first of its flow; the screens that start a flow say so. */
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(bind.invoke(view), savedInstanceState);
    }

    /** Sets up the bound views; called once per created view. */
    public abstract void setupViews(B binding, Bundle savedInstanceState);
}
