/*
 * A Hilt-injected fragment that shows a child's contacts as Compose content inside AppScaffold. On
 * attach it builds a context wrapper from the component manager and injects analytics once. The
 * component manager is created lazily under a lock. On a fresh creation it records a screen view.
 * Two view models are created on demand: ChildContactsViewModel through a lazily resolved owner,
 * and GroupsViewModel through lambdas bound to this fragment.
 */
package unnamed;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.WeakHashMap;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class ChildContactsFragment extends ComposeFragment implements EventSink {
    /**
     * Built on first attach or first getContext and then reused; inflated views and getContext
     * callers receive this wrapper instead of the base context.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a manager created under the lock in generatedComponent is seen by threads
     * that read it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public Analytics analytics;
    /**
     * Read from GetContextFix when the wrapper is built; when true, getContext keeps returning the
     * wrapper after the base context is gone.
     */
    public boolean getContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject run its lookup only once, although both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * The owner is resolved with LazyThreadSafetyMode.NONE, so it has no locking and must be
     * touched from one thread only.
     */
    public final ViewModelLazy viewModelDelegate;
    public final ViewModelLazy groupsViewModelDelegate;

    public ChildContactsFragment() {
        ChildContactsLambda ownerProducer = new ChildContactsLambda(this, 3);
        ProducerLambda ownerInitializer = new ProducerLambda(12, ownerProducer);
        Lazy owner = AppUtils.createFactory(LazyThreadSafetyMode.NONE, ownerInitializer);
        ClassReference kClass = KotlinReflection.createKClass(ChildContactsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(owner, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(owner, 1);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, 13);
        // Store and extras are built from the same lazy owner, so both read one owner instance;
        // the factory also receives this fragment.
        viewModelDelegate = new ViewModelLazy(kClass, storeProducer, factoryProducer, extrasProducer);
        ClassReference groupsClass = KotlinReflection.createKClass(GroupsViewModel.class);
        ChildContactsLambda groupsStore = new ChildContactsLambda(this, 0);
        ChildContactsLambda groupsExtras = new ChildContactsLambda(this, 1);
        ChildContactsLambda groupsFactory = new ChildContactsLambda(this, 2);
        // GroupsViewModel has no shared owner: its store, extras and factory come from lambdas
        // bound to this fragment, as variants 0 to 2.
        groupsViewModelDelegate = new ViewModelLazy(groupsClass, groupsStore, groupsFactory, groupsExtras);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach passes only when the existing wrapper still resolves to this same
        // activity; a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreation from saved state passes a bundle, so only a fresh creation records the
        // screen view.
        if (bundle == null) {
            Analytics analytics = this.analytics;
            if (analytics == null) {
                // analytics is set by inject during onAttach, which runs before onCreate; arriving
                // here without it throws.
                Intrinsics.throwUninitializedPropertyAccessException("analytics");
                throw null;
            }
            AnchorTypes.trackScreen(analytics, "profile/children/detail/contacts");
            return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the component wrapper, so views it inflates get that wrapper as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested through it can be supplied by
        // the component.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked test skips the lock once a manager exists, and the
        // test inside the lock stops two threads that both saw null from each making a manager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(709449735);
        // Adds 4 when this instance changed and 2 when it did not. For example, with changed 0 an
        // unchanged instance gives dirty 2, so dirty & 3 is 2 and the composer may skip; a changed
        // instance gives 4, dirty & 3 is 0, and the body runs.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppScaffoldKt.AppScaffold(0L, 0L, ScaffoldInsets.current(composer).content, null,
                    ComposeLambdaFactory.create(-1187278737, new ChildContactsContent(1, this), composer), composer, 24576, 11);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart, so the composer can call renderContent again for this fragment
            // with the same flags when the group is invalidated.
            scope.updateScope(new ChildContactsRestart(this, changed));
        }
    }

    public final void initializeComponentContext() {
        // The first call alone builds the wrapper and reads the fix flag, both from the base
        // context as it is at that moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            getContextFixDisabled = GetContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a call that re-enters during the lookup does
            // not inject again.
            injected = true;
            // generatedComponent creates the manager on first use; analytics is then read from the
            // singleton component's provider.
            analytics = (Analytics) ((FragmentComponentImpl) (ChildContactsInjector) generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is gone this returns null, unless the fix flag is set; in that
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
