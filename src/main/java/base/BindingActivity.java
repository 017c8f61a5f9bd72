package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Activity whose content view is a view binding: onCreate inflates it with the inflater the
 * subclass gives (the binding's inflate(LayoutInflater, ViewGroup, boolean)), sets its root as the
 * content view and hands it to onBindingCreated. An activity made without an inflater sets its
 * content itself and has no binding.
 */
public abstract class BindingActivity<B extends ViewBinding> extends AppCompatActivity implements unnamed.ViewModelStoreProvider {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater;
    private B binding;
    /** The snackbars of this activity, made on first use (on the main thread). */
    private unnamed.ErrorSnackbar errorSnackbar;

    public BindingActivity(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        this.bindingInflater = bindingInflater;
    }

    /** The screens declared as BindingActivity&lt;FooBinding&gt;(): FooBinding.inflate makes the binding. */
    public BindingActivity() {
        this.bindingInflater = BindingInflaters.fromTypeArgument(getClass());
    }

    /**
     * The index that the screens pass first names the screen among its siblings; the binding does
     * not depend on it.
     */
    public BindingActivity(int screenIndex, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> bindingInflater) {
        this(bindingInflater);
    }

    /** The binding set in onCreate; throws before then. */
    public B getBinding() {
        B current = binding;
        if (current == null) {
            throw new IllegalStateException("Activity " + this + " has no view binding before onCreate");
        }
        return current;
    }

    /** The binding under the name the fragments and dialogs give it (BindingFragment.requireBinding). */
    public final B requireBinding() {
        return getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bindingInflater == null) {
            return;
        }
        // Inflated with no parent; setContentView attaches the root.
        binding = bindingInflater.invoke(getLayoutInflater(), null, Boolean.FALSE);
        setContentView(binding.getRoot());
        // Subclasses get the binding only once it is the content view.
        onBindingCreated(binding, savedInstanceState);
    }

    /** Called once the binding is the content view; by default hands on to onViewCreated. */
    public void onBindingCreated(B binding, Bundle savedInstanceState) {
        onViewCreated(binding, savedInstanceState);
    }

    /** The binding hook the screens that override onViewCreated with a binding use; by default hands on to bindContent. */
    public void onViewCreated(B binding, Bundle savedInstanceState) {
        bindContent(binding, savedInstanceState);
    }

    /** The binding hook under the name the menu activities give it; by default hands on to onViewCreated(Bundle). */
    public void bindContent(B binding, Bundle savedInstanceState) {
        onViewCreated(savedInstanceState);
    }

    /** The hook of the screens that read the binding through getBinding(), called once it is the content view. */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    /**
     * Where the activity's screens and dialogs show their messages and the server's errors
     * (MediaUtils2.findSnackbarProvider finds it up their chain), as unnamed.ViewBindingActivity does.
     */
    @Override
    public unnamed.ErrorSnackbar getErrorSnackbar() {
        if (errorSnackbar == null) {
            errorSnackbar = new unnamed.ErrorSnackbar(new unnamed.SnackbarHost(this));
        }
        return errorSnackbar;
    }
}
