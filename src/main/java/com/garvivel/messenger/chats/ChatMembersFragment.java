/*
 * Shows a chat's members in three parts: a header, a member list and action feedback. Each part is
 * fed by its own coroutine, launched in the view lifecycle scope with STARTED as the repeat state.
 * The header combines a cached member stream with connectivity through MembersCombiner. The list
 * combines a second cached member stream with connectivity and the cached profile stream through
 * MembersCombineStep. The third collector watches the Model's action state. The Model holds the
 * repositories, the context, the chat id read from the saved state, and an action state that
 * starts idle and is exposed read-only.
 */
package com.garvivel.messenger.chats;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import api.IdleState;

import app.ChatArgs;
import app.Connectivity;

import avatars.AvatarStore;

import androidx.viewbinding.ViewBinding;

import cache.CacheEntry;
import cache.CacheKey;

import callbacks.IndexedCallback;

import chatbindings.ChatMembersBinding;

import chatcore.ActionRepeatTask;
import chatcore.ActionStateCollector;
import chatcore.ChatMembersCacheKey;
import chatcore.ChatMembersFetch;
import chatcore.ChatMembersInflater;
import chatcore.ChatMembersSave;
import chatcore.ChatMembersSource;
import chatcore.ChatOwnerProducer;
import chatcore.ChatRepository;
import chatcore.HeaderRepeatTask;
import chatcore.Lifecycles;
import chatcore.ListRepeatTask;
import chatcore.MembersBaseFragment;
import chatcore.MembersCombiner;
import chatcore.MembersHeaderCollector;
import chatcore.MembersListCollector;
import chatcore.ProfileRequest;

import unnamed.Checks;


import unnamed.ReadOnlyState;
import unnamed.Streams;

import flowops.MappedFlow;

import helpers.CachedFlows;
import unnamed.FlowOps;
import unnamed.Lazies;
import helpers.RecyclerViews;

import unnamed.LazyValue;

import mapping.TransformedFlow;

import members.MembersAdapter;

import owners.OwnerLazy;

import people.ProfileCacheKey;
import people.ProfileFetch;
import people.ProfileSave;
import people.ProfileStore;
import people.StatusManager;

import unnamed.ClassRefs;

import savedstate.SavedStates;

import unnamed.Coroutines;

import kotlinx.coroutines.flow.Flow;

import viewmodels.ViewModelLazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

public final class ChatMembersFragment extends MembersBaseFragment {
    /**
     * Must be set before the binding is ready; onViewBindingReady throws through
     * Checks.throwUninitialized while it is null.
     */
    public StatusManager statusManager;
    /**
     * Must be set before the binding is ready; onViewBindingReady throws through
     * Checks.throwUninitialized while it is null.
     */
    public AvatarStore xavatars;
    public final ViewModelLazy viewModel;

    public static final class Model extends ViewModel {
        public final ChatRepository repository;
        public final ProfileStore profileStore;
        public final Context context;
        public final long chatId;
        public final MutableStateFlow flowState;
        public final ReadOnlyState state;

        public Model(SavedStateHandle savedState, ChatRepository repository, ProfileStore profileStore, Context context) {
            Checks.checkParameter(savedState, "state");
            this.repository = repository;
            this.profileStore = profileStore;
            this.context = context;
            // Read from the saved state handle under ChatArgs.CHAT_ID and kept as a primitive long
            // for the member sources.
            this.chatId = ((Number) SavedStates.require(savedState, ChatArgs.CHAT_ID)).longValue();
            this.flowState = Streams.mutableState(IdleState.INSTANCE);
            // Collectors read this wrapper, while flowState stays the writable side of the same
            // state.
            this.state = new ReadOnlyState(this.flowState);
        }
    }

    public ChatMembersFragment() {
        super(0, ChatMembersInflater.INSTANCE);
        ChatOwnerProducer ownerProducer = new ChatOwnerProducer(1, this);
        LazyValue owner = Lazies.of(new OwnerLazy(21, ownerProducer));
        // The store, extras and factory producers all wrap one owner lazy, so they resolve against
        // the same owner.
        this.viewModel = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(owner, 20), new ExtrasProducer(owner, 20), new FactoryProducer(this, owner, 20));
    }

    @Override
    public final void onViewBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ChatMembersBinding binding = (ChatMembersBinding) viewBinding;
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        viewOwner.e();
        Lifecycle lifecycle = viewOwner.getLifecycle();
        AvatarStore avatarStore = this.xavatars;
        if (avatarStore == null) {
            Checks.throwUninitialized("xavatars");
            throw null;
        }
        StatusManager status = this.statusManager;
        if (status == null) {
            Checks.throwUninitialized("statusManager");
            throw null;
        }
        IndexedCallback firstCallback = new IndexedCallback(7, this);
        IndexedCallback secondCallback = new IndexedCallback(8, this);
        // The adapter takes the view lifecycle, the avatar store, the status manager and two
        // indexed callbacks on this fragment (indexes 7 and 8), so both null checks above must
        // pass first.
        MembersAdapter adapter = new MembersAdapter(lifecycle, avatarStore, status, firstCallback, secondCallback);
        ViewModelLazy lazyModel = this.viewModel;
        Model model = (Model) lazyModel.getValue();
        ChatRepository repository = model.repository;
        repository.getClass();
        CacheKey key = ChatMembersCacheKey.KEY;
        CacheEntry entry = repository.store.entry(key);
        long chatId = model.chatId;
        // Member stream for the header: built from a source for this chat id, the store entry
        // under ChatMembersCacheKey.KEY, and fetch and save steps, then transformed and passed
        // through FlowOps.distinctUntilChanged.
        Flow members = CachedFlows.build(new ChatMembersSource(repository, chatId, 0), entry, new ChatMembersFetch(repository, null), new ChatMembersSave(repository, null));
        MappedFlow distinctMembers = FlowOps.distinctUntilChanged(new TransformedFlow(members, 24));
        Connectivity connectivity = Connectivity.INSTANCE;
        Context context = e0();
        connectivity.getClass();
        // For the header, connectivity comes from Connectivity.observeState on the fragment's
        // context.
        Flow header = FlowOps.combine(distinctMembers, Connectivity.observeState(context), MembersCombiner.INSTANCE);
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner headerOwner = getViewLifecycleOwner();
        MembersHeaderCollector headerCollector = new MembersHeaderCollector(header, null, this, binding);
        // The header collector gets the binding and this fragment and runs through
        // HeaderRepeatTask with STARTED.
        Coroutines.launch(Lifecycles.scopeOf(headerOwner), null, 0, new HeaderRepeatTask(headerOwner, state, headerCollector, null), 3);
        // ViewModelLazy returns the instance it already resolved, so model2 and model3 are the
        // same Model as model.
        Model model2 = (Model) lazyModel.getValue();
        ChatRepository repository2 = model2.repository;
        repository2.getClass();
        CacheEntry entry2 = repository2.store.entry(key);
        long chatId2 = model2.chatId;
        // A separate member stream is built for the list from the same cache key and chat id, so
        // the header and the list each collect their own.
        Flow members2 = CachedFlows.build(new ChatMembersSource(repository2, chatId2, 0), entry2, new ChatMembersFetch(repository2, null), new ChatMembersSave(repository2, null));
        TransformedFlow memberList = new TransformedFlow(members2, 24);
        // For the list, connectivity comes from Connectivity.observe on the model's context rather
        // than observeState on the fragment's, and repeated equal values are filtered out.
        MappedFlow connection = FlowOps.distinctUntilChanged(Connectivity.observe(model2.context));
        ProfileStore profileStore = model2.profileStore;
        profileStore.getClass();
        ProfileRequest profileRequest = new ProfileRequest(2, profileStore);
        CacheKey profileKey = ProfileCacheKey.KEY;
        // Joins the member list, the connection and the profile stream cached under
        // ProfileCacheKey.KEY; MembersCombineStep gets the model to build the rows.
        Flow rows = FlowOps.combine3(memberList, connection, CachedFlows.build(profileRequest, profileStore.store.entry(profileKey), new ProfileFetch(profileStore, null), new ProfileSave(profileStore, null)),
                new MembersCombineStep(model2, null));
        LifecycleOwner listOwner = getViewLifecycleOwner();
        // The list collector gets only the rows stream and the adapter, so its output goes solely
        // into the adapter.
        MembersListCollector listCollector = new MembersListCollector(rows, null, adapter);
        Coroutines.launch(Lifecycles.scopeOf(listOwner), null, 0, new ListRepeatTask(listOwner, state, listCollector, null), 3);
        RecyclerView recyclerView = binding.list;
        Checks.checkValue(recyclerView, "list");
        RecyclerViews.prepare(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        Model model3 = (Model) lazyModel.getValue();
        LifecycleOwner actionOwner = getViewLifecycleOwner();
        ReadOnlyState actionState = model3.state;
        ActionStateCollector actionCollector = new ActionStateCollector(actionState, null, this);
        // The action collector gets this fragment, so it can react to the model's action state,
        // again only while the view is at least STARTED.
        Coroutines.launch(Lifecycles.scopeOf(actionOwner), null, 0, new ActionRepeatTask(actionOwner, state, actionCollector, null), 3);
    }
}
