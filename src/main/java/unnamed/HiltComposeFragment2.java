/*
 * A fragment that draws its UI with Compose and gets its dependencies from a component manager
 * created on first use. On attach, the host context is wrapped in a HiltContextWrapper. On the
 * first attach only, a ResourceHolder is pulled from the singleton component. The layout inflater
 * and getContext go through that same wrapper. The QuizViewModel comes through a ViewModelLazy
 * built from three lambdas bound to this fragment, and renderContent shows an AppScaffold whose
 * content calls ScreenContentLambda5.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.jvm.internal.ClassReference;

public final class HiltComposeFragment2 extends ComposeFragment implements EventSink {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager built by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public HiltContextWrapper componentContext;
    public ResourceHolder injectedFactory;
    /**
     * Set once in initInjection from ContextUtils.isHiltContext on the host context. While it is
     * false and the fragment has no host context, getContext returns null.
     */
    public boolean disableGetContextFallback = false;
    public final ViewModelLazy viewModelLazy;
    public final Object componentLock = new Object();
    /**
     * Makes the field injection happen once, so a second attach does not fetch another
     * ResourceHolder.
     */
    public boolean injected = false;

    public HiltComposeFragment2() {
        KClass quizViewModelClass = Reflection.getOrCreateKotlinClass(QuizViewModel.class);
        
        FragmentLambda storeRegistry = new FragmentLambda(this, 0);
        FragmentLambda activityRequestRegistry = new FragmentLambda(this, 1);
        FragmentLambda signInRegistry = new FragmentLambda(this, 2);
        // The argument order is lambda 0, then 2, then 1.
        ViewModelLazy viewModelHandler = new ViewModelLazy(quizViewModelClass, storeRegistry, signInRegistry, activityRequestRegistry);
        
        this.viewModelLazy = viewModelHandler;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        HiltContextWrapper contextActivity = this.componentContext;
        // A fragment attached again to a different activity fails here, because an existing
        // componentContext must wrap the same activity.
        Preconditions3.check(contextActivity == null || ComponentManager.contextOf(contextActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initInjection();
        if (!this.injected) {
            this.injected = true;
            HiltActivity activityManager = (HiltActivity) (FragmentInjector) this.generatedComponent();
            Utils singletonComponent = activityManager.singletonComponent;
            // The ResourceHolder comes from the singleton component's resourceHolder provider.
            this.injectedFactory = (ResourceHolder) singletonComponent.resourceHolder.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initInjection();
        if (!this.injected) {
            this.injected = true;
            HiltActivity activityManager = (HiltActivity) (FragmentInjector) this.generatedComponent();
            Utils singletonComponent = activityManager.singletonComponent;
            this.injectedFactory = (ResourceHolder) singletonComponent.resourceHolder.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a HiltContextWrapper bound to this fragment as
        // their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // ViewModels requested without an explicit factory go through this factory, which
        // ResultUtils.wrap builds around the default one for this fragment.
        return ResultUtils.wrap(this, superFactory);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once under componentLock, and later calls
        // skip the lock.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        ComponentManager manager = this.componentManager;
        return manager.generatedComponent();
    }

    @Override
    public final void renderContent(final int n, Composer composer) {
        composer.startRestartGroup(1694180052);
        // The change bits are 4 if this fragment instance differs from the last composition and 2
        // if it is the same; they are merged with the caller's flags n.
        int changed = composer.changed(this) ? 4 : 2;
        final int n2 = changed | n;
        // Example: n = 0 with an unchanged fragment gives n2 = 2, so (n2 & 3) == 2 and the group
        // may be skipped; any other low-bit value forces the body to run.
        if (composer.shouldExecute((n2 & 3) != 0x2, n2 & 0x1)) {
            AppScaffoldKt.AppScaffold(0L, 0L, null, null, ComposeLambdaFactory.create(2021432684, new ScreenContentLambda5(15, this), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // re-runs this content when the scope is recomposed
            DispatchFunction2 dispatchFunction2 = new DispatchFunction2(this, n, 27);
            endRestartGroup.updateScope(dispatchFunction2);
        }
    }

    public final void initInjection() {
        // Runs only once, because after componentContext is set later calls do nothing; the flag
        // therefore reflects the first host context.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new HiltContextWrapper(context, this);
            Context context2 = super.getContext();
            this.disableGetContextFallback = ContextUtils.isHiltContext(context2);
        }
    }

    @Override
    public final Context getContext() {
        // Example: with a null host context and the flag false, this returns null. With the flag
        // true, it returns the wrapper made earlier.
        if (super.getContext() == null && !this.disableGetContextFallback) {
            return null;
        }
        this.initInjection();
        return this.componentContext;
    }
}
