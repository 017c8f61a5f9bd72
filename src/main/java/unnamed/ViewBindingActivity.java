/*
 * Base activity that inflates its view binding in onCreate with the supplied inflater and sets the
 * binding's root as the content view. It then calls onBindingCreated so subclasses can work with
 * the binding. getBinding is valid only after that inflation.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function3;

public abstract class ViewBindingActivity extends BaseActivity implements ViewModelStoreProvider {
    public ViewBinding binding;
    public final Function3 bindingInflater;
    public final StatefulValue storeLazy;

    public void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
    }

    public ViewBindingActivity(Function3 bindingInflater) {
        this.bindingInflater = bindingInflater;
        // The error snackbar is created lazily on first access with LazyThreadSafetyMode.NONE,
        // which means no synchronization, so access must stay on a single thread.
        this.storeLazy = AppUtils.createFactory(LazyThreadSafetyMode.NONE, new LazyInitializer(8, this));
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            // Reading the binding before onCreate inflates it throws rather than returning null.
            Checks.throwUninitialized("binding");
            throw null;
        }
        return viewBinding;
    }

    @Override
    public ErrorSnackbar getErrorSnackbar() {
        return (ErrorSnackbar) this.storeLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with a null parent and attach set to false, the usual view-binding inflate
        // arguments, because setContentView attaches the root on the next line.
        this.binding = (ViewBinding) this.bindingInflater.invoke(layoutInflater, null, Boolean.FALSE);
        setContentView(getBinding().getRoot());
        onBindingCreated(getBinding(), savedInstanceState);
    }
}
