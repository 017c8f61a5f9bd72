/*
 * Shows a selectable list of contacts for suggestions and keeps it in step with the account's
 * contacts, the children loaded for the current app state and the current selection. The
 * constructor sets up the view model lazily and registers an activity result launcher. bindView
 * wires a RecyclerView adapter that supports item selection. It then builds one flow from the
 * model's selected ids, the account contacts and the children, and feeds it to the adapter while
 * the view is at least STARTED. Finally, a selection held by the shared suggestions model is put
 * back into the adapter.
 */
package com.garvivel.messenger.parent.suggestions.contacts;

import kotlinx.coroutines.flow.MutableStateFlow;
import bindings.SuggestionsContactsBinding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import reflect.ObjectRef;
import kotlin.jvm.internal.Reflection;

import com.garvivel.messenger.model.messages.User;
import com.garvivel.messenger.parent.suggestions.SuggestionsModel;

import suggestionsbase.BaseFragment;
import suggestionsbase.ContactsBindingInflater;
import suggestionsbase.ContactsCollector;
import suggestionsbase.ContactsMapper;
import suggestionsbase.ContactsObserver;
import suggestionsbase.SelectableContact;

import selectionstate.ItemSelection;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import bindingcallbacks.BindingCallback;

import monitor.ResultContract;

import loaders.ChildrenLoader;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreOwnerProducer;
import viewmodels.StoreProducer;

import collections.ArraysKt;
import kotlin.collections.EmptyList;

import flow.DefaultEquivalence;
import kotlinx.coroutines.flow.Flow;
import unnamed.Flows;

import transforms.TransformedFlow;

import unnamed.SuspendBlock;

import owners.OwnerProducer;

import unnamed.AvatarRepository;
import children.ChildKeySelector;
import children.ChildRepository;

import unnamed.Scopes;

import avatars.AvatarStore;

import viewmodels.ViewModels;

import unnamed.FlowOps;
import unnamed.Lazies;
import support.RecyclerViewHelper;

import account.AccountRepository;

import kotlin.Lazy;

import actions.ActionLambda;

import adapters.ContactsAdapter;

import selectionsetup.SelectionFactory;

import observers.SelectionObserver;

import blocks.MapLatestBlock;

import kotlinx.coroutines.flow.Flow;

import unnamed.Coroutines;

import clicks.SelectAllClick;

import session.AppState;

import savedstate.SavedStateArgs;

import navigation.SelectionArgs;

import androidx.viewbinding.ViewBinding;

public final class SuggestionsContactsSelection extends BaseFragment {

    public static final int stable;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is started.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * Resolved on the first getValue, so the Model is created in the store of the lazily built
     * owner and not at construction.
     */
    public final ViewModelLazy viewModel;

    static {
        stable = 0;
    }

    public SuggestionsContactsSelection() {
        super();
        ContactsBindingInflater inflater = ContactsBindingInflater.INSTANCE;
        OwnerProducer ownerProducer = new OwnerProducer(16, this);
        Lazy storeOwner = Lazies.lazy(new StoreOwnerProducer(26, ownerProducer));
        this.viewModel = ViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class), new StoreProducer(storeOwner, 23), new ExtrasProducer(storeOwner, 23), new FactoryProducer(this, storeOwner, 23));
        ResultContract contract = new ResultContract();
        this.resultLauncher = registerForActivityResult(contract, new androidx.activity.result.ScreenResultCallback(7, this));
    }

    @Override
    public final void bindView(ViewBinding binding, Bundle savedInstanceState) {
        final SuggestionsContactsBinding _this = (SuggestionsContactsBinding) binding;
        RecyclerView contacts = _this.contacts;
        Intrinsics.checkNotNullExpressionValue(contacts, "contacts");
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        ActionLambda onContactAction = new ActionLambda(3, this);
        Map mapperEntries = ContactsMapper.entries;
        ContactsAdapter contactsAdapter = new ContactsAdapter(lifecycle, onContactAction);
        contacts.setAdapter(contactsAdapter);
        // The selection factory receives both the RecyclerView and the adapter, so it is set up
        // only after the adapter is attached.
        contactsAdapter.initSelection(new SelectionFactory(contacts, 26, contactsAdapter));
        contacts.setAdapter(contactsAdapter);
        contacts.setHasFixedSize(true);
        RecyclerViewHelper.configure(contacts);
        ItemSelection selection = contactsAdapter.getSelection();
        BindingCallback onSelectionChanged = new BindingCallback(29, _this);
        // Each selection change runs a callback that holds the binding, so views in the binding
        // follow the selection.
        selection.addObserver(new SelectionObserver(selection, onSelectionChanged));
        Model model = (Model) viewModel.getValue();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow accountContacts = model.accounts.contactsFlow(emptyList);
        ChildRepository childrenRepository = model.childrenRepository;
        ChildrenLoader childrenLoader = new ChildrenLoader(emptyList, 4, childrenRepository);
        // Children reload only when the key picked by ChildKeySelector changes in the app state.
        // Each mapLatest cancels work still running on an older value when a newer one arrives.
        TransformedFlow childrenFlow = FlowOps.mapLatest(FlowOps.mapLatest(Flows.distinctUntilChangedBy(AppState.stateFlow(childrenRepository.context), ChildKeySelector.INSTANCE, DefaultEquivalence.INSTANCE), new MapLatestBlock(childrenLoader, childrenRepository, null, 10)),
                new SuspendBlock(null, childrenRepository, 5));
        ContactsCombiner combiner = new ContactsCombiner(model, null);
        // The combined flow first emits once all three sources have emitted. After that, a change
        // in any source rebuilds the list, including a change to the selected ids alone.
        Flow contactsFlow = FlowOps.combine3(model.selectedIds, accountContacts, childrenFlow, combiner);
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner launchOwner = getViewLifecycleOwner();
        ContactsCollector collector = new ContactsCollector(contactsFlow, null, contactsAdapter);
        // Collection runs in the view's lifecycle scope and is gated on STARTED, so the adapter
        // gets no updates while the view is stopped, and the job ends with the view.
        Coroutines.launch(Scopes.lifecycleScope(launchOwner), null, 0, new ContactsObserver(launchOwner, minState, collector, null), 3);
        SelectAllClick onSelectAll = new SelectAllClick(contactsAdapter, 27, this);
        _this.selectAllButton.setOnClickListener(onSelectAll);
        // Restores the selection kept by the shared suggestions model.
        if (!((Collection) ((SuggestionsModel) ((Lazy) this.suggestionsModel).getValue()).childrenStateFlow.source.getValue()).isEmpty()) {
            // After the saved ids are applied, notifyChanged makes the observer added above see
            // the restored selection.
            ItemSelection restored = contactsAdapter.getSelection();
            restored.setSelected((Iterable) ((SuggestionsModel) ((Lazy) this.suggestionsModel).getValue()).childrenStateFlow.source.getValue());
            restored.notifyChanged();
        }
    }

    public static final class Model extends ViewModel {

        /**
         * Built once from the navigation argument array; an id repeated in the array becomes a
         * single entry.
         */
        public final Set<UUID> preselectedIds;
        /**
         * Starts as an empty list and is one of the three inputs to the combined contacts flow, so
         * writing it refreshes the list.
         */
        public final MutableStateFlow selectedIds;
        public final Context context;
        public final AccountRepository accounts;
        public final AvatarRepository childrenXavatars;
        public final ChildRepository childrenRepository;
        public final AvatarStore xavatars;

        public Model(SavedStateHandle state, AvatarStore xavatars, AccountRepository accounts, AvatarRepository childrenXavatars, ChildRepository childrenRepository, Context context) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(xavatars, "xavatars");
            Intrinsics.checkNotNullParameter(childrenXavatars, "childrenXavatars");
            Intrinsics.checkNotNullParameter(childrenRepository, "childrenRepository");
            this.xavatars = xavatars;
            this.accounts = accounts;
            this.childrenXavatars = childrenXavatars;
            this.childrenRepository = childrenRepository;
            this.context = context;
            this.selectedIds = Flows.mutableState(EmptyList.INSTANCE);
            // The id array is read from the saved state under SelectionArgs.KEY and turned into a
            // set; for example, three ids with one repeated give a set of two.
            UUID[] ids = (UUID[]) SavedStateArgs.get(state, SelectionArgs.KEY);
            this.preselectedIds = ArraysKt.toSet(ids);
        }

        /**
         * Returns the contact held in the ObjectRef merged with the user's details, but only when
         * the user's id is in the set; any other user yields null. The caller decides what the ref
         * holds at each call.
         */
        public static final SelectableContact toSelectableContact(HashSet set, ObjectRef current, User user) {
            return set.contains(user.id) ? ContactsMapper.merge((SelectableContact) current.element, user.details) : null;
        }
    }
}
