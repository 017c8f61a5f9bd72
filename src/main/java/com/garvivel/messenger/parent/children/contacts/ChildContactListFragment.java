/*
 * Lists one child's contacts in a RecyclerView, split into direct contacts and contacts reached
 * through groups. The Model takes the child id from saved navigation arguments and wraps the
 * repository's contacts flow in ContactItemsFlow. It shares the result in the view model scope
 * with a two-second stop timeout and an infinite replay expiration. The fragment builds a
 * ContactListAdapter from the view lifecycle registry, the model's avatars and a click handler,
 * then collects the shared items into it with the STARTED state. buildListItems turns a
 * direct-contact list and a group-contact list into headers and rows.
 */
package com.garvivel.messenger.parent.children.contacts;

import kotlinx.coroutines.flow.SharedFlow;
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

import bindings.ChildContactListBinding;

import unnamed.Checks;

import childui.ChildArgs;
import com.garvivel.messenger.parent.children.ChildBaseFragment;

import clicks.ContactClickHandler;

import com.garvivel.android.messenger.R;

import contactui.ContactItem;
import contactui.ContactListCollector;
import contactui.ContactListInflater;
import contactui.ContactListLauncher;
import contactui.GroupItem;
import contactui.HeaderItem;

import unnamed.Coroutines;


import dates.Dates;

import db.ChildContact;
import unnamed.ChildGroupContact;

import durations.DurationUnits;
import unnamed.Durations;

import ext.Extensions;
import unnamed.Flows;
import unnamed.Lazies;
import ext.RecyclerViews;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.LazyValue;

import mapping.ContactItemsFlow;

import navargs.NavArgs;

import owners.FragmentSupplier;

import unnamed.LifecycleScopes;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import owners.OwnerProducer;
import viewmodels.StoreProducer;

import reflect.KClasses;

import unnamed.AvatarRepository;
import repositories.ChildRepository;

import unnamed.WhileSubscribed;

import androidx.viewbinding.ViewBinding;

import viewmodels.ViewModels;
import kotlinx.coroutines.CoroutineScope;

public final class ChildContactListFragment extends ChildBaseFragment {
	public static final int FRAGMENT_TYPE = 0;
	public final ViewModelLazy viewModel;

	public ChildContactListFragment() {
		super(2, ContactListInflater.INSTANCE);
		OwnerProducer factoryProducer = new OwnerProducer(16, new FragmentSupplier(4, this));
		LazyValue viewModelLazy = Lazies.lazyNone(factoryProducer);
		viewModel = ViewModels.createLazy(this, KClasses.of(Model.class), new StoreProducer(viewModelLazy, 13), new ExtrasProducer(viewModelLazy, 13), new FactoryProducer(this, viewModelLazy, 13));
	}

	@Override
	public final void onViewBound(ViewBinding binding, Bundle savedInstanceState) {
		ChildContactListBinding binder = (ChildContactListBinding) binding;

		LifecycleOwner owner = getViewLifecycleOwner();
		owner.getLifecycle();
		// getLifecycle() runs first so that the registry field read here is set up before it is
		// handed to the adapter.
		LifecycleRegistry lifecycle = owner.mLifecycleRegistry;
		Model model = (Model) this.viewModel.getValue();
		// Click handler receives this fragment, and the adapter calls it for item clicks.
		ContactClickHandler clickHandler = new ContactClickHandler(13, this);
		ContactListAdapter adapter = new ContactListAdapter(
				lifecycle,
				model.avatars,
				clickHandler
		);

		RecyclerView range = binder.list;
		range.setAdapter(adapter);
		// Tells RecyclerView that content changes don't alter its own size, letting it skip a full
		// relayout on adapter updates.
		range.setHasFixedSize(true);

		RecyclerViews.decorate(range);

		Model model2 = (Model) this.viewModel.getValue();
		Lifecycle.State started = Lifecycle.State.STARTED;
		LifecycleOwner owner1 = getViewLifecycleOwner();
		// Collects the shared contacts flow into the adapter; several collectors would share one
		// upstream query.
		ContactListCollector collector = new ContactListCollector(model2.contacts, null, adapter);
		Coroutines.launch(LifecycleScopes.of(owner1), null, 0, new ContactListLauncher(owner1, started, collector, null), 3);
	}

	public static final class Model extends ViewModel {
		public final AvatarRepository avatars;
		public final SharedFlow contacts;

		/**
		 * All three inputs are null-checked; a missing CHILD_ID argument fails in requireArg
		 * before any query is built.
		 */
		public Model(SavedStateHandle state, ChildRepository repository, AvatarRepository xavatars) {
			Checks.notNullParam(state, "state");
			Checks.notNullParam(repository, "repository");
			Checks.notNullParam(xavatars, "xavatars");

			this.avatars = xavatars;
			Flow childFlow = repository.childContacts((UUID) NavArgs.requireArg(state, ChildArgs.CHILD_ID));
			ContactItemsFlow itemsFlow = new ContactItemsFlow(childFlow, 16, this);
			CoroutineScope scope = Coroutines.viewModelScope(this);
			// Two-second stop timeout: after the last collector leaves, for example on a
			// configuration change, upstream keeps running that long before it is stopped.
			long stopTimeout = Extensions.durationOf(2, DurationUnits.SECONDS);
			Flow bufferedFlow = Flows.buffer(itemsFlow, -1);
			// INFINITE replay expiration keeps the last emitted list cached for new collectors
			// even after sharing has stopped.
			long replayExpiration = Durations.INFINITE;

			this.contacts =
					Flows.shareIn(
							bufferedFlow,
							scope,
							new WhileSubscribed(
									Durations.toMillis(stopTimeout),
									Durations.toMillis(replayExpiration)
							)
					);
		}

		/**
		 * Builds the flat adapter list. Each non-empty input adds a header carrying its size,
		 * followed by one ContactItem per direct contact or one GroupItem per group contact. An
		 * empty input adds neither header nor rows. Example: 2 direct and 0 group contacts give
		 * [header(2), contact, contact]. Both lists must be non-null because isEmpty is called on
		 * them.
		 */
		public static final ArrayList buildListItems(Model model, List list, List list2) {
			ArrayList items = new ArrayList();
			if (!list.isEmpty()) {
				items.add(new HeaderItem(R.string.parent_child_contacts_label, list.size()));
				// The cutoff is seven days before today, converted by Dates.toTimestamp into the
				// same scale as createdAt and computed once per call.
				LocalDate date = LocalDate.now().minusDays(7L);
				Checks.notNullValue(date, "minusDays(...)");
				long sevenDaysAgo = Dates.toTimestamp(date);

				// Contacts newer than a week are flagged
				for (ChildContact contact : (List<ChildContact>) list)
					items.add(new ContactItem(contact, contact.createdAt > sevenDaysAgo));
			}

			if (!list2.isEmpty()) {
				items.add(new HeaderItem(R.string.parent_child_contacts_via_groups_label, list2.size()));

				for (ChildGroupContact group : (List<ChildGroupContact>) list2)
					items.add(new GroupItem(group));
			}

			return items;
		}
	}
}
