/*
 * Hosts the signup screen as a Compose view inside a fragment that injects its own dependencies.
 * The constructor only sets up a lazy view-model lookup. On attach, the fragment wraps the context
 * once and injects analytics once, from a component created lazily under a lock. onCreate logs a
 * setup event on first creation and listens for signup results, and the Compose content is
 * installed once the view binding exists. Injection has to happen before onCreate, because
 * onCreate reads analytics.
 */
package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.ComposeView;

public final class SignupFragment extends BaseFragment2 implements EventSink {

    /**
     * Wraps the host context so that the inflater and getContext hand out the fragment's wrapped
     * context. It is created only once, in ensureComponentContext.
     */
    private HiltContextWrapper componentContext;

    /**
     * Volatile, so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile ComponentManager componentManager;

    public Telemetry analytics;

    /**
     * Read from the host context when the wrapper is made. When true, it lets getContext keep
     * returning the wrapper after the base context is null.
     */
    private boolean isCompatRetained = false;

    private final Object componentLock = new Object();

    private boolean injectedDone = false;

    /**
     * The view model is resolved only on first access, through the store, extras and factory
     * producers built below.
     */
    public final LazyValue viewModelProvider;

    public SignupFragment() {
        super(CoreCompositionInflater2.INSTANCE);
        ProducerLambda ownerLambda = new ProducerLambda(13, this);
        ProducerLambda storeOwnerLambda = new ProducerLambda(14, ownerLambda);
        // Made with thread-safety mode NONE, so the store-owner lookup is not synchronized.
        Lazy storeOwner = ResultUtils.createFactory(ThreadSafetyMode.NONE, storeOwnerLambda);
        KClass viewModelClass = ClassRefs.createKClass(SignupViewModelHolder.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 16);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 17);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, storeOwner, 23);
        this.viewModelProvider = new LazyValue(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final LayoutInflater onCreateLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater globalInflater = super.onCreateLayoutInflater(savedInstanceState);
        // Clones the inflater with the wrapped context so that views inflated through it see that
        // context.
        return globalInflater.cloneInContext(new HiltContextWrapper(globalInflater, this));
    }

    @Override
    public final void onAttach(Activity context) {
        hasCalledSuper = true;
        HiltContextWrapper componentContext = this.componentContext;
        // Re-attaching is allowed only with the same activity; a different one fails this check.
        Preconditions3.check(componentContext == null || ComponentManager.unwrapActivity(componentContext) == context, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the event only on a fresh start, not when the fragment is rebuilt from saved state.
        if (savedInstanceState == null) {
            Telemetry analytics = this.analytics;
            // analytics is set by injectIfNeeded during attach. A null here means injection did
            // not run, and the call fails instead of continuing.
            if (analytics == null) {
                ErrorHandler.fail("analytics");
                throw null;
            }
            CatalogItems.trackEvent(analytics, "Setup/parent", "accountForMe", true, 8);
        }
        ValueHolder8.listen(this, "signup", new DispatchFunction2(21, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        ContactsSearchBinding contactSearchBinding = (ContactsSearchBinding) binding;
        ViewCompositionStrategy viewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        ComposeView binding2 = contactSearchBinding.composeView;

        binding2.setViewCompositionStrategy(viewCompositionStrategy);
        // The Compose content is disposed with the view tree's lifecycle, so it follows the
        // fragment's view rather than the fragment.
        binding2.setContent(new ComposableBlock(new SettingsContentLambda(this, 1), true, 268056106));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock on the common path. The second
        // test stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context contextUnsafe = super.getContext();
            this.componentContext = new HiltContextWrapper(contextUnsafe, this);
            this.isCompatRetained = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        // The flag is set before the provider is read, so a second attach call does not inject
        // again.
        if (!this.injectedDone) {
            this.injectedDone = true;
            this.analytics = (Telemetry) ((FragmentComponentImpl) (SignupFragment_GeneratedInjector) this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the compat flag is off, this returns null. Otherwise
        // it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.isCompatRetained) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

}
