/*
 * Shows a child's list of parents in an injected Compose fragment. Attach, injection, context
 * wrapping and screen tracking follow the same steps as the add-parent fragment, and the
 * parent-action ViewModel is created lazily. Content collects the parent list and the child from
 * the inherited child ViewModel and the action state from its own ViewModel. It also keeps the
 * selected parent id in saveable state and hands action results to ActionStateEffects. It draws
 * AppScaffold only once both the child and the list have loaded.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.uuid.Uuid;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ParentsFragment extends ChildProfileFragment implements EventSink {
    public boolean injected;
    public final Object componentLock;
    public boolean needsContextFix;
    public ComponentContextWrapper componentContextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile ComponentManagerHolder componentManager;
    public final ViewModelLazy parentsViewModel;
    public AnalyticsTracker analytics;

    public ParentsFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(17, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(18, ownerProducer);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
        // Not synchronized, so the first access must happen on a single thread.
        LazyValue lazy = AppUtils.lazyOf(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        this.parentsViewModel = new ViewModelLazy(KotlinReflection.createKClass(ParentsViewModel.class), new ViewModelStoreLambda(lazy, 10), new ViewModelFactoryLambda(this, lazy, 16), new ViewModelStoreLambda(lazy, 11));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a retained fragment is reattached to another activity, since the wrapper from
        // the first attach still refers to the old one.
        StateChecks.checkState(this.componentContextWrapper == null || ComponentManagerHolder.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        this.inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only the first creation is tracked; restoring from a bundle skips it.
        if(bundle != null) {
            return;
        }

        AnalyticsTracker analyticsTracker = this.analytics;
        if(analyticsTracker != null) {
            AnchorTypes.trackScreen(analyticsTracker, "profile/children/detail/parents");
            return;
        }

        // Reached only if injection did not run. throw null makes sure the call fails even if the
        // helper returns.
        Objects3.throwUninitialized("analytics");
        throw null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapped, component-aware context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if(this.componentManager == null) {
            Object object = this.componentLock;
            synchronized(object) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManagerHolder(this);
                    return this.componentManager.generatedComponent();
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(-2062651037);
        // With changed = 0, an unchanged fragment gives dirty 2 and the body may be skipped, while
        // a changed one gives 4.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if(composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The initial-value supplier is remembered once, so rememberSaveable receives the same
            // object on every recomposition.
            if(initial == empty) {
                initial = new InitialValueLambda(7);
                composer.updateRememberedValue(initial);
            }
            // Holds the selected parent's Uuid or null, and survives configuration changes through
            // saved state.
            MutableState selectedParentId = (MutableState) SaveableState.rememberSaveable(48, (ValueSupplier) initial, composer, inputs);
            State parentsState = StateCollection.collectAsState(this.getChildViewModel().parentsState, null, composer, 48);
            // Starts from ParentsActionIdle until the ViewModel emits a value.
            MutableState actionState = StateCollection.collectAsState(((ParentsViewModel) this.parentsViewModel.getValue()).actionState, ParentsActionIdle.INSTANCE, composer, 48);
            ParentsActionState actionValue = (ParentsActionState) actionState.getValue();
            boolean actionInvalid = composer.changedInstance(this) | composer.changed(selectedParentId);
            Object onAction = composer.rememberedValue();
            // Rebuilt when the fragment or the selection state object changes, so the callback
            // captures the current ones.
            if(actionInvalid || onAction == empty) {
                onAction = new DualCaptureLambda(17, this, selectedParentId);
                composer.updateRememberedValue(onAction);
            }
            ValueCallback actionCallback = (ValueCallback) onAction;
            boolean fragmentChanged = composer.changedInstance(this);
            Object onDismiss = composer.rememberedValue();
            if(fragmentChanged || onDismiss == empty) {
                onDismiss = new ParentsFragmentLambda(this, 0);
                composer.updateRememberedValue(onDismiss);
            }
            // Reacts to the current action state using the action callback and the dismiss
            // callback.
            ActionStateEffects.handle(actionValue, actionCallback, (ValueCallback) onDismiss, composer, 0);
            List parents = (List) parentsState.getValue();
            boolean selectionInvalid = composer.changed((Uuid) selectedParentId.getValue()) | composer.changed(parents);
            Object selected = composer.rememberedValue();
            // Recomputed only when the selected id or the parent list changes; otherwise the
            // remembered match is reused.
            if(selectionInvalid || selected == empty) {
                // Find the parent entry whose id matches the saved selection
                if((Uuid) selectedParentId.getValue() != null && parents != null) {
                    // Takes the first relation whose parent uuid equals the id. For uuids [u1, u2]
                    // and selection u2 it yields the second entry. For an id not in the list it
                    // yields null, and a null id or null list also gives null.
                    Iterator iterator = parents.iterator();
                    while(true) {
                        Object candidate;
                        if(iterator.hasNext()) {
                            candidate = iterator.next();
                            if(!Objects3.areEqual(((ChildParentRelation) candidate).parent.uuid, (Uuid) selectedParentId.getValue())) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        selected = (ChildParentRelation) candidate;
                        break;
                    }
                } else {
                    selected = null;
                }
                // Stores null as well, so a missing match stays cached until the inputs change.
                composer.updateRememberedValue(selected);
            }
            ChildParentRelation selectedParent = (ChildParentRelation) selected;
            ItemHolder childProfile = (ItemHolder) StateCollection.collectAsState(this.getChildViewModel().childState, null, composer, 48).getValue();
            // Until the child loads, nothing is drawn. The group is closed here and a restart is
            // registered, and the method returns so that the group is not ended twice.
            if(childProfile == null) {
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if(restartScope != null) {
                    restartScope.updateScope(new ParentsRestartLambda(this, changed, 0));
                    return;
                }
                return;
            }
            // A null list still opens and closes an empty replace group, which keeps the group
            // structure alike in both branches.
            if(parents != null) {
                composer.startReplaceGroup(-338937225);
                WeakHashMap viewMap = WindowInsetsRegistry.viewMap;
                // The content lambda captures the resolved parent, the id state, the child, the
                // list and the action state.
                AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, ComposeLambdaFactory.rememberLambda(-78694016, new ParentsContentLambda(selectedParent, this, selectedParentId, childProfile, parents, actionState), composer), composer, 24576, 11);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-337607201);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            // Registers a restart built from this fragment and the original changed flags.
            restartScope.updateScope(new ParentsRestartLambda(this, changed, 1));
        }
    }

    public final void initComponentManager() {
        if(this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // needsContextFix is set only when the wrapper is first made and is not read again on
            // later attaches.
            this.needsContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            // Runs once per instance because of the injected flag.
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (ParentsFragmentInjector) this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is off. Otherwise it
        // returns the wrapper, creating it first if needed.
        if(super.getContext() == null && this.needsContextFix == false) {
            return null;
        }

        this.initComponentManager();
        return this.componentContextWrapper;
    }
}
