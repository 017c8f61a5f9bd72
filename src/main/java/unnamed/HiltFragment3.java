/*
 * A fragment that binds a screen layout, obtains a ScreenViewModel lazily and takes part in
 * component injection. On attach it creates a context wrapper once, fetches the generated
 * component once to mark injection as done, and builds a helper. When the binding is ready it
 * wires the two buttons and collects the view model's uiState in a scope taken from the view
 * lifecycle. getContext and the layout inflater hand out the wrapped context instead of the raw
 * one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public final class HiltFragment3 extends BaseFragment implements EventSink {
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix = false;
    public volatile ComponentManagerHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public MultiRoleHelper helper;

    public final LazyViewModel viewModel;

    /**
     * The view model is resolved lazily: the owner comes from a lazy value created with
     * ThreadSafety.NONE, and the store, extras and factory suppliers all read from it, so nothing
     * is created until viewModel.getValue() first runs.
     */
    public HiltFragment3() {
        super(ScreenBindingInflater.INSTANCE);
        OwnerProvider ownerProvider = new OwnerProvider(29, this);
        ProviderSwitch providerSwitch = new ProviderSwitch(0, ownerProvider);
        LazyValue ownerLazy = AppUtils.createFactory(ThreadSafety.NONE, providerSwitch);
        KClassRef viewModelClass = KotlinReflection.createKClass(ScreenViewModel.class);
        StateSupplier storeSupplier = new StateSupplier(ownerLazy, 12);
        StateSupplier extrasSupplier = new StateSupplier(ownerLazy, 13);
        ViewModelFactoryLambda factoryHolder = new ViewModelFactoryLambda(this, ownerLazy, 15);
        viewModel = new LazyViewModel(viewModelClass, storeSupplier, factoryHolder, extrasSupplier);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        ComponentContextWrapper c = this.componentContext;
        // A repeated attach passes only when the existing wrapper still resolves to the same
        // activity; otherwise checkState fails with the message below.
        boolean valid = (c == null || ComponentManagerHolder.findActivity(c) == activity);
        Preconditions3.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes injection run only once, even if both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            ((AppComponentImpl) (HiltFragment3Injector) generatedComponent()).getClass();
            this.helper = new MultiRoleHelper(17);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AppComponentImpl) (HiltFragment3Injector) generatedComponent()).getClass();
            this.helper = new MultiRoleHelper(17);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this inflater get the wrapping context instead of the plain one.
        return layoutInflater
                .cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each building a holder.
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
    public final void onBindingReady(ViewBindingBase binding, Bundle savedInstanceState) {
        ScreenBinding viewBinding = (ScreenBinding) binding;
        viewBinding.primaryButton.setOnClickListener(new ActionClickListener(25, viewBinding, this));
        viewBinding.secondaryButton.setOnClickListener(new ClickHandler(29, this));
        SuspendFlowAlt suspendFlow = new SuspendFlowAlt(
                ((ScreenViewModel) viewModel.getValue()).uiState,
                new ActionCoroutine(viewBinding, this, null, 15),
                3);
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getLifecycle();
        // Collection is tied to a scope taken from the view lifecycle owner, so it follows the
        // view's lifetime rather than the fragment's.
        DeleteHelper.launchIn(suspendFlow,
                ViewModelScopes.getScope(lifecycleOwner.getLifecycle()));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextChecker.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null, as it is before attach, this returns null unless the
        // fix is disabled, instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
