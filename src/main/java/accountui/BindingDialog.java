package accountui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import unnamed.ComponentManagerHolder;
import unnamed.ViewModelFactories;

/**
 * The view-binding dialog that the screens of this package extend: a base.BindingDialog under this package's name.
 * It is also the dialogs' Hilt entry point (what Hilt's generated base class of an @AndroidEntryPoint dialog
 * does): its default view-model factory is the graph's HiltViewModelFactory, so a dialog's Model
 * (an AppComponent.VIEW_MODELS key) is built with its injected ApiClient and Context.
 */
public abstract class BindingDialog extends base.BindingDialog implements GeneratedComponentManager<Object> {
    private volatile ComponentManagerHolder componentManager;
    private final Object componentManagerLock = new Object();

    public BindingDialog(Function3 bindingInflater) {
        super(bindingInflater);
    }

    public BindingDialog(int screenIndex, Function3 bindingInflater) {
        super(screenIndex, bindingInflater);
    }

    /** The dialog's fragment component, built from its host activity's on first use. */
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
