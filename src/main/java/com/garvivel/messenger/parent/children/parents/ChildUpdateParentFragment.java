/*
 * Edit screen for one parent of a child. The Model reads the child id, and a long stored under
 * ParentArgs.versionKey, from saved state, and builds an observable query over the ChildParent
 * table for that pair. onViewCreated subscribes to that query twice. One flow is combined with
 * device status and collected by ParentCollector; the other is mapped through ParentTransform and
 * collected by ParentFormCollector. Both run under the view lifecycle at STARTED. The fragment
 * also wires the country list and the update button and forwards the model's states to
 * UpdateParentEvents.
 */
package com.garvivel.messenger.parent.children.parents;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import actions.BindingAction;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import args.StateArgs;

import kotlinx.coroutines.Job;

import child.ChildArgs;
import child.ChildBindingFragment;

import com.garvivel.android.messenger.R;

import kotlinx.coroutines.flow.Flow;

import converters.UuidConverter;

import unnamed.ChildParentDao;
import dao.QueryCallable;

import databinding.ChildUpdateParentBinding;

import viewmodels.ViewModelLazies;

import flowops.LatestFlow;

import unnamed.ReadOnlyState;
import unnamed.States;


import java.util.UUID;

import unnamed.LazyValue;

import parentsui.CountrySelection;
import parentsui.ParentArgs;
import parentsui.ParentCollector;
import parentsui.ParentCombiner;
import parentsui.ParentFormCollector;
import parentsui.ParentFormRepeater;
import parentsui.ParentRepeater;
import parentsui.UpdateParentEvents;
import parentsui.UpdateParentInflater;

import producers.FragmentProducer;

import queries.Queries;

import reflect.KClasses;

import unnamed.AvatarRepository;
import repository.ChildRepository;

import unnamed.QueryFlows;

import sql.SqlQuery;

import states.Idle;

import status.DeviceStatus;

import unnamed.Launcher;

import transforms.ParentTransform;

import unnamed.LifecycleScopes;

import util.Countries;
import unnamed.Flows;
import util.Helpers;
import unnamed.Lazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import androidx.viewbinding.ViewBinding;

import widgets.ActionButton;

public final class ChildUpdateParentFragment extends ChildBindingFragment {
    public final ViewModelLazy viewModel$delegate;
    public static final int DEFAULT_MODE = 0;

    public static final class Model extends ViewModel {
        public final ChildRepository repository;
        public final AvatarRepository avatars;
        public final UUID childId;
        public final MutableStateFlow stateFlow;
        /**
         * Taken from ParentArgs.versionKey; loadChildParents binds it to the id placeholder of its
         * query.
         */
        public final long version;
        public final ReadOnlyState flow;
        public Job pendingState = null;

        public Model(SavedStateHandle state, ChildRepository childRepository, AvatarRepository avatarRepository) {
            this.stateFlow = States.create(Idle.INSTANCE);
            this.repository = childRepository;
            this.avatars = avatarRepository;
            this.childId = (UUID) StateArgs.require(state, ChildArgs.childIdKey);
            // Casting to Number and calling longValue accepts either an Integer or a Long under
            // the key; for example, 7 stored as an Integer becomes 7L.
            this.version = ((Number) StateArgs.require(state, ParentArgs.versionKey)).longValue();
            this.flow = new ReadOnlyState(this.stateFlow);
        }

        /**
         * Each call acquires a fresh two-argument SqlQuery and builds a new flow, so the two calls
         * in onViewCreated run independent queries. The result is registered on the ChildParent
         * table and passed through Flows.distinct.
         */
        public final Flow loadChildParents() {
            ChildRepository childRepository = this.repository;
            UUID uuid = this.childId;
            ChildParentDao dao = (ChildParentDao) childRepository.database.childParentDao();
            // Looks up one parent of the child by its id
            SqlQuery query = Queries.acquire(2, "SELECT * FROM ChildParent WHERE childId = ? AND id = ?");
            // The UUID is bound as text, converted by UuidConverter, at placeholder 1; SQLite
            // placeholders count from 1.
            query.bindString(1, UuidConverter.toText(uuid));
            long version = this.version;
            // The version value fills the second placeholder, which the SQL compares against the
            // id column.
            query.bindLong(2, version);
            // The table array names only ChildParent, so this query flow is tied to that table.
            return Flows.distinct(QueryFlows.create(dao.database, false, new String[]{"ChildParent"}, new QueryCallable(dao, query, 5)));
        }
    }

    public ChildUpdateParentFragment() {
        super(5, UpdateParentInflater.INSTANCE);
        LazyValue ownerLazy = Lazies.lazy(new OwnerProducer(21, new FragmentProducer(9, this)));
        this.viewModel$delegate = ViewModelLazies.create(this, KClasses.of(Model.class), new StoreProducer(ownerLazy, 18), new ExtrasProducer(ownerLazy, 18), new FactoryProducer(this, ownerLazy, 18));
    }

    public final Model getModel() {
        // Every call goes through the lazy; the first one creates or fetches the Model from its
        // store, and later calls return that same instance.
        return (Model) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding, Bundle bundle) {
        ChildUpdateParentBinding binding = (ChildUpdateParentBinding) viewBinding;
        Flow loadChildParents = getModel().loadChildParents();
        Context context = e0();
        // ParentCombiner receives the query results together with device status, which passes
        // through Flows.distinct first.
        Flow combined = Flows.combine(loadChildParents, Flows.distinct(DeviceStatus.observe(context)), ParentCombiner.INSTANCE);
        // Both collectors run while the view is at least started
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        ParentCollector collector = new ParentCollector(combined, null, binding, this);
        // ParentCollector gets the combined flow, the binding and this fragment, and runs inside
        // ParentRepeater in the view owner's scope at STARTED.
        Launcher.launch(LifecycleScopes.scopeOf(owner), null, 0, new ParentRepeater(owner, state, collector, null), 3);
        Model model = getModel();
        // The second subscription maps each query result through ParentTransform, which also
        // receives the model, and its output feeds ParentFormCollector with the binding.
        LatestFlow details = Flows.mapLatest(model.loadChildParents(), new ParentTransform(null, model, 8));
        LifecycleOwner formOwner = getViewLifecycleOwner();
        ParentFormCollector formCollector = new ParentFormCollector(details, null, binding);
        Launcher.launch(LifecycleScopes.scopeOf(formOwner), null, 0, new ParentFormRepeater(formOwner, state, formCollector, null), 3);
        ArrayAdapter countryAdapter = Countries.adapter(e0());
        AutoCompleteTextView autoCompleteTextView = binding.country;
        autoCompleteTextView.setAdapter(countryAdapter);
        // Passes 1 as the CountrySelection mode, where the create screen passes DEFAULT_MODE,
        // which is 0.
        autoCompleteTextView.setOnItemClickListener(new CountrySelection(this, countryAdapter, 1));
        ActionButton messengerButton = binding.update;
        // The update button gets the update label and a BindingAction that holds this binding.
        Helpers.setupButton(messengerButton, R.string.update, new BindingAction(this, 23, binding));
        Model current = getModel();
        // Each state from the model's read-only flow is handed to UpdateParentEvents with this
        // fragment.
        Flows.launchIn(Flows.onEach(new UpdateParentEvents(this, null), current.flow), LifecycleScopes.scopeOf(A()));
    }
}
