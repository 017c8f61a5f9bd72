/*
 * Fragment that renders a child's settings screen in Compose and takes part in component
 * injection. Both onAttach overloads build a context wrapper once and look up the generated
 * component once, guarded by injected; getContext hands out that wrapper, and generatedComponent
 * creates its holder lazily under componentLock. renderContent collects the screen's child and
 * relation flows and draws nothing until both are non-null. It then starts an effect for the child
 * entry, shows alert and confirm dialogs from ChildSettingsViewModel state, and lays out an
 * AppScaffold whose body receives the collected states.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import androidx.lifecycle.Lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import viewmodels.FactoryProducer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Arrays;
import java.util.WeakHashMap;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class HiltBaseFragment2 extends ComposeFragment implements EventSink {
    public ComponentContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built holder.
     */
    public volatile ComponentManagerHolder componentManager;
    /**
     * True when the first base context passed ContextChecks.isValidContext; lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Set on first attach so the component lookup runs at most once, even if both onAttach
     * overloads are called.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelProvider;

    /**
     * The store owner is created lazily with LazyThreadSafetyMode.NONE, which adds no locking; the
     * store, extras and factory producers all read that same owner.
     */
    public HiltBaseFragment2() {
        OwnerProducerLambda ownerProducer = new OwnerProducerLambda(15, this);
        OwnerProducerLambda storeOwnerProducer = new OwnerProducerLambda(16, ownerProducer);
        LazyValue storeOwner = Lazies.create(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = KotlinReflection.createKClass(ChildSettingsViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 18);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 19);
        FactoryProducer factoryProducer = new FactoryProducer(this, storeOwner, 24);
        viewModelProvider = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A first attach has no wrapper and passes; a later attach must come from the same
        // activity the wrapper was built on.
        q34.a(componentContextWrapper == null || ComponentManagerHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (this.injected) {
            return;
        }
        // The cast and getClass() that follow only check that the component is a non-null
        // InjectorEntry, throwing otherwise.
        this.injected = true;
        ((InjectorEntry) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((InjectorEntry) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ComponentContextWrapper built from the inflater and this fragment
        // as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryWrappers.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The outer check skips the lock once the holder exists; this inner check stops
                // two threads that both saw null from making two holders.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        composer.startRestartGroup(-542571483);
        // Bit 4 means this fragment instance changed and 2 means unchanged; e.g. changed 0 with
        // the same instance gives dirty 2, so (dirty & 3) == 2 and the body may be skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State childState = FlowCollectors.collectAsStateWithLifecycle(getScreenArgs().childFlow, null, composer, 48);
            State relationState = FlowCollectors.collectAsStateWithLifecycle(getScreenArgs().relationFlow, null, composer, 48);
            MutableState userState = PreviewFixtures.rememberDefaultUser(composer);
            ChildEntry childEntry = (ChildEntry) childState.getValue();
            ChildParentRelation childParentRelation = (ChildParentRelation) relationState.getValue();
            Object stateFactory = composer.rememberedValue();
            Object empty = Empty.VALUE;
            // Each rememberedValue check against Empty.VALUE reads the next slot of the
            // composition, so these calls must run in the same order on every recomposition.
            if (stateFactory == empty) {
                stateFactory = new IntStateFactory(15);
                composer.updateRememberedValue(stateFactory);
            }
            ScreenStateHolder stateHolder = (ScreenStateHolder) CanvasHelpers.lookupByClassName(ScreenStateHolder.class, (Function0) stateFactory, composer, 48);
            // Until both flows have emitted non-null values, the group is ended here with
            // restarter variant 0 and nothing is drawn; returning skips the endRestartGroup at the
            // bottom.
            if (childEntry == null || childParentRelation == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentRestarter(this, changed, 0));
                    return;
                }
                return;
            }
            Boolean enabled = childEntry.enabled;
            // The child effect is rebuilt when the entry instance or this fragment changes.
            boolean entryChanged = composer.changedInstance(childEntry) | ((dirty & 14) == 4);
            Object childEffect = composer.rememberedValue();
            if (entryChanged || childEffect == empty) {
                childEffect = new ChildEffect(childEntry, this, null, 1);
                composer.updateRememberedValue(childEffect);
            }
            Effects.launchedEffect((SuspendFunction2) childEffect, composer, enabled);
            ViewModelLazy viewModelLazy = this.viewModelProvider;
            MutableState alertState = FlowCollectors.collectStateValue(((ChildSettingsViewModel) viewModelLazy.getValue()).alertFlow, composer);
            DialogState alert = (DialogState) alertState.getValue();
            // (dirty & 14) == 4 means this fragment changed, so dialog callbacks that capture it
            // are recreated only then.
            boolean thisChanged = (dirty & 14) == 4;
            Object alertConfirm = composer.rememberedValue();
            if (thisChanged || alertConfirm == empty) {
                alertConfirm = new DialogActions(this, 0);
                composer.updateRememberedValue(alertConfirm);
            }
            boolean thisChanged2 = (dirty & 14) == 4;
            Object alertDismiss = composer.rememberedValue();
            if (thisChanged2 || alertDismiss == empty) {
                alertDismiss = new DialogActions(this, 1);
                composer.updateRememberedValue(alertDismiss);
            }
            DialogHost.show(alert, (Function1) alertConfirm, (Function1) alertDismiss, composer, 0);
            MutableState confirmState = FlowCollectors.collectStateValue(((ChildSettingsViewModel) viewModelLazy.getValue()).confirmFlow, composer);
            DialogState confirm = (DialogState) confirmState.getValue();
            // The accept callback also captures the state holder, so it is rebuilt when either one
            // changes.
            boolean holderChanged = (4 == (dirty & 14)) | composer.changedInstance(stateHolder);
            Object confirmAccept = composer.rememberedValue();
            if (holderChanged || confirmAccept == empty) {
                confirmAccept = new SwitchInvokable(15, this, stateHolder);
                composer.updateRememberedValue(confirmAccept);
            }
            boolean thisChanged3 = (dirty & 14) == 4;
            Object confirmDismiss = composer.rememberedValue();
            if (thisChanged3 || confirmDismiss == empty) {
                confirmDismiss = new DialogActions(this, 2);
                composer.updateRememberedValue(confirmDismiss);
            }
            DialogHost.show(confirm, (Function1) confirmAccept, (Function1) confirmDismiss, composer, 0);
            ParentRelation parentRelation = childParentRelation.parentRelation;
            CallerIdentity user = (CallerIdentity) userState.getValue();
            // The saved state is keyed on the parent relation and the user's key, which is null
            // while no user is set; its factory is rebuilt when the relation or the user state
            // instance changes.
            Object[] keys = {parentRelation, user != null ? user.key : null};
            boolean relationChanged = composer.changedInstance(childParentRelation) | composer.changedInstance(userState);
            Object savedFactory = composer.rememberedValue();
            if (relationChanged || savedFactory == empty) {
                savedFactory = new DispatchTask3(26, childParentRelation, userState);
                composer.updateRememberedValue(savedFactory);
            }
            Function0 callback2 = (Function0) savedFactory;
            MutableState savedState = (MutableState) SavedStates.rememberSaved(MutableState.class.getName().hashCode(), callback2, composer, Arrays.copyOf(keys, 2));
            WeakHashMap holders = WindowInsetsHolder.HOLDERS;
            // The scaffold receives the safe-drawing insets, and the body gets the state objects
            // rather than their current values, along with the entry and relation.
            AppScaffoldKt.AppScaffold(0L, 0L, WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), null, ComposeLambdaFactory.composableLambda(-905240947, new ContentBody(stateHolder, childEntry, this, childParentRelation, savedState, userState, alertState, confirmState), composer), composer, 24576, 11);
        } else {
            composer.skipToGroupEnd();
        }
        // This restarter, variant 1, reruns renderContent with the same changed flags when the
        // group is invalidated.
        ScopeUpdateScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ContentRestarter(this, changed, 1));
        }
    }

    /**
     * Opens Routes.ROUTE for this screen's child id; the getClass() calls throw
     * NullPointerException if the controller or route is null.
     */
    public final void sendRequest() {
        NavController navigator = NavControllers.find(this);
        Uuid childId = getScreenArgs().childId;
        navigator.getClass();
        String route = Routes.ROUTE;
        route.getClass();
        Group2.navigate(navigator, route, new RouteArgs(childId, null, 0), null, 4);
    }

    /**
     * Builds the wrapper only once; later calls keep it even if the base context changed, which
     * the check in onAttach(Activity) limits.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextReady = ContextChecks.isValidContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and no valid one was recorded; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }
}
