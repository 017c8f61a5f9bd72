/*
 * A contact picker used to start a new chat. Once the picker binding is ready, it sets up the
 * action with the new-chat help text and a create button handled by CreateChatClickListener. It
 * then collects the Model's UI state into a NewChatCollector built with 1, under the view
 * lifecycle owner. A second NewChatCollector, built with 0, collects connectivity with the
 * fragment itself as owner, from the L override. The Model holds the chat repository and a state
 * flow that starts idle and is exposed read-only as uiState.
 */
package com.garvivel.messenger.chats;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import api.IdleState;

import app.Connectivity;

import androidx.viewbinding.ViewBinding;

import chatcore.ChatOwnerProducer;
import chatcore.ChatRepository;
import chatcore.ContactPickerFragment;
import chatcore.NewChatCollector;

import com.garvivel.android.messenger.R;

import unnamed.ReadOnlyState;
import unnamed.Streams;

import unnamed.Lazies;

import unnamed.LazyValue;

import owners.OwnerLazy;

import databinding.ContactPickerBinding;

import unnamed.ClassRefs;

import viewmodels.ViewModelLazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import views.ViewUtils;

public final class NewChatFragment extends ContactPickerFragment {
    public final ViewModelLazy viewModel;

    public static final class Model extends ViewModel {
        public final ChatRepository repository;
        /**
         * Writable side of the screen state; collectors are given uiState instead.
         */
        public final MutableStateFlow stateFlow;
        public final ReadOnlyState uiState;

        public Model(ChatRepository repository) {
            this.repository = repository;
            this.stateFlow = Streams.mutableState(IdleState.INSTANCE);
            this.uiState = new ReadOnlyState(this.stateFlow);
        }
    }

    public NewChatFragment() {
        ChatOwnerProducer ownerProducer = new ChatOwnerProducer(3, this);
        LazyValue owner = Lazies.of(new OwnerLazy(23, ownerProducer));
        // The store, extras and factory producers all wrap one owner lazy, so they resolve against
        // the same owner.
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(owner, 22), new ExtrasProducer(owner, 22), new FactoryProducer(this, owner, 22));
    }

    @Override
    public final void onPickerReady(ContactPickerBinding pickerBinding, Bundle bundle) {
        // The base class sets up the picker before the action and the state collector are added.
        super.onPickerReady(pickerBinding, bundle);
        setupAction(R.string.new_chat_help, R.string.create, new CreateChatClickListener(this));
        Model model = (Model) this.viewModel.getValue();
        LifecycleOwner owner = getViewLifecycleOwner();
        NewChatCollector collector = new NewChatCollector(this, null, 1);
        ViewUtils.collect(model.uiState, owner, collector);
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        Connectivity connectivity = Connectivity.INSTANCE;
        Context context = e0();
        connectivity.getClass();
        // The owner here is the fragment rather than its view lifecycle, so this collection is
        // tied to the fragment, not to one view.
        ViewUtils.collect(Connectivity.observe(context), this, new NewChatCollector(this, null, 0));
    }

    @Override
    public final void onViewBindingReady(ViewBinding viewBinding, Bundle bundle) {
        // Routes the generic binding callback to onPickerReady, which runs the base picker setup
        // first.
        onPickerReady((ContactPickerBinding) viewBinding, bundle);
    }
}
