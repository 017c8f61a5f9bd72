/*
 * Shows one group contact of a child in a dialog: its avatar, its details, and a nested list of
 * items derived from it. The Model reads the child id and the group id from navigation arguments,
 * taking the group id from the CONTACT_ID key. groupContactsFlow builds a Room flow for the
 * matching ChildGroupContact row. On view binding, three coroutines in the view lifecycle scope
 * feed an avatar collector, an info collector and a ContactListAdapter inside viaSection; the
 * adapter's items come from GroupItemsMapper through mapLatest. groupContactsFlow is called twice
 * there, so two separate queries observe the same row.
 */
package com.garvivel.messenger.parent.children.contacts;

import kotlinx.coroutines.flow.Flow;
import adapters.ContactListAdapter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ChildGroupContactProfileBinding;

import unnamed.Checks;

import childui.ChildArgs;

import contactui.ContactArgs;
import contactui.GroupAvatarCollector;
import contactui.GroupAvatarLauncher;
import contactui.GroupContactProfileInflater;
import contactui.GroupInfoCollector;
import contactui.GroupInfoLauncher;
import contactui.GroupItemsCollector;
import contactui.GroupItemsLauncher;

import unnamed.Coroutines;

import db.ContactDaoImpl;
import db.ContactQuery;

import dialogs.ChildBaseDialog;

import unnamed.Flows;
import unnamed.Lazies;
import ext.RecyclerViews;

import flowops.LatestStream;

import java.util.UUID;

import unnamed.LazyValue;

import navargs.NavArgs;

import owners.FragmentSupplier;

import unnamed.LifecycleScopes;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import queries.Queries;

import reflect.KClasses;

import unnamed.AvatarRepository;
import repositories.ChildRepository;

import room.SqlQuery;

import unnamed.RoomFlows;

import sections.ViaSectionBinding;


import transforms.GroupItemsMapper;

import uuids.Uuids;

import androidx.viewbinding.ViewBinding;

import viewmodels.ViewModels;

public final class ChildGroupContactProfileDialog extends ChildBaseDialog {
	/**
	 * Resolved lazily; every read in onViewBound returns the same Model instance.
	 */
	public final ViewModelLazy viewModel;

	public ChildGroupContactProfileDialog() {
		super(10, GroupContactProfileInflater.INSTANCE);
		// One LazyValue is shared by the store, extras and factory producers, so all three resolve
		// against the same owner.
		OwnerProducer factoryProducer = new OwnerProducer(18, new FragmentSupplier(6, this));
		LazyValue viewModelLazy = Lazies.lazyNone(factoryProducer);
		viewModel = ViewModels.createLazy(this, KClasses.of(Model.class), new StoreProducer(viewModelLazy, 15), new ExtrasProducer(viewModelLazy, 15), new FactoryProducer(this, viewModelLazy, 15));
	}

	@Override
	public final void onViewBound(ViewBinding binding, Bundle savedInstanceState) {
		ChildGroupContactProfileBinding info = (ChildGroupContactProfileBinding) binding;
		Model model = (Model) this.viewModel.getValue();
		// Avatar lookup uses the group id in the same way the single-contact dialog uses a contact
		// id.
		Flow avatar = model.avatars.avatarOf(model.groupContactId);
		Lifecycle.State started = Lifecycle.State.STARTED;
		LifecycleOwner owner = getViewLifecycleOwner();
		GroupAvatarCollector avatarCollector = new GroupAvatarCollector(avatar, null, info);
		Coroutines.launch(LifecycleScopes.of(owner), null, 0, new GroupAvatarLauncher(owner, started, avatarCollector, null), 3);

		// First of the two groupContactsFlow calls; this flow feeds only the info collector.
		Flow groups = ((Model) this.viewModel.getValue()).groupContactsFlow();
		LifecycleOwner owner1 = getViewLifecycleOwner();
		GroupInfoCollector infoCollector = new GroupInfoCollector(groups, null, info);
		Coroutines.launch(LifecycleScopes.of(owner1), null, 0, new GroupInfoLauncher(owner1, started, infoCollector, null), 3);

		LifecycleOwner owner2 = getViewLifecycleOwner();
		// getLifecycle() runs first so the registry field read next is set up before the adapter
		// receives it.
		owner2.getLifecycle();
		LifecycleRegistry lifecycle = owner2.mLifecycleRegistry;
		AvatarRepository avatars = ((Model) this.viewModel.getValue()).avatars;
		// null is passed where the child contact list passes a click handler.
		ContactListAdapter adapter = new ContactListAdapter(lifecycle, avatars, null);
		ViaSectionBinding viaSection = info.viaSection;
		((RecyclerView) viaSection.via).setAdapter(adapter);
		RecyclerView via = (RecyclerView) viaSection.via;
		// The view is confirmed present before RecyclerViews.decorate receives it.
		Checks.notNullValue(via, "via");
		RecyclerViews.decorate(via);

		Model model2 = (Model) this.viewModel.getValue();
		// mapLatest cancels a mapping still in progress when a newer row arrives, so only the
		// newest row's items reach the adapter.
		LatestStream contactsFlow = Flows.mapLatest(model2.groupContactsFlow(), new GroupItemsMapper(null, model2, 7));
		LifecycleOwner owner3 = getViewLifecycleOwner();
		GroupItemsCollector itemsCollector = new GroupItemsCollector(contactsFlow, null, adapter);
		Coroutines.launch(LifecycleScopes.of(owner3), null, 0, new GroupItemsLauncher(owner3, started, itemsCollector, null), 3);
	}

	public static final class Model extends ViewModel {
		public final ChildRepository repository;
		public final AvatarRepository avatars;
		public final UUID childId;
		public final UUID groupContactId;

		public Model(SavedStateHandle state, ChildRepository repository, AvatarRepository xavatars) {
			Checks.notNullParam(state, "state");
			Checks.notNullParam(repository, "repository");
			Checks.notNullParam(xavatars, "xavatars");

			this.repository = repository;
			this.avatars = xavatars;
			this.childId = (UUID) NavArgs.requireArg(state, ChildArgs.CHILD_ID);
			this.groupContactId = (UUID) NavArgs.requireArg(state, ContactArgs.CONTACT_ID);
		}

		/**
		 * Builds a new query and flow on every call, with no caching, so each caller gets its own
		 * subscription. It re-emits when the ChildGroupContact table changes, minus consecutive
		 * equal results.
		 */
		public final Flow groupContactsFlow() {
			ChildRepository repo = this.repository;
			UUID child = this.childId;
			Checks.notNullParam(child, "child");
			UUID group = this.groupContactId;
			Checks.notNullParam(group, "contact");
			ContactDaoImpl dao = (ContactDaoImpl) repo.database.contactDao();
			// Two placeholders, bound 1-based as UUID blobs: the child id first, then the group
			// id.
			SqlQuery query = Queries.acquire(2, "SELECT * FROM ChildGroupContact WHERE childId = ? AND uuid = ?");
			query.bindBlob(1, Uuids.toBytes(child));
			query.bindBlob(2, Uuids.toBytes(group));
			// Only ChildGroupContact is observed, so changes in other tables don't re-run this
			// query.
			String[] tables = {"ChildGroupContact"};
			// Same ContactQuery class as the single-contact dialog, with trailing argument 3
			// instead of 0.
			ContactQuery callable = new ContactQuery(dao, query, 3);
			return Flows.distinctUntilChanged(RoomFlows.createFlow(dao.database, false, tables, callable));
		}
	}
}
