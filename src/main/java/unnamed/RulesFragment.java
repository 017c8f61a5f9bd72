/*
 * Fragment for the rules screen that gets its analytics dependency from a lazily created injection
 * component and records a screen view on first creation. Attaching wraps the context once and
 * injects once. onCreate then relies on the injected analytics. onBindingReady shows the back
 * control and launches a coroutine in the view lifecycle scope that works with a services state
 * flow and the binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RulesFragment extends BaseScreenFragment implements EventSink {
    /**
     * Created once by initContextWrapper and returned by getContext in place of the base context.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully published
     * holder.
     */
    public volatile ComponentManagerHolder componentManager;
    public Telemetry analytics;
    public boolean hasContextWrapper = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RulesFragment() {
        super(LayoutIds.RULES_LAYOUT);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        boolean z = true;
        // On a repeat attach, the existing wrapper must belong to the same activity; a different
        // activity fails the check.
        if (contextWrapper != null) {
            if (ComponentManagerHolder.getActivityOf(contextWrapper) != activity) {
                z = false;
            }
        }
        unnamed.Checks.check(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Calling both attach overloads is harmless, because initContextWrapper and injectIfNeeded
        // each act only the first time.
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh creation, so the screen view is tracked once and not again
        // after a restore.
        if (savedInstanceState == null) {
            Telemetry analytics = this.analytics;
            if (analytics != null) {
                unnamed.CatalogItems.trackScreen(analytics, "profile/other/rules");
            } else {
                // Analytics is set by injectIfNeeded during attach. If it is still null, fail is
                // called and the throw null ends the method.
                unnamed.ErrorHandler.fail("analytics");
                throw null;
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return ResultUtils.wrapFactory(this, factory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the holder, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.get();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle savedInstanceState) {
        RulesBinding binding = (RulesBinding) viewBinding;
        super.onBindingReady(binding, savedInstanceState);
        getState().showBack();
        StateFlow lookup = CallerIdentityResolver.servicesState;
        Context context = binding.root.getContext();
        context.getClass();
        StateFlow accountLookup = CallerIdentityResolver.getServicesState(context);
        SuspendDispatcher2 suspendDispatcher2 = new SuspendDispatcher2(accountLookup, 15);
        LifecycleOwner serviceHolder = getViewLifecycleOwner();
        CoroutineStateMachine coroutineStateMachine2 = new CoroutineStateMachine(suspendDispatcher2, null, binding, this, 5);
        CoroutineScope scope = ScopeUtils.scopeOf(serviceHolder);
        unnamed.CoroutineTask7 coroutineTask1 = new unnamed.CoroutineTask7(serviceHolder, coroutineStateMachine2, null, 4);
        // The coroutine is launched in the scope of the view lifecycle owner, not the fragment's
        // own lifecycle.
        unnamed.CoroutineLauncher.launch(scope, null, null, coroutineTask1, 3);
    }

    @Override
    public final int getInsetsMode() {
        return 0;
    }

    public final void initContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ComponentContextWrapper(context, this);
            // Records whether the base context was already wrapped; getContext uses this to decide
            // whether to return the wrapper while detached.
            this.hasContextWrapper = ContextHelper.isWrapped(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a failing lookup is not retried on the next
            // attach.
            this.injected = true;
            FragmentEntryPoint fragmentEntryPoint = (FragmentEntryPoint) generatedComponent();
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) fragmentEntryPoint;
            Object telemetryProvider = componentImpl.singletonComponent.analyticsProvider.get();
            this.analytics = (Telemetry) telemetryProvider;
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!this.hasContextWrapper) {
                return null;
            }
        }
        initContextWrapper();
        return this.hiltContext;
    }
}
