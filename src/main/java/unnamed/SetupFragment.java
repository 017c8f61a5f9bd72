/*
 * Setup screen fragment that shows Compose content in a bound view and takes its dependencies from
 * a lazily built component. Attaching wraps the context and injects the analytics tracker once,
 * and a fresh creation logs a screen view. When the binding is ready, the Compose content is set
 * to be disposed with the view tree's lifecycle. getContext hands out the wrapped context, and the
 * layout inflater is cloned onto a wrapper so inflated views see it too.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

public final class SetupFragment extends BaseFragment2 implements EventSink {
    public final LazyViewModelRef viewModel;
    public volatile ComponentManagerHolder componentManager;
    public AnalyticsTracker analytics;
    public ComponentContextWrapper hiltContext;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean hasContext = false;

    public SetupFragment() {
        super(SetupBindingInflater.INSTANCE);
        ProducerLambda fragmentProducer = new ProducerLambda(7, this);
        ProducerLambda ownerProducer = new ProducerLambda(8, fragmentProducer);
        // The owner is computed lazily without locking and shared by the store and extras
        // producers, so the view model is resolved against one owner.
        LazyValue owner = AppUtils.createFactory(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = ClassRefs.of(SetupViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 10);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 11);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 20);
        this.viewModel = new LazyViewModelRef(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.hiltContext;
        // A fragment attached again must reach the same activity as its existing wrapper,
        // otherwise the state check fails.
        Preconditions3.checkState(componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a new instance rather than a restore, so the screen view is not
        // logged again after recreation.
        if (bundle == null) {
            AnalyticsTracker analyticsTracker = this.analytics;
            if (analyticsTracker == null) {
                // Analytics is still null when injection has not run; the throw keeps the method
                // from continuing.
                ErrorHandler.throwUninitializedProperty("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(analyticsTracker, "Setup/parent", "phoneNumberValidation", true, 8);
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent callers create only one
        // holder.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ContactsSearchBinding binding = (ContactsSearchBinding) viewBinding;
        ViewCompositionStrategy strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView composeView = binding.composeView;
        composeView.setViewCompositionStrategy(strategy);
        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(268056106, true, new SetupContentLambda(this, 1)));
    }

    public final void ensureContext() {
        // The wrapper is built once; later attaches reuse it.
        if (hiltContext == null) {
            this.hiltContext = new ComponentContextWrapper(super.getContext(), this);
            this.hasContext = ContextFixes.isEnabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The component is cast to FragmentComponentImpl and the tracker comes from its
            // singleton component's provider; the injected flag keeps this to one run.
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (SetupFragmentInjector)
                    generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base fragment has no context and none was flagged by
        // ContextFixes; otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }
}
