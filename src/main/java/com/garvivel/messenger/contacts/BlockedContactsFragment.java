/*
 * Shows the blocked contacts and blocked bots in a RecyclerView and keeps that list current. The
 * constructor sets up two lazily resolved view models: the screen's own Model, which holds the bot
 * manager and contact repository, and a ContactModel. When the binding is created, the screen
 * builds the adapter from the injected xavatars store and the Model's bot manager. It feeds the
 * adapter by combining the repository's contacts with the bots' entries through Model.getEntries.
 * It then collects a merged change flow and the ContactModel's update flow from the view
 * lifecycle's scope, each tied to the STARTED state.
 */
package com.garvivel.messenger.contacts;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import avatars.AvatarStore;

import base.CreationExtrasGetter;
import base.FactoryGetter;
import base.StoreGetter;

import bindings.BlockedContactsBinding;

import unnamed.BotManager;
import unnamed.ResourceHolder;
import bots.EntriesMapper;

import callbacks.ItemCallback;

import checks.Strings;

import unnamed.FlowCollectors;

import com.garvivel.messenger.contacts.profile.ContactModel;

import unnamed.BlockedContactsAdapter;
import unnamed.LifecycleScopes;
import common.OwnerFactory;

import unnamed.Launcher;

import delegates.ViewModelDelegates;

import filters.ContactFilter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import fragments.BaseFragment;

import unnamed.FlowOps;
import unnamed.ViewInsets;
import helpers.ViewModelOwners;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BlockedContactEntry;
import unnamed.CallTarget;
import unnamed.Resource;

import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;

import merging.MergedFlow;

import providers.OwnerProvider;

import reflection.ViewModelClassRef;

import screens.BlockedContactsInflater;
import screens.CollectBlock;
import screens.CollectUpdates;
import unnamed.ContactRepository;
import screens.RepeatOnLifecycle;
import screens.RepeatUpdatesOnLifecycle;

import unnamed.UiStateUpdater;

import utils.ActivityUtils;

import androidx.viewbinding.ViewBinding;

public final class BlockedContactsFragment extends BaseFragment {
  /**
   * Resolves the ContactModel; only its updateFlow is read here, and it is collected in
   * onBindingCreated.
   */
  public final ViewModelLazy contactViewModel;
  /**
   * Resolves this screen's Model; onBindingCreated reads it several times, and every read goes
   * through this one delegate.
   */
  public final ViewModelLazy modelViewModel;
  /**
   * Must be assigned before onBindingCreated runs, because that method throws when it is still
   * null.
   */
  public AvatarStore xavatars;
  public static final int DEFAULT_FLAG = 0;

  /**
   * Initializes the BlockedContactsFragment with its ViewBinding and ViewModels.
   */
  public BlockedContactsFragment() {
    super(2, BlockedContactsInflater.INSTANCE);
    OwnerFactory ownerFactory = new OwnerFactory(5, this);
    LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
    // The store, factory and creation-extras getters below all read this one lazy owner, so the
    // Model's store and its factory come from the same owner.
    LazyValue ownerLazy = ViewModelOwners.lazy(new OwnerProvider(25, ownerFactory));
    this.modelViewModel = ViewModelDelegates.create(this, ViewModelClassRef.of(BlockedContactsFragment.Model.class), new StoreGetter(ownerLazy, 24), new FactoryGetter(ownerLazy, 24), new CreationExtrasGetter(this, ownerLazy, 25));
    OwnerFactory ownerFactory2 = new OwnerFactory(6, this);
    // ContactModel gets its own lazy owner, separate from the Model's, built from a second
    // OwnerFactory.
    LazyValue ownerLazy2 = ViewModelOwners.lazy(new OwnerProvider(26, ownerFactory2));
    this.contactViewModel = ViewModelDelegates.create(this, ViewModelClassRef.of(ContactModel.class), new StoreGetter(ownerLazy2, 25), new FactoryGetter(ownerLazy2, 25), new CreationExtrasGetter(this, ownerLazy2, 24));
  }

  @Override
  public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
    BlockedContactsBinding blockedContactsBinding = (BlockedContactsBinding) binding;
    ActivityUtils.hideKeyboard(o0());
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    viewLifecycleOwner.getLifecycle();
    Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
    AvatarStore avatarStore = this.xavatars;
    // When xavatars is missing, the helper throws; the throw null after it only marks the branch
    // as never falling through, so avatarStore is non-null from here on.
    if (avatarStore == null) {
      Strings.throwMissing("xavatars");
      throw null;
    }
    // The two callbacks carry different numbers but the same fragment, and they are handed to the
    // adapter as its blocked-row and unblock handlers.
    ItemCallback onBlockedClick = new ItemCallback(9, this);
    ItemCallback onUnblockClick = new ItemCallback(10, this);
    // The adapter reads the bot rows' names and xavatars from the bot manager the screen's Model
    // holds; the graph's xavatars object is the application's ResourceHolder.
    BlockedContactsAdapter blockedContactsAdapter = new BlockedContactsAdapter(lifecycle, (ResourceHolder) avatarStore, ((Model) this.modelViewModel.getValue()).botManager, onBlockedClick, onUnblockClick);
    RecyclerView recyclerView = blockedContactsBinding.recyclerView;
    // Declares that content changes do not resize the RecyclerView, which lets it skip a relayout
    // when items change.
    recyclerView.setHasFixedSize(true);
    ViewInsets.applyDefaults(recyclerView);
    recyclerView.setAdapter(blockedContactsAdapter);
    Model entriesModel = (Model) this.modelViewModel.getValue();
    // contacts is the full observed contact source and bots is a StateFlow of bot entries; a
    // change in either one rebuilds the row list.
    Flow contactsSource = entriesModel.contactRepository.observeAll(true);
    BotManager botManager = entriesModel.botManager;
    StateFlow botsFlow = botManager.store().bots().observe(true);
    // FunctionAdapter points to Model.getEntries by name and signature, so the contacts value and
    // the mapped bot list are passed to it as its two arguments, and each resulting list is
    // delivered to the adapter through UiStateUpdater.
    FlowCollectors.collect(FlowOps.combine(contactsSource, new EntriesMapper(botsFlow, botManager, 1),
        new FunctionAdapter(3, entriesModel, Model.class, "getEntries",
        "getEntries(Lcom/garvivel/messenger/webservices/Resource;Ljava/util/List;)Ljava/util/List;", 4)), A(),
        new UiStateUpdater(5, blockedContactsAdapter));
    Model model = (Model) this.modelViewModel.getValue();
    Flow[] flowArr = new Flow[2];
    StateFlow contactsFlow = model.contactRepository.observeChanges(true);
    // Only the contact changes that ContactFilter lets through are merged; the bot manager's
    // change flow is merged unfiltered.
    flowArr[0] = FlowOps.asFlow(new ContactFilter(contactsFlow, 29));
    flowArr[1] = model.botManager.changes();
    Flow[] flowCopy = Arrays.copyOf(flowArr, 2);
    // The copied array of two flows is what MergedFlow receives, and 2 matches its length.
    MergedFlow merged = new MergedFlow(flowCopy, 2);
    Lifecycle.State state = Lifecycle.State.STARTED;
    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
    CollectBlock collectBlock = new CollectBlock(merged, null, this);
    // Collection of the merged flow runs in the view lifecycle's scope, wrapped with STARTED in
    // RepeatOnLifecycle, and CollectBlock gets this fragment as its receiver.
    Launcher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner2), null, 0, new RepeatOnLifecycle(viewLifecycleOwner2, state, collectBlock, null), 3);
    ContactModel model2 = (ContactModel) this.contactViewModel.getValue();
    LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
    SharedFlow updateFlow = model2.updateFlow;
    CollectUpdates collectUpdate = new CollectUpdates(updateFlow, null, this);
    // The ContactModel's updates follow the same pattern, with the same STARTED state, against the
    // view lifecycle owner.
    Launcher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner3), null, 0, new RepeatUpdatesOnLifecycle(viewLifecycleOwner3, state, collectUpdate, null), 3);
  }


  /**
   * Holds the two data sources the screen combines, and builds the sorted row list from their
   * values.
   */
  public static final class Model extends ViewModel {
    public final BotManager botManager;
    public final ContactRepository contactRepository;

    public Model(BotManager botRepository, ContactRepository contactRepository) {
      // Only the bot manager is null-checked here; contactRepository is stored as given.
      Strings.checkNotNullParameter(botRepository, "botManager");
      this.contactRepository = contactRepository;
      this.botManager = botRepository;
    }

    /**
     * The blocked list's rows: one BlockedContactEntry per blocked contact and the blocked bots' rows
     * (bots.EntriesMapper), contacts first and each kind by name (OrderedItem's order). The contacts
     * come as the Contact rows (CallTarget) or as a Resource of them (its items, none while it has
     * none).
     */
    public final List getEntries(Object contacts, List bots) {
      // A Resource is unwrapped to its value, which may be null, while any other object is used as
      // the iterable of contacts directly.
      Object items = contacts instanceof Resource ? ((Resource) contacts).valueOrNull() : contacts;
      ArrayList entries = new ArrayList();
      // A null value, such as a Resource that has no value yet, adds no contact rows, so the
      // result holds only the bots' rows.
      if (items != null) {
        for (Object contact : (Iterable) items) {
          // Each element must be a CallTarget, or the cast throws a ClassCastException.
          entries.add(new BlockedContactEntry((CallTarget) contact));
        }
      }
      entries.addAll(bots);
      // The sort uses natural ordering, so every element must be mutually comparable; because of
      // it, the order of the inputs does not affect the result.
      Collections.sort(entries);
      return entries;
    }
  }
}
