/*
 * Hosts the parent's contact-suggestion flow as a navigation graph of three fragment screens and
 * keeps a component holder for the activity. The constructor registers a callback for when a
 * context becomes available. onCreate turns on edge-to-edge, runs the superclass creation, tells
 * the holder the activity was created, and then pads the binding's root for insets.
 * configureNavigation declares the graph, onNavigationReady follows the controller's back stack in
 * a coroutine tied to the lifecycle, and onDestroy informs the holder last.
 */
package com.garvivel.messenger.parent.suggestions;

import androidx.lifecycle.ViewModelProvider;

import android.content.Context;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garvivel.android.messenger.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityComponentHolder;
import androidx.activity.EdgeToEdge;
import unnamed.ChildrenRepository;
import unnamed.CollectBlock;
import unnamed.CollectionFragment;
import unnamed.NavigationHostActivity;
import unnamed.ContentBinding;
import unnamed.ParentToolbarActivityBinding;
import unnamed.ContextCallback;
import unnamed.CreationExtrasSupport;
import unnamed.RouteArguments;
import unnamed.StateKeys;
import unnamed.BaseDialogFragment;
import unnamed.EventSink;
import unnamed.Failures;
import unnamed.RouteDeclarer;
import androidx.navigation.NavDestination;
import kotlinx.coroutines.flow.Flow;
import unnamed.CoroutineLauncher;
import unnamed.FragmentTags;
import unnamed.GraphBuilder;
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder;
import unnamed.PaddingInsetsListener;
import unnamed.KotlinReflection;
import unnamed.ContinuationTask;
import unnamed.LayoutUtils;
import unnamed.LifecycleScopes;
import unnamed.MessageFormatter;
import androidx.navigation.NavController;
import unnamed.PresenterFragment;
import unnamed.RequestContext;
import unnamed.SuggestionsFragment;
import unnamed.SuspendFlowMapper;
import unnamed.SuspendLambdaImpl;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.WindowInsetsHelper;

public final class SuggestContactActivity extends NavigationHostActivity implements EventSink {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Created at most once by getComponentManager; it is volatile so a thread that sees it
     * non-null also sees the fully built holder.
     */
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ChildrenRepository savedState;

    public SuggestContactActivity() {
        super();
        // Registered in the constructor so the callback is in place before any context becomes
        // available to the activity.
        this.addOnContextAvailableListener(new ContextCallback(this, 11));
    }

    @Override
    public final void onNavigationReady(NavController localSetupContext, Bundle savedInstanceState) {
        // SuspendFlowMapper derives a flow from the current back stack. distinctUntilChanged drops
        // a value equal to the one before it, and transformLatest cancels the running transform
        // whenever a new value arrives, so only the newest back stack state is worked through.
        Flow mapped = FlowKt.transformLatest(FlowKt.distinctUntilChanged(new SuspendFlowMapper(localSetupContext.getCurrentBackStack(), 27)), new SuspendLambdaImpl(null, this, 14));
        CollectBlock collector = new CollectBlock(mapped, null, this, 23);
        // The collector runs in a coroutine launched in the scope that LifecycleScopes returns for
        // this activity's lifecycle.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(getLifecycle()), null, null, new ContinuationTask(this, collector, null, 21), 3);
    }

    @Override
    public final void configureNavigation(NavController localSetupContext) {
        String startTag = FragmentTags.SUGGESTIONS;
        NavController controller = localSetupContext;
        // The graph starts at the route children/, which is the route the first destination below
        // is declared under; all three screens share the same title label.
        GraphBuilder config = new GraphBuilder(controller.getNavigatorProvider(), "children/");
        Context context = localSetupContext.getContext();
        RouteDeclarer builder = new RouteDeclarer(context, config, 1);
        // Each fragment class is checked before it is declared. If it extends BaseDialogFragment,
        // Failures.raise is called with its class name and the method returns, so setGraph runs
        // only when all three checks pass and all three destinations have been added.
        if (!BaseDialogFragment.class.isAssignableFrom(PresenterFragment.class)) {
            FragmentNavigatorDestinationBuilder presenterHost = builder.destination(KotlinReflection.createKClass(PresenterFragment.class), "children/");
            presenterHost.setLabel(context.getText(R.string.parents_suggest_contacts_title));
            NavDestination presenterDestination = presenterHost.build();
            ArrayList destinations = config.destinations;
            destinations.add(presenterDestination);
            String suggestionsRoute = FragmentTags.SUGGESTIONS;
            if (!BaseDialogFragment.class.isAssignableFrom(SuggestionsFragment.class)) {
                FragmentNavigatorDestinationBuilder suggestionsHost = builder.destination(KotlinReflection.createKClass(SuggestionsFragment.class), suggestionsRoute);
                suggestionsHost.setLabel(context.getText(R.string.parents_suggest_contacts_title));
                RequestContext style = StateKeys.SELECTED_IDS;
                // Both the suggestions screen and the collection screen declare SELECTED_IDS as a
                // required argument through RouteArguments.
                RouteArguments.requiredArgument(suggestionsHost, style);
                destinations.add(suggestionsHost.build());
                String collectionRoute = FragmentTags.COLLECTION;
                if (!BaseDialogFragment.class.isAssignableFrom(CollectionFragment.class)) {
                    FragmentNavigatorDestinationBuilder collectionHost = builder.destination(KotlinReflection.createKClass(CollectionFragment.class), collectionRoute);
                    collectionHost.setLabel(context.getText(R.string.parents_suggest_contacts_title));
                    RouteArguments.requiredArgument(collectionHost, style);
                    destinations.add(collectionHost.build());
                    controller.setGraph(config.build(), null);
                    return;
                }
                Failures.raise(MessageFormatter.withClassName(KotlinReflection.createKClass(CollectionFragment.class), "Trying to declare a fragment using the dialog class: "));
                return;
            }
            Failures.raise(MessageFormatter.withClassName(KotlinReflection.createKClass(SuggestionsFragment.class), "Trying to declare a fragment using the dialog class: "));
            return;
        }
        Failures.raise(MessageFormatter.withClassName(KotlinReflection.createKClass(PresenterFragment.class), "Trying to declare a fragment using the dialog class: "));
    }

    public final ActivityComponentHolder getComponentManager() {
        // Uses double-checked locking: the unlocked read skips the lock once the holder exists,
        // and the second read under the lock keeps two racing threads from each building a holder.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void createBase(Bundle savedInstanceState) {
        // The holder is told of creation only after the superclass onCreate has returned.
        super.onCreate(savedInstanceState);
        this.getComponentManager().onActivityCreate();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped rather than replaced, with this activity passed to
        // CreationExtrasSupport.
        return CreationExtrasSupport.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().getComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before createBase, and the binding is read only after it, once
        // the superclass onCreate has run.
        EdgeToEdge.enable(this);
        this.createBase(savedInstanceState);
        CoordinatorLayout root = ((ParentToolbarActivityBinding)this.getBinding()).getRoot();
        PaddingInsetsListener insets = new PaddingInsetsListener(527, true);
        WindowInsetsHelper.installInsetsListener(root, insets);
    }

    @Override
    public final void onDestroy() {
        // The superclass is destroyed first, and the holder is told afterwards.
        super.onDestroy();
        this.getComponentManager().onActivityDestroy();
    }
}
