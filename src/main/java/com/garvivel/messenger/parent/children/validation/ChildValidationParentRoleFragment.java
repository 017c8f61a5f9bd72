/*
 * Runs the step where the parent's own role toward the child is chosen. The child row is combined
 * with this child's ChildParent rows flagged isSelf and collected with collectLatest. The fragment
 * also collects the child stream, and the view model's selection and role flows both separately
 * and together. Every collection is tied to the view lifecycle owner at STARTED. navigateToRoute
 * moves on to the next step with the child id as its argument. The view model reads its child id
 * from the saved-state arguments.
 */
package com.garvivel.messenger.parent.children.validation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import args.ChildArgs;
import args.ChildArgsBuilder;

import androidx.viewbinding.ViewBinding;

import com.garvivel.messenger.parent.children.ChildBaseFragment.ChildModel;

import kotlinx.coroutines.flow.Flow;

import content.Idle;

import converters.UuidConverter;

import unnamed.Launcher;

import dao.ChildDaoCallable;
import dao.ChildDaoImpl;

import databinding.ParentRoleBinding;

import unnamed.ReadOnlyState;
import flow.StateFactory;


import java.util.UUID;

import unnamed.LazyValue;

import nav.Navigator;

import navhost.NavHosts;

import navigation.NavigationExtensions;

import queries.QueryPool;

import reflect.KClasses;

import repositories.ChildRepository;

import roomflow.FlowBuilder;

import savedstate.SavedStates;

import unnamed.LifecycleScopes;

import sqlite.SqlQuery;

import steps.ChildValidationStepFragment;
import steps.NextStepRoute;
import steps.ParentRoleBindingInflater;
import steps.ParentRoleChildCollector;
import steps.ParentRoleChildRepeat;
import steps.ParentRoleCombiner;
import steps.ParentRoleRoleCollector;
import steps.ParentRoleRoleRepeat;
import steps.ParentRoleSelectionCollector;
import steps.ParentRoleSelectionRepeat;
import steps.ParentRoleStateCollector;
import steps.ParentRoleStateRepeat;

import suppliers.FragmentSupplier;

import transforms.CombineTransform;

import ui.UiExtensions;

import unnamed.Flows;
import unnamed.Lazies;
import unnamed.StateFlows;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.OwnerSupplier;
import viewmodels.StoreProducer;

import viewmodels.ViewModelLazies;

public final class ChildValidationParentRoleFragment extends ChildValidationStepFragment {
    /**
     * Resolved lazily through getModel(). The owner, store, extras and factory producers all share
     * one owner lazy.
     */
    public final ViewModelLazy viewModel;

    public ChildValidationParentRoleFragment() {
        super(1, ParentRoleBindingInflater.INSTANCE);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(11, this);
        LazyValue ownerLazy = Lazies.unsafeLazy(new OwnerSupplier(23, fragmentSupplier));
        this.viewModel = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 20), new ExtrasProducer(ownerLazy, 20), new FactoryProducer(this, ownerLazy, 20));
    }

    public final Model getModel() {
        // The cast holds because the lazy was built with KClasses.of(Model.class). The first call
        // creates the view model.
        return (Model) this.viewModel.getValue();
    }

    public final void navigateToRoute() {
        Navigator navigator = NavHosts.findNavController(this);
        // The id comes from the shared ChildModel, not from this fragment's Model, although the
        // Model also holds a childId.
        UUID uuid = getChildModel().childId;
        String route = NextStepRoute.route;
        // ChildArgsBuilder wraps the child id so the next step's Model can read it back under
        // ChildArgs.key, the way this step's Model does.
        NavigationExtensions.navigate(navigator, route, new ChildArgsBuilder(uuid, null, 0), null, 4);
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
        final ParentRoleBinding binding = (ParentRoleBinding) viewBinding;
        ChildModel model = getChildModel();
        ChildRepository repository = model.repository;
        UUID childId = model.childId;
        // distinct stops repeat emissions of an unchanged child row from reaching the combine
        // below.
        Flow childFlow = Flows.distinct(repository.database.childDao().observeChild(childId));
        // Links of this child flagged as belonging to the current user
        ChildModel linkModel = getChildModel();
        ChildRepository linkRepository = linkModel.repository;
        UUID linkChildId = linkModel.childId;
        ChildDaoImpl dao = (ChildDaoImpl) linkRepository.database.childDao();
        // The 1 matches the single placeholder in the SQL, which the next line fills.
        SqlQuery query = QueryPool.acquire(1, "SELECT * FROM ChildParent WHERE childId = ? AND isSelf");
        // The id is bound as the bytes produced by UuidConverter, so the childId column has to
        // hold that same form for any row to match.
        query.bind(1, UuidConverter.toBytes(linkChildId));
        // Room re-runs the query each time the ChildParent table is invalidated, so the flow emits
        // fresh rows after any write to it.
        String[] tables = {"ChildParent"};
        ChildDaoCallable callable = new ChildDaoCallable(dao, query, 3);
        // The combined flow emits once both sources have emitted, then again on each change of
        // either. collectLatest cancels a still-running collector block when a newer pair arrives,
        // so only the latest child and links are handled.
        UiExtensions.collectLatest(Flows.combine(childFlow, Flows.distinct(FlowBuilder.createFlow(dao.database, false, tables, callable)), ParentRoleCombiner.INSTANCE), getViewLifecycleOwner(), new ParentRoleSelfCollector(this, binding, null));
        // The child stream is a lazy value on ChildModel, and getValue() builds it on first use.
        Flow childStream = (Flow) getChildModel().childStream.getValue();
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        ParentRoleChildCollector childCollector = new ParentRoleChildCollector(childStream, null, binding);
        // Uses the view lifecycle owner's scope with STARTED, so the collection stops with the
        // view.
        Launcher.launch(LifecycleScopes.of(owner), null, 0, new ParentRoleChildRepeat(owner, state, childCollector, null), 3);
        Model selectionModel = getModel();
        LifecycleOwner selectionOwner = getViewLifecycleOwner();
        ParentRoleSelectionCollector selectionCollector = new ParentRoleSelectionCollector(selectionModel.selectedFlow, null, binding, this);
        // Renders the selection state. The collector also receives the fragment, so it can call
        // back into it.
        Launcher.launch(LifecycleScopes.of(selectionOwner), null, 0, new ParentRoleSelectionRepeat(selectionOwner, state, selectionCollector, null), 3);
        Model roleModel = getModel();
        LifecycleOwner roleOwner = getViewLifecycleOwner();
        ParentRoleRoleCollector roleCollector = new ParentRoleRoleCollector(roleModel.roleFlow, null, binding, this);
        Launcher.launch(LifecycleScopes.of(roleOwner), null, 0, new ParentRoleRoleRepeat(roleOwner, state, roleCollector, null), 3);
        // Joins selection and role into one flow, so a state collector can react to the pair
        // whenever either one changes.
        Flow combinedFlow = Flows.combine(StateFlows.asFlow(getModel().selectedFlow), StateFlows.asFlow(getModel().roleFlow), new CombineTransform(4, null));
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        ParentRoleStateCollector stateCollector = new ParentRoleStateCollector(combinedFlow, null, binding);
        Launcher.launch(LifecycleScopes.of(stateOwner), null, 0, new ParentRoleStateRepeat(stateOwner, state, stateCollector, null), 3);
    }

    /**
     * Each writable MutableStateFlow is paired with a ReadOnlyState over the same flow. The
     * fragment reads the read-only side and writers use the mutable one. Role and selection start
     * at Idle, while pendingState starts at null.
     */
    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final UUID childId;
        public final MutableStateFlow pendingState;
        public final MutableStateFlow roleState;
        public final ReadOnlyState roleFlow;
        public final MutableStateFlow selectedState;
        public final ReadOnlyState selectedFlow;

        public Model(SavedStateHandle savedStateHandle, ChildRepository childRepository) {
            super();
            this.repository = childRepository;
            // The id comes from the navigation arguments under ChildArgs.key, the key that
            // navigateToRoute's argument builder targets.
            this.childId = (UUID) SavedStates.require(savedStateHandle, ChildArgs.key);
            Idle idle = Idle.INSTANCE;
            MutableStateFlow roleMutableState = StateFactory.create(idle);
            this.roleState = roleMutableState;
            this.roleFlow = new ReadOnlyState(roleMutableState);
            this.pendingState = StateFactory.create(null);
            MutableStateFlow selectedMutableState = StateFactory.create(idle);
            this.selectedState = selectedMutableState;
            this.selectedFlow = new ReadOnlyState(selectedMutableState);
        }
    }
}
