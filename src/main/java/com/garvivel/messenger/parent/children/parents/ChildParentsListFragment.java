/*
 * Shows the parents of a child as a list and offers an add button. The list data comes from a
 * cached repository resource for the ChildParentKeys.PARENTS key, combined with the device status
 * stream, and is pushed into a ChildParentsAdapter. That happens through a collector launched via
 * ParentsListRepeater with the view lifecycle and STARTED. The fragment's own Model supplies the
 * avatar repository given to the adapter, plus a state flow whose values go to ParentsListEvents.
 * The list itself uses the repository and child id from getChildModel.
 */
package com.garvivel.messenger.parent.children.parents;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import args.StateArgs;

import callbacks.RepositoryCallback;

import child.ChildArgs;
import child.ChildBindingFragment;
import child.ClickHandler;

import com.garvivel.messenger.parent.children.ChildBaseFragment;

import kotlinx.coroutines.flow.Flow;

import common.Callback;

import databinding.ChildParentsListBinding;

import viewmodels.ViewModelLazies;

import unnamed.ReadOnlyState;
import flows.Source;
import unnamed.States;

import handlers.FragmentHandler;

import java.util.UUID;

import unnamed.LazyValue;

import parentsui.ParentsCollector;
import parentsui.ParentsCombiner;
import parentsui.ParentsListEvents;
import parentsui.ParentsListInflater;
import parentsui.ParentsListRepeater;

import producers.FragmentProducer;

import reflect.KClasses;

import unnamed.AvatarRepository;
import repository.ChildParentKeys;
import repository.ChildRepository;
import repository.ParentsLoader;
import repository.ParentsRefresh;

import states.Idle;

import status.DeviceStatus;

import unnamed.Launcher;

import ui.ChildParentsAdapter;
import unnamed.LifecycleScopes;

import unnamed.Flows;
import util.Helpers;
import unnamed.Lazies;
import util.Lists;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import androidx.viewbinding.ViewBinding;

public final class ChildParentsListFragment extends ChildBindingFragment {
    public final ViewModelLazy viewModel$delegate;
    public static final int DEFAULT_MODE = 0;

    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final AvatarRepository avatars;
        public final UUID childId;
        public final MutableStateFlow stateFlow;
        public final ReadOnlyState flow;

        public Model(SavedStateHandle state, ChildRepository childRepository, AvatarRepository avatarRepository) {
            this.stateFlow = States.create(Idle.INSTANCE);
            this.repository = childRepository;
            this.avatars = avatarRepository;
            // Saved state must hold a UUID under ChildArgs.childIdKey for this cast to succeed.
            this.childId = (UUID) StateArgs.require(state, ChildArgs.childIdKey);
            this.flow = new ReadOnlyState(this.stateFlow);
        }
    }

    public ChildParentsListFragment() {
        super(4, ParentsListInflater.INSTANCE);
        // The store, extras and factory producers share this single owner lazy, so all three
        // resolve against the same owner.
        LazyValue ownerLazy = Lazies.lazy(new OwnerProducer(20, new FragmentProducer(8, this)));
        this.viewModel$delegate = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 17), new ExtrasProducer(ownerLazy, 17), new FactoryProducer(this, ownerLazy, 17));
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
        ChildParentsListBinding binding = (ChildParentsListBinding) viewBinding;
        // Lifecycle of the fragment's view, handed to the adapter
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getLifecycle();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        Model model = (Model) this.viewModel$delegate.getValue();
        // The adapter receives the view's lifecycle rather than the fragment's, so anything it
        // ties to that lifecycle ends when the view is destroyed, even though the fragment may
        // live on.
        final ChildParentsAdapter adapter = new ChildParentsAdapter(lifecycle, model.avatars, new Callback(27, this), new FragmentHandler(16, this));
        RecyclerView recyclerView = binding.list;
        recyclerView.setAdapter(adapter);
        // Declares that adapter changes do not alter the RecyclerView's own size, which lets it
        // skip laying itself out again on each change.
        recyclerView.setHasFixedSize(true);
        Lists.decorate(recyclerView);
        ChildBaseFragment.ChildModel childModel = getChildModel();
        ChildRepository repository = childModel.repository;
        UUID childId = childModel.childId;
        // List data uses the repository and child id from getChildModel; the childId field of this
        // fragment's Model plays no part here.
        ParentsLoader loader = new ParentsLoader(repository, childId, 1);
        // cachedResource takes the loader, the cache observation for the PARENTS key, a refresh
        // step and a repository callback, and returns the Source that the combine below consumes.
        Source parents = Helpers.cachedResource(loader, repository.cache.observe(ChildParentKeys.PARENTS), new ParentsRefresh(repository, null), new RepositoryCallback(11, repository));
        Context context = e0();
        // ParentsCombiner receives values from both the parents source and the device status
        // stream, which goes through Flows.distinct first.
        Flow combined = Flows.combine(parents, Flows.distinct(DeviceStatus.observe(context)), ParentsCombiner.INSTANCE);
        // Collect the parents while the view is at least started
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        ParentsCollector collector = new ParentsCollector(combined, null, adapter);
        // Collection runs inside ParentsListRepeater with the view owner and STARTED, launched in
        // that owner's scope, so it is bound to the view and not to the fragment.
        Launcher.launch(LifecycleScopes.scopeOf(owner), null, 0, new ParentsListRepeater(owner, state, collector, null), 3);
        binding.add.setOnClickListener(new ClickHandler(2, this));
        Model current = (Model) this.viewModel$delegate.getValue();
        // Each state from the model's read-only flow is handed to ParentsListEvents with this
        // fragment.
        Flows.launchIn(Flows.onEach(new ParentsListEvents(this, null), current.flow), LifecycleScopes.scopeOf(A()));
    }
}
