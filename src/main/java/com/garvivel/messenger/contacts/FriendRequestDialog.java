/*
 * Shows one user's profile and their friend-request state in a dialog, with the user id taken from
 * saved state. The Model receives the saved state, the messages database, the xavatars store and a
 * request repository. It reads the user id from saved state first, then creates two StateHolders,
 * one for requests and one for the profile, from providers that are given the Model. When the
 * binding is created, the dialog collects three flows into the binding: the profile passed through
 * ProfileLoader into AdapterUpdater, the profile itself into ProfileBinder, and the request state
 * into RequestBinder.
 */
package com.garvivel.messenger.contacts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import avatars.AvatarStore;

import base.ChildBaseDialog;
import base.CreationExtrasGetter;
import base.FactoryGetter;
import base.StoreGetter;

import bindings.FriendRequestBinding;

import callbacks.ProfileLoader;

import checks.Strings;

import unnamed.FlowCollectors;

import com.garvivel.messenger.model.messages.MessagesDatabase;

import common.OwnerFactory;

import delegates.ViewModelDelegates;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.FlowOps;
import helpers.RequestFlows;
import helpers.ViewModelOwners;

import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import lazies.StateHolder;

import providers.OwnerProvider;

import reflection.ViewModelClassRef;

import savedstates.SavedStates;

import screens.FriendRequestInflater;
import screens.ProfileHolder;
import screens.RequestBinder;
import screens.RequestKeys;
import screens.RequestRepository;

import updaters.AdapterUpdater;

import androidx.viewbinding.ViewBinding;

public final class FriendRequestDialog extends ChildBaseDialog {
  public final ViewModelLazy viewModel;
  public static final int DEFAULT_FLAG = 0;

  /**
   * Initializes the FriendRequestDialog with its ViewBinding and ViewModel.
   */
  public FriendRequestDialog() {
    super(3, FriendRequestInflater.INSTANCE);
    OwnerFactory ownerFactory = new OwnerFactory(8, this);
    LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
    LazyValue ownerLazy = ViewModelOwners.lazy(new OwnerProvider(28, ownerFactory));
    // The store, factory and creation extras all come from one lazy owner, so the Model is created
    // and kept in that owner's store.
    this.viewModel = ViewModelDelegates.create(this, ViewModelClassRef.of(Model.class), new StoreGetter(ownerLazy, 27), new FactoryGetter(ownerLazy, 27), new CreationExtrasGetter(this, ownerLazy, 27));
  }

  public final Model getModel() {
    // ViewModelLazy creates the Model on the first call and returns the same instance on each
    // later call.
    return (Model) this.viewModel.getValue();
  }

  @Override
  public final void onBindingCreated(ViewBinding binding, Bundle savedInstanceState) {
    FriendRequestBinding dialogBinding = (FriendRequestBinding) binding;
    Model model = getModel();
    Flow profileFlow = (Flow) model.profileState.getValue();
    // Null profile values are filtered out before ProfileLoader runs, so AdapterUpdater only
    // receives results derived from a present profile.
    FlowCollectors.collect(FlowOps.mapLatest(FlowOps.asFlow(FlowOps.filterNotNull(new ProfileHolder(profileFlow, 4))), new ProfileLoader(null, model, 15)), A(), new AdapterUpdater(dialogBinding, null, 6));
    // The profile flow is collected a second time, unfiltered, so ProfileBinder also sees null
    // values.
    FlowCollectors.collect((Flow) getModel().profileState.getValue(), A(), new ProfileBinder(dialogBinding, this, null));
    // The StateHolder's value is cast to a MutableStateFlow and turned into a flow before
    // RequestBinder collects it.
    FlowCollectors.collect(RequestFlows.asFlow((MutableStateFlow) getModel().requestsState.getValue()), A(), new RequestBinder(dialogBinding, null, 0));
  }


  public static final class Model extends ViewModel {
    public final MessagesDatabase database;
    public final AvatarStore xavatars;
    public final RequestRepository requestRepository;
    public final long userId;
    public final StateHolder requestsState;
    public final StateHolder profileState;

    public Model(SavedStateHandle savedStateHandle, MessagesDatabase messagesDatabase, AvatarStore avatarStore, RequestRepository requestRepository) {
      Strings.checkNotNullParameter(savedStateHandle, "state");
      Strings.checkNotNullParameter(messagesDatabase, "db");
      Strings.checkNotNullParameter(avatarStore, "xavatars");
      this.database = messagesDatabase;
      this.xavatars = avatarStore;
      this.requestRepository = requestRepository;
      // The saved value must be present and must be a Number; reading it through Number accepts an
      // Integer or a Long, so an Integer 42 becomes the userId 42L.
      this.userId = ((Number) SavedStates.get(savedStateHandle, RequestKeys.USER_ID)).longValue();
      // The providers are built last, after every field above is assigned, so they receive a Model
      // whose database, xavatars, repository and userId are already set.
      RequestsProvider requestsProvider = new RequestsProvider(this);
      this.requestsState = new StateHolder(requestsProvider);
      ProfileProvider profileProvider = new ProfileProvider(this);
      this.profileState = new StateHolder(profileProvider);
    }
  }
}
