/*
 * Fragment for a setup screen whose view is a ComposeView, with dependencies pulled from a lazily
 * built injection component. On attach, inject first wraps the host context, then injectIfNeeded
 * fetches the analytics tracker once. onCreate uses that tracker to log the screen on a fresh
 * start and registers a result listener under "email". The wrapper context is used for inflation
 * and returned by getContext, and the SetupViewModel is built only when viewModelProvider is first
 * read.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;
import kotlin.LazyThreadSafetyMode;

public final class AppSettingsFragment
        extends BaseFragment2
        implements EventSink {
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that other threads see the holder fully built once the double-checked lock in
     * generatedComponent publishes it.
     */
    public volatile ComponentManagerHolder generatedComponent;
    public AnalyticsTracker analytics;
    /**
     * Set from ContextFixes.isFixDisabled on the first inject. When true, getContext keeps
     * returning the wrapper even after super.getContext() is null.
     */
    public boolean hasHostContext = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag makes only the first call fetch
     * the tracker.
     */
    public boolean isInjected = false;
    public final ViewModelLazy viewModelProvider;

    public AppSettingsFragment() {
        super(SetupBindingInflater.INSTANCE);
        ProducerFunction ownerProducer = new ProducerFunction(5, this);
        ProducerFunction storeOwnerProducer = new ProducerFunction(6, ownerProducer);
        // LazyThreadSafetyMode.NONE resolves the owner without locking, so it must first be read
        // from a single thread.
        LazyValue storeOwner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClassRef viewModelClass = KotlinReflection.createKClass(SetupViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 8);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 9);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 19);
        this.viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Passes on the first attach, or when the existing wrapper still wraps this same activity.
        // Reattaching a kept instance to a new activity fails here.
        Preconditions3.checkState(componentContext == null || ComponentManagerHolder.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        this.injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh creation, so restoring after recreation does not log the
        // screen again.
        if (bundle == null) {
            AnalyticsTracker analytics = this.analytics;
            if (analytics == null) {
                Objects3.throwUninitialized("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(analytics, "Setup/parent", "email", true, 8);
        }
        ValueHolder8.setResultListener(this, "email", new DispatchFunction2(20, this));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment see the wrapper context instead of the plain host
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManagerHolder(this);
                }
            }
        }
        return this.generatedComponent.componentManager();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactsSearchBinding binding = (ContactsSearchBinding)viewBinding;
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which ties
        // it to the fragment's view.
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView composeView = binding.root;
        composeView.setViewCompositionStrategy(strategy);
        SetupScreenContent content = new SetupScreenContent(this, 1);
        composeView.setContent(new ContentLambda11(content, true, 268056106));
    }

    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.hasHostContext = ContextFixes.isFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.isInjected) {
            this.isInjected = true;
            this.analytics = (AnalyticsTracker)((FragmentComponentImpl)(BubbleState2)this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and hasHostContext is false. Otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        this.inject();
        return this.componentContext;
    }
}
