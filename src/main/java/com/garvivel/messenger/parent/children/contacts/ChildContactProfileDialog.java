/*
 * Shows one contact of one child in a dialog. The Model reads the child id and the contact id from
 * navigation arguments. On view binding, one coroutine collects the contact's avatar flow into the
 * binding. A second coroutine observes a Room query for the ChildContact row that matches both ids
 * and passes each distinct result to a collector along with the binding and the dialog. Both
 * coroutines run in the view lifecycle scope with the STARTED state.
 */
package com.garvivel.messenger.parent.children.contacts;

import kotlinx.coroutines.flow.Flow;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import bindings.ChildContactProfileBinding;

import unnamed.Checks;

import childui.ChildArgs;

import contactui.ContactArgs;
import contactui.ContactAvatarCollector;
import contactui.ContactAvatarLauncher;
import contactui.ContactInfoCollector;
import contactui.ContactInfoLauncher;
import contactui.ContactProfileInflater;

import unnamed.Coroutines;

import db.ContactDaoImpl;
import db.ContactQuery;

import dialogs.ChildBaseDialog;

import unnamed.Flows;
import unnamed.Lazies;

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

import streamimpl.DistinctStream;


import uuids.Uuids;

import androidx.viewbinding.ViewBinding;

import viewmodels.ViewModels;

public final class ChildContactProfileDialog extends ChildBaseDialog {
	/**
	 * Built lazily from the producers set up in the constructor; both Model reads in onViewBound
	 * resolve to the same instance.
	 */
	public final ViewModelLazy viewModel;

	public ChildContactProfileDialog() {
		super(9, ContactProfileInflater.INSTANCE);
		// A single LazyValue is shared by the store, extras and factory producers, so they resolve
		// against one owner.
		OwnerProducer factoryProducer = new OwnerProducer(17, new FragmentSupplier(5, this));
		LazyValue viewModelLazy = Lazies.lazyNone(factoryProducer);
		viewModel = ViewModels.createLazy(this, KClasses.of(Model.class), new StoreProducer(viewModelLazy, 14), new ExtrasProducer(viewModelLazy, 14), new FactoryProducer(this, viewModelLazy, 14));
	}

	@Override
	public final void onViewBound(ViewBinding binding, Bundle savedInstanceState) {
		ChildContactProfileBinding info = (ChildContactProfileBinding) binding;
		Model model = (Model) this.viewModel.getValue();
		// The avatar is looked up by contact id alone, not by the child id.
		Flow avatar = model.avatars.avatarOf(model.contactId);
		Lifecycle.State started = Lifecycle.State.STARTED;
		LifecycleOwner owner = getViewLifecycleOwner();
		ContactAvatarCollector avatarCollector = new ContactAvatarCollector(avatar, null, info);
		Coroutines.launch(LifecycleScopes.of(owner), null, 0, new ContactAvatarLauncher(owner, started, avatarCollector, null), 3);

		Model model2 = (Model) this.viewModel.getValue();
		ChildRepository repository = model2.repository;
		UUID child = model2.childId;
		// Both ids are checked before they are bound into the query.
		Checks.notNullParam(child, "child");
		UUID contact = model2.contactId;
		Checks.notNullParam(contact, "contact");
		ContactDaoImpl dao = (ContactDaoImpl) repository.database.contactDao();
		// The query is acquired for the two placeholders, which are bound 1-based below: childId
		// first, then uuid.
		SqlQuery query = Queries.acquire(2, "SELECT * FROM ChildContact WHERE childId = ? AND uuid = ?");
		// UUIDs are compared as blobs, so each is converted with Uuids.toBytes; the binding order
		// must match the placeholders in the SQL.
		query.bindBlob(1, Uuids.toBytes(child));
		query.bindBlob(2, Uuids.toBytes(contact));
		// ChildContact is the only observed table, so Room re-runs the query only when that table
		// is invalidated.
		String[] tables = {"ChildContact"};
		ContactQuery callable = new ContactQuery(dao, query, 0);
		// Drops consecutive equal results so the collector is not re-run when unrelated
		// ChildContact rows change.
		DistinctStream contactFlow = Flows.distinctUntilChanged(RoomFlows.createFlow(dao.database, false, tables, callable));
		LifecycleOwner owner1 = getViewLifecycleOwner();
		ContactInfoCollector infoCollector = new ContactInfoCollector(contactFlow, null, info, this);
		Coroutines.launch(LifecycleScopes.of(owner1), null, 0, new ContactInfoLauncher(owner1, started, infoCollector, null), 3);
	}

	public static final class Model extends ViewModel {
		public final ChildRepository repository;
		public final AvatarRepository avatars;
		public final UUID childId;
		public final UUID contactId;

		/**
		 * Both ids are required navigation arguments; a missing one fails in requireArg while the
		 * Model is being created.
		 */
		public Model(SavedStateHandle state, ChildRepository repository, AvatarRepository xavatars) {
			Checks.notNullParam(state, "state");
			Checks.notNullParam(repository, "repository");
			Checks.notNullParam(xavatars, "xavatars");

			this.repository = repository;
			this.avatars = xavatars;
			this.childId = (UUID) NavArgs.requireArg(state, ChildArgs.CHILD_ID);
			this.contactId = (UUID) NavArgs.requireArg(state, ContactArgs.CONTACT_ID);
		}
	}
}
