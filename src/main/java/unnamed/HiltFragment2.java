/*
 * A fragment that draws a Compose screen backed by three view models and receives an AppService
 * from a component graph. Each view model is created lazily on its first getValue, from an owner
 * supplier plus store, extras and factory lambdas that the constructor builds. Attaching wraps the
 * base context in a component context and injects the service once, and generatedComponent builds
 * the component manager lazily under a lock. Content waits until the screen view model's state and
 * content flows emit non-null values. It then launches an effect keyed on the state and the
 * pending entry id and draws a surface holding the content.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.uuid.Uuid;
import reflect.KClasses;

public final class HiltFragment2 extends ComposeFragmentBase implements ComposableScreen, ComponentHolder {
    public ComponentContextWrapper componentContext;
    public volatile FragmentComponents componentManager;
    public AppService service;
    public FragmentCallback callback;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy screenViewModel;
    public final ViewModelLazy sessionViewModel;
    public final ViewModelLazy detailsViewModel;

    public HiltFragment2() {
        // All three view models are wired the same way: a lazy store owner, store and extras
        // lambdas that read that lazy, and a factory lambda that also receives this fragment.
        FragmentSupplier screenOwner = new FragmentSupplier(this, 0);
        StoreOwnerSupplier screenStoreOwner = new StoreOwnerSupplier(7, screenOwner);
        // This mode does no locking around first initialisation of the store-owner lazies.
        kotlin.LazyThreadSafetyMode mode = LazyMode.NONE;
        LazyValue screenLazy = Lazies.lazy(mode, screenStoreOwner);
        KClassRef screenClass = KClasses.classOf(ScreenViewModel.class);
        ViewModelStoreLambda screenStore = new ViewModelStoreLambda(screenLazy, 20);
        ViewModelStoreLambda screenExtras = new ViewModelStoreLambda(screenLazy, 21);
        ViewModelFactoryLambda screenFactory = new ViewModelFactoryLambda(this, screenLazy, 2);
        screenViewModel = new ViewModelLazy(screenClass, screenStore, screenFactory, screenExtras);
        FragmentRef sessionOwner = new FragmentRef(4, this);
        LazyValue sessionLazy = Lazies.lazy(mode, new StoreOwnerSupplier(6, sessionOwner));
        KClassRef sessionClass = KClasses.classOf(SessionViewModel.class);
        ViewModelStoreLambda sessionStore = new ViewModelStoreLambda(sessionLazy, 18);
        ViewModelStoreLambda sessionExtras = new ViewModelStoreLambda(sessionLazy, 19);
        ViewModelFactoryLambda sessionFactory = new ViewModelFactoryLambda(this, sessionLazy, 0);
        sessionViewModel = new ViewModelLazy(sessionClass, sessionStore, sessionFactory, sessionExtras);
        FragmentSupplier detailsOwner = new FragmentSupplier(this, 1);
        LazyValue detailsLazy = Lazies.lazy(mode, new StoreOwnerSupplier(8, detailsOwner));
        KClassRef detailsClass = KClasses.classOf(DetailsViewModel.class);
        ViewModelStoreLambda detailsStore = new ViewModelStoreLambda(detailsLazy, 22);
        ViewModelStoreLambda detailsExtras = new ViewModelStoreLambda(detailsLazy, 23);
        ViewModelFactoryLambda detailsFactory = new ViewModelFactoryLambda(this, detailsLazy, 1);
        detailsViewModel = new ViewModelLazy(detailsClass, detailsStore, detailsFactory, detailsExtras);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A repeated attach is allowed only for the same activity the existing component context
        // belongs to; an attach to a different activity fails this check.
        Checks.checkState(componentContext == null || FragmentComponents.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag makes injection happen at most once, whichever onAttach overload runs
        // first and even if both run.
        if (!injected) {
            injected = true;
            // The service comes from the singleton component's provider, which is reached by
            // casting the generated component to the injector implementation.
            service = (AppService) ((FragmentComponentImpl) (HiltFragment2Injector) generatedComponent()).singletonComponent.serviceProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            service = (AppService) ((FragmentComponentImpl) (HiltFragment2Injector) generatedComponent()).singletonComponent.serviceProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the component context wrapper rather
        // than the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the volatile field lets the unlocked first check see a
        // fully built manager, and the lock ensures that only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponents(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-1534944058);
        // The instance bit is 4 when this fragment changed since the last composition and 2
        // otherwise, and it is OR'ed with the caller's mask. For example, an unchanged fragment
        // with changed 0 gives dirty 2, so (dirty & 3) == 2 and the body may be skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposeState pending = PendingStates.remember(composer);
            ViewModelLazy screenViewModel = this.screenViewModel;
            StateSource stateSource = ((ScreenViewModel) screenViewModel.getValue()).state;
            ScreenState state = (ScreenState) FlowStates.collectAsState(stateSource, null, composer, 48).getValue();
            // Until the state flow has produced a value, the group is closed early and a restart
            // is registered, so the scope composes again once the state arrives. Start and end
            // calls must stay paired on every return path.
            if (state == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RestartLambda(this, changed, 0));
                }
                return;
            }
            ScreenContent content = (ScreenContent) FlowStates.collectAsState(((ScreenViewModel) screenViewModel.getValue()).content, null, composer, 48).getValue();
            // The same early exit applies while the content flow has no value, with its own
            // restart variant.
            if (content == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RestartLambda(this, changed, 1));
                }
                return;
            }
            CollectedState events = FlowStates.collect(((DetailsViewModel) detailsViewModel.getValue()).events, composer);
            Context context = (Context) composer.consume(Locals.context);
            PendingEntry entry = (PendingEntry) pending.getValue();
            Uuid pendingId = entry != null ? entry.id : null;
            // Non-short-circuit OR makes the composer record all four comparisons every time,
            // which keeps its slot reads in step between compositions.
            boolean invalid = composer.changedInstance(this) | composer.changed(state) | composer.changedInstance(context) | composer.changed(pending);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when any input changed, or on first composition when
            // the slot still holds the empty sentinel; otherwise the remembered one is reused.
            if (invalid || effect == ComposeSentinels.EMPTY) {
                ContentEffect created = new ContentEffect(this, state, context, pending, null, 2);
                composer.updateRememberedValue(created);
                effect = created;
            }
            // The effect restarts whenever the state or the pending entry id changes; a missing
            // pending entry gives a null key.
            Effects.launched(state, pendingId, (SuspendBlock) effect, composer);
            Surfaces.surface(0L, 0L, null, Composables.lambda(15240521, new ContentLambda(this, content, 6, events), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, changed, 2));
        }
    }

    /**
     * The body runs only while no component context exists, so the wrapper and the flag read from
     * the base context are set together once and kept for later calls.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            disableGetContextFix = HiltFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Context getContext() {
        // Without a base context, for example while detached, this returns null unless the flag
        // read at initialisation is set, in which case the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
