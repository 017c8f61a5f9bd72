/*
 * A Compose-rendered fragment that sets up its dependency component on first attach and gives a
 * wrapped context to the inflater and to getContext. The component manager is created once under a
 * lock and then reused. A ScreenViewModel is obtained lazily through a factory, the content is
 * drawn inside AppScaffold, and navigateBackToChildren pops the navigation back stack to the
 * "children/" route.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public class HiltFragment4 extends ComposeFragment implements EventSink {

    /**
     * Volatile so that generatedComponent's double-checked locking sees a fully built holder from
     * other threads.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards both onAttach variants so the session store is created only once per instance.
     */
    public boolean injected = false;
    /**
     * Records the warm-up check result; getContext uses it to return the wrapper even when the
     * base context is null.
     */
    public boolean contextReady;
    public ComponentContextWrapper hiltContext;
    public CallSettings fragmentComponent;
    public final ViewModelLazy viewModelProvider;

    public HiltFragment4() {
        contextReady = false;
        ProducerLambda producer = new ProducerLambda(27, HiltFragment4.this);
        ProducerLambda owner = new ProducerLambda(28, producer);
        // LazyMode.NONE gives an unsynchronized lazy value for the factory that the ViewModelLazy
        // providers share.
        StatefulValue factory = AppUtils.createFactory(LazyMode.NONE, owner);
        KClass kclass = KotlinReflection.createKClass(ScreenViewModel.class);
        viewModelProvider = new ViewModelLazy(kclass,
                new StateValueProvider(factory, 26), new ViewModelFactoryLambda(this, factory, 3),
                new StateValueProvider(factory, 27));

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach is allowed only when it is to the same activity that the existing
        // wrapper resolves to; otherwise the precondition fails with the message given.
        Preconditions3.check(this.hiltContext == null ||
                        ComponentManagerHolder.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        // The wrapper must exist before injection, and the session store is then created from the
        // singleton component.
        if (!injected) {
            injected = true;
            fragmentComponent = ((FragmentComponentImpl) (FragmentInjector)
                    this.generatedComponent()).singletonComponent.createSessionStore();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ServiceContainer graph = ((FragmentComponentImpl) (FragmentInjector) this.generatedComponent()).singletonComponent;
            fragmentComponent = graph.createSessionStore();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a component-aware context wrapper, so views inflated with it
        // see that wrapper.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void renderContent(int index, Composer composer) {
        composer.startReplaceGroup(-2113789517);
        ComposableLambda content = ComposeLambdaFactory.create(242677787,
                new ScreenContentLambda5(6, this),
                composer
        );
        // startReplaceGroup and endReplaceGroup must stay paired around this call, using the fixed
        // group key above.
        AppScaffoldKt.AppScaffold(0L, 0L, SurfaceDefaults.DEFAULT, null, content, composer, 24576, 11);
        composer.endReplaceGroup();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null; the second check stops two
        // threads from each creating one.
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return componentManager.get();
    }

    @Override
    public final Context getContext() {
        // Returns the cached wrapper, creating it first if needed; it returns null only when there
        // is no base context and the warm-up check did not pass.
        if ((super.getContext() != null) || contextReady) {
            ensureContextWrapper();
            return hiltContext;
        }else return null;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the contextReady flag are set together, and only on the first call.
        if (hiltContext == null) {
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = ContextReferenceWarmUp.check(super.getContext());
        }
    }

    public void navigateBackToChildren() {
        NavController flowStack = ChatHostAccessor.find(this);
        String basePrefix = ApiPaths2.basePrefix;
        String caption = "navigating back to: ".concat("children/");
        // Logs at level 4 only when that level is enabled for the "navigation" tag; the
        // crash-reporter breadcrumb is written either way.
        if (LogUtils.isLoggable(4, "navigation")) {
            LogUtils.log(4, "navigation", caption, null);
        }
        ClientCache.factory.crashReporter().log("[navigation] ".concat(caption));
        // Pops back to the "children/" destination, keeping that destination itself and without
        // saving the popped state.
        flowStack.popBackStack("children/", false, false);
    }
}
