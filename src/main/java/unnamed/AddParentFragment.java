/*
 * Hosts the add-parent screen as an injected Compose fragment. On attach it builds a context
 * wrapper and then pulls the analytics tracker from the generated component. onCreate logs the
 * screen view only on first creation. Two ViewModels, one for the child and one for the add-parent
 * flow, are each created on first use through their own lazy owner. getContext and
 * onGetLayoutInflater hand out the wrapped context, and Content draws the screen inside
 * AppScaffold.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;

public final class AddParentFragment extends BaseComposeFragment implements EventSink {
    public final ViewModelLazy childViewModel;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ComponentManagerHolder componentManager;
    public final Object componentLock;
    public AnalyticsTracker analytics;
    public final ViewModelLazy addParentViewModel;
    /**
     * Set once inject has run, so repeated onAttach calls do not fetch the tracker again.
     */
    public boolean injected;
    public ComponentContextWrapper componentContextWrapper;
    public boolean needsContextFix;

    public AddParentFragment() {
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
        AddParentOwnerLambda ownerLambda = new AddParentOwnerLambda(this, 0);
        ProducerLambda producer = new ProducerLambda(14, ownerLambda);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode means no locking, so the lazy owner and both ViewModels must be first read
        // from a single thread.
        LazyValue lazy = AppUtils.lazyOf(mode, producer);
        this.childViewModel = new ViewModelLazy(KotlinReflection.createKClass(ChildViewModel.class), new ViewModelStoreLambda(lazy, 4), new ViewModelFactoryLambda(this, lazy, 1), new ViewModelStoreLambda(lazy, 5));
        LazyValue addParentLazy = AppUtils.lazyOf(mode, new ProducerLambda(15, new AddParentOwnerLambda(this, 1)));
        this.addParentViewModel = new ViewModelLazy(KotlinReflection.createKClass(AddParentViewModel.class), new ViewModelStoreLambda(addParentLazy, 6), new ViewModelFactoryLambda(this, addParentLazy, 0), new ViewModelStoreLambda(addParentLazy, 7));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a new activity fails here, because the wrapper from
        // the first attach still refers to the old activity.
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
        // A non-null bundle means the fragment is being restored, so the screen view is not
        // tracked a second time.
        if(bundle != null) {
            return;
        }

        AnalyticsTracker analyticsTracker = this.analytics;
        if(analyticsTracker != null) {
            AnchorTypes.trackScreen(analyticsTracker, "profile/children/detail/parents/add");
            return;
        }

        // analytics is still null only if inject did not run. The helper reports it, and throw
        // null makes sure an exception follows either way.
        Objects3.throwUninitialized("analytics");
        throw null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the component context wrapper instead of the
        // plain context.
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
        composer.startRestartGroup(34503279);
        // Bit 4 marks this fragment as changed and 2 as unchanged. With changed = 0 and an
        // unchanged fragment, dirty is 2, so (dirty & 3) != 2 is false and the body may be
        // skipped.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if(composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableLambda composeModifier = ComposeLambdaFactory.rememberLambda(1365462791, new ScreenContentLambda5(2, this), composer);
            AppScaffoldKt.AppScaffold(0L, 0L, ResourceColorUtils.holder, null, composeModifier, composer, 24576, 11);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            // Gives the restart scope a lambda built from this fragment and the original changed
            // flags, for use when the scope recomposes.
            restartScope.updateScope(new RecomposeLambda(this, changed, 18));
        }
    }

    public final void initComponentManager() {
        if(this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixes.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if(!this.injected) {
            this.injected = true;
            this.analytics = (AnalyticsTracker) ((FragmentComponentImpl) (AddParentFragmentInjector) this.generatedComponent()).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix flag off, the fragment acts detached. Otherwise the
        // wrapper is created if needed and returned.
        if(super.getContext() == null && this.needsContextFix == false) {
            return null;
        }

        this.initComponentManager();
        return this.componentContextWrapper;
    }
}
