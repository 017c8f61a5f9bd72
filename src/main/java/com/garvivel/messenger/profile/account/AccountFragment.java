/*
 * An account screen fragment that, on attach, wraps its context and injects a notifier, a monitor
 * and a children repository from a component it creates lazily. When the view is created it starts
 * five collectors on the view lifecycle scope: account status combined with children, whether a
 * self child exists, monitor state, view-model events and view-model state. Each collector
 * receives the binding so it can update the screen. It also wires a click listener to each
 * section. onAttach always runs before onViewCreated, so the repository and monitor are already
 * injected when the flows are built. Resuming the screen cancels the "account" notification.
 */
package com.garvivel.messenger.profile.account;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.Flow;
import accountlayout.AccountBinding;

import accountscreen.AccountBindingFactory;
import accountscreen.AccountClickListener;
import accountscreen.AccountFragmentInjector;
import accountscreen.ChildrenCollector;
import accountscreen.ChildrenCombiner;
import accountscreen.ChildrenRepeater;
import accountscreen.EventsCollector;
import accountscreen.EventsRepeater;
import accountscreen.MonitorCollector;
import accountscreen.MonitorRepeater;
import accountscreen.SectionClickListener;
import accountscreen.SelfChildCollector;
import accountscreen.SelfChildRepeater;
import accountscreen.StateCollector;
import accountscreen.StateRepeater;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import base.BindingFragment;

import androidx.viewbinding.ViewBinding;

import callbacks.ResultCallback;

import com.garvivel.messenger.profile.SectionButton;

import common.MappedFlow;
import unnamed.AppNotifier;
import common.QueryResultFlow;

import componentapi.ComponentSource;

import unnamed.ContextFix;

import contracts.ResultContract;

import unnamed.Launcher;

import dao.ChildDao;
import dao.ChildQueryCallable;

import database.QueryFlowSource;
import database.SqlQuery;

import unnamed.FragmentComponentImpl;
import unnamed.ServiceContainer;

import viewmodels.FactoryProducer;

import flow.CombineFlow;
import unnamed.FlowOps;
import flow.StateSource;

import flowutils.TransformFlow;

import fragments.ViewOwner;

import hilt.FragmentFactories;

import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentHolder;

import unnamed.ClassRefs;

import unnamed.LazyMode;
import unnamed.LazyValue;

import owners.OwnerProducer;

import unnamed.LazyViewModel;

import monitoring.Monitor;

import notifications.AccountStatus;
import unnamed.Args3;

import producers.FragmentProducer;

import unnamed.ChildrenRepository;

import screens.AccountViewModel;

import sql.SqlQueries;

import unnamed.ViewModelStoreLambda;

import unnamed.Checks;

import tagging.ViewTagger;
import kotlin.reflect.KClass;

public final class AccountFragment extends BindingFragment implements ComponentSource {
    /**
     * Null until initializeComponentContext first runs; after that getContext returns this wrapper
     * instead of the host context.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Holds the ContextFix.isDisabled result taken when the wrapper is made; getContext uses it to
     * decide whether a missing host context gives null.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a holder that another thread
     * has fully built under the lock.
     */
    public volatile FragmentComponentHolder componentManager;
    public Args3 notifier;
    public Monitor monitor;
    public ChildrenRepository childrenRepository;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the fields are fetched, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;
    public final LazyViewModel viewModel;
    /**
     * Registered in the constructor, which meets the Activity Result API rule that registration
     * must happen before the fragment is created.
     */
    public final ActivityResultLauncher activityLauncher;

    public AccountFragment() {
        super(AccountBindingFactory.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(this, 13);
        // A single lazily produced owner is shared by the store, extras and factory producers, so
        // all three resolve against the same owner.
        LazyValue storeOwner = Checks.lazyOf(LazyMode.NONE, new OwnerProducer(ownerProducer, 23));
        KClass viewModelClass = ClassRefs.classOf(AccountViewModel.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(storeOwner, 20);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(storeOwner, 21);
        FactoryProducer factoryProducer = new FactoryProducer(this, 19, storeOwner);
        viewModel = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        ResultContract contract = new ResultContract(3);
        activityLauncher = registerForActivityResult(contract, new ResultCallback(this, 13));
    }

    // Shows the group only while at least one of its children is visible.
    public static final void updateGroupVisibility(AccountFragment fragment, LinearLayout layout) {
        // Starts as VISIBLE and stops at the first visible child; only running past the last child
        // turns it to GONE. Example: children GONE, VISIBLE, GONE stop at index 1 and stay
        // VISIBLE, while an empty layout becomes GONE at once.
        int visibility = View.VISIBLE;
        int index = 0;
        while (true) {
            if (index >= layout.getChildCount()) {
                visibility = View.GONE;
                break;
            }
            int next = index + 1;
            View child = layout.getChildAt(index);
            // A null child for an index below getChildCount is treated as out of range.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getVisibility() == View.VISIBLE) {
                break;
            }
            index = next;
        }
        layout.setVisibility(visibility);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A non-null wrapper means an earlier attach took place; the activity behind it must be
        // the one now attaching, otherwise checkState fails with this message.
        Checks.checkState(componentContext == null || FragmentComponentHolder.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads run the same pair of steps, and both steps are idempotent, so an attach
        // through both paths is harmless.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with the component wrapper as its context, so views inflated by
        // this fragment see the wrapped context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each time the screen resumes, cancels the notification with tag "account" and ID 1
        // through the injected notifier.
        final Args3 notifier = this.notifier;
        ((AppNotifier) notifier).cancelNotification(1, "account");
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the holder exists,
        // and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped with this fragment, so view models created through it can
        // come from the injection component.
        return FragmentFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        // The cast holds because AccountBindingFactory, passed to the superclass constructor,
        // produces this binding type.
        final AccountBinding binding = (AccountBinding) viewBinding;
        final Context ctx = binding.root.getContext();

        StateSource accountState = AccountStatus.observe(ctx);
        MappedFlow accountFlow = new MappedFlow(accountState, 1);
        Flow childrenFlow = ChildrenRepository.observeChildren(childrenRepository);
        // Account status, after mapping, is combined with the repository's children flow, so the
        // collector gets an update when either changes.
        CombineFlow combined = new CombineFlow(accountFlow, childrenFlow, ChildrenCombiner.INSTANCE, 0);
        LifecycleOwner owner = getViewLifecycleOwner();
        ChildrenCollector childrenCollector = new ChildrenCollector(combined, null, binding, this);
        // Collection runs through a repeater tied to the view lifecycle owner, so it is bound to
        // the view's lifetime rather than the fragment's; the later launches follow the same
        // pattern.
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new ChildrenRepeater(owner, childrenCollector, null), 3);

        ChildDao childDao = childrenRepository.database.childDao();
        // Yields true when at least one Child joined to a ChildParent row has isSelf set.
        SqlQuery query = SqlQueries.acquire(0,
                "SELECT COUNT(*) > 0 FROM Child JOIN ChildParent ON Child.uuid == ChildParent.childId WHERE isSelf");
        // These are the two tables the query reads.
        String[] tables = {"Child", "ChildParent"};
        ChildQueryCallable callable = new ChildQueryCallable(childDao, query, 5);
        QueryFlowSource source = new QueryFlowSource(false, childDao.db, tables, callable, null);
        Flow hasSelfChild = FlowOps.adapt(new QueryResultFlow(source));
        LifecycleOwner selfChildOwner = getViewLifecycleOwner();
        SelfChildCollector selfChildCollector = new SelfChildCollector(hasSelfChild, null, binding, this);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(selfChildOwner), null, null, new SelfChildRepeater(selfChildOwner, selfChildCollector, null), 3);

        // Monitor state is transformed before it reaches the collector, which updates the binding.
        TransformFlow monitorFlow = new TransformFlow(monitor.state, 29);
        LifecycleOwner monitorOwner = getViewLifecycleOwner();
        MonitorCollector monitorCollector = new MonitorCollector(monitorFlow, null, binding, this);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(monitorOwner), null, null, new MonitorRepeater(monitorOwner, monitorCollector, null), 3);

        SectionButton children = binding.children;
        // The tags go on the button views; both parent identifier buttons share the tag
        // "parent_identifier".
        ViewTagger.tag(children, "children");
        // The integer picks the action within the listener class; each AccountClickListener below
        // gets a different number from 0 to 10, and the two SectionClickListeners get 0 and 1.
        children.setOnClickListener(new SectionClickListener(this, binding, 0));

        SectionButton suggestion = binding.suggestion;
        ViewTagger.tag(suggestion, "suggestion");
        suggestion.setOnClickListener(new SectionClickListener(this, binding, 1));

        binding.logout.setOnClickListener(new AccountClickListener(this, 7));

        SectionButton parentIdentifier = binding.parentIdentifier;
        ViewTagger.tag(parentIdentifier, "parent_identifier");
        parentIdentifier.setOnClickListener(new AccountClickListener(this, 8));

        SectionButton parentIdentifierAlternate = binding.parentIdentifierAlternate;
        ViewTagger.tag(parentIdentifierAlternate, "parent_identifier");
        parentIdentifierAlternate.setOnClickListener(new AccountClickListener(this, 9));

        SectionButton parentConsent = binding.parentConsent;
        ViewTagger.tag(parentConsent, "parent_consent");
        parentConsent.setOnClickListener(new AccountClickListener(this, 10));

        SectionButton phoneVerify = binding.phoneVerify;
        ViewTagger.tag(phoneVerify, "phone_verify");
        phoneVerify.setOnClickListener(new AccountClickListener(this, 0));

        binding.email.setOnClickListener(new AccountClickListener(this, 1));

        binding.privacy.setOnClickListener(new AccountClickListener(this, 2));

        SectionButton password = binding.password;
        ViewTagger.tag(password, "password");
        password.setOnClickListener(new AccountClickListener(this, 3));

        binding.personalData.setOnClickListener(new AccountClickListener(this, 5));

        binding.deleteAccount.setOnClickListener(new AccountClickListener(this, 6));

        binding.pseudonym.setOnClickListener(new AccountClickListener(this, 4));

        final LazyViewModel vm = this.viewModel;
        // Reading the lazy value here creates the view model on first access, after the fragment
        // is attached.
        AccountViewModel eventsModel = (AccountViewModel) vm.getValue();
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        EventsCollector eventsCollector = new EventsCollector(eventsModel.events, null, binding);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(eventsOwner), null, null, new EventsRepeater(eventsOwner, eventsCollector, null), 3);

        AccountViewModel stateModel = (AccountViewModel) vm.getValue();
        // Only view-model state is mapped before collection; events are collected as they come.
        MappedFlow stateFlow = new MappedFlow(stateModel.state, 1);
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        StateCollector stateCollector = new StateCollector(stateFlow, null, binding, this);
        Launcher.launch(LifecycleOwnerKt.getLifecycleScope(stateOwner), null, null, new StateRepeater(stateOwner, stateCollector, null), 3);
    }

    /**
     * Wraps the host context only on the first call; it uses super.getContext so it does not
     * re-enter the overridden getContext.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            getContextFixDisabled = ContextFix.isDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Reaches the singleton container through the fragment component, whose providers
            // supply the three injected fields.
            final ServiceContainer component = ((FragmentComponentImpl) (AccountFragmentInjector) generatedComponent()).singletonComponent;
            this.notifier = (Args3) component.notifierProvider.get();
            this.monitor = (Monitor) component.monitorProvider.get();
            this.childrenRepository = (ChildrenRepository) component.childrenRepository.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, returns null; otherwise makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
