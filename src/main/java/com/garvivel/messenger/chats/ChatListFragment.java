/*
 * Shows the chat list. When the binding is ready, it shows the help view only for archived lists,
 * attaches swipe handling backed by the contacts manager, and collects the connectivity state into
 * a ChatListCollector that gets the binding, this fragment and the archived flag. Three view
 * models are resolved lazily: the nested Model and ChatsViewModel, each through its own owner
 * lazy, and ChatsSharedModel through producers built on this fragment. chatsViewModelOf exposes
 * ChatsViewModel to other classes. Model builds its items and sections lazily from itself and can
 * sort a chat list.
 */
package com.garvivel.messenger.chats;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.g1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import activityscope.ActivityExtrasProducer;

import app.Connectivity;

import avatars.AvatarStore;

import androidx.viewbinding.ViewBinding;

import unnamed.BotManager;

import chatbindings.ChatListBinding;

import chatcore.ChatComparator;
import chatcore.ChatListInflater;
import chatcore.ChatOwnerProducer;
import chatcore.ChatRepository;
import chatcore.ChatSwipeCallback;
import chatcore.ChatsSharedModel;

import unnamed.Checks;

import unnamed.Lists;

import unnamed.Lazies;

import java.util.ArrayList;

import unnamed.LazyValue;

import owners.OwnerLazy;

import people.ContactsManager;
import people.StatusManager;

import unnamed.ClassRefs;

import session.SessionManager;

import shared.ListBindingFragment;

import touch.TouchHelper;

import viewmodels.ViewModelLazies;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import views.ViewUtils;

import unnamed.CallManager;
import voip.VoipManager;

public final class ChatListFragment extends ListBindingFragment {
    /**
     * Must be set before the binding is ready; onBindingReady throws through
     * Checks.throwUninitialized while it is null.
     */
    public ContactsManager contacts;
    public StatusManager statusManager;
    public CallManager callManager;
    public final ViewModelLazy model;
    public final ViewModelLazy chatsViewModel;
    public final ViewModelLazy sharedViewModel;

    public ChatListFragment() {
        super(2, ChatListInflater.INSTANCE);
        ChatOwnerProducer ownerProducer = new ChatOwnerProducer(0, this);
        LazyValue owner = Lazies.of(new OwnerLazy(20, ownerProducer));
        // Model and ChatsViewModel each get their own owner lazy, so their stores can come from
        // different owners.
        this.model = ViewModelLazies.create(this, ClassRefs.of(Model.class), new StoreProducer(owner, 19), new ExtrasProducer(owner, 19), new FactoryProducer(this, owner, 19));
        g1_2 parentProducer = new g1_2(29, this);
        LazyValue parentOwner = Lazies.of(new OwnerLazy(19, parentProducer));
        this.chatsViewModel = ViewModelLazies.create(this, ClassRefs.of(ChatsViewModel.class), new StoreProducer(parentOwner, 18), new ExtrasProducer(parentOwner, 18), new FactoryProducer(this, parentOwner, 18));
        // The shared model's store and factory come from g1_2 producers on this fragment, not from
        // an owner lazy.
        this.sharedViewModel = ViewModelLazies.create(this, ClassRefs.of(ChatsSharedModel.class), new g1_2(27, this), new ActivityExtrasProducer(this, 4), new g1_2(28, this));
    }

    /**
     * getValue resolves the view model on its first call and returns the same instance after that.
     */
    public static final ChatsViewModel chatsViewModelOf(ChatListFragment fragment) {
        return (ChatsViewModel) fragment.chatsViewModel.getValue();
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding, Bundle bundle) {
        ChatListBinding binding = (ChatListBinding) viewBinding;
        Bundle arguments = this.h0;
        // A missing arguments bundle counts as not archived, and so does a missing key, since
        // Bundle.getBoolean returns false for a key that is absent.
        boolean archived = arguments != null && arguments.getBoolean("archived");
        View view = binding.help;
        Checks.checkValue(view, "help");
        // 0 is View.VISIBLE and 8 is View.GONE, so the help view takes up space only in the
        // archived list.
        view.setVisibility(archived ? 0 : 8);
        RecyclerView recyclerView = binding.list;
        recyclerView.setHasFixedSize(true);
        ContactsManager contactsManager = this.contacts;
        if (contactsManager == null) {
            Checks.throwUninitialized("contacts");
            throw null;
        }
        ChatSwipeCallback swipeCallback = new ChatSwipeCallback(contactsManager);
        // Swipes on the rows are handled by a callback that holds the contacts manager.
        new TouchHelper(swipeCallback).attach(recyclerView);
        Connectivity connectivity = Connectivity.INSTANCE;
        Context context = e0();
        connectivity.getClass();
        ViewUtils.collectLatest(Connectivity.observeState(context), A(), new ChatListCollector(binding, this, archived, null));
    }

    /**
     * Holds the managers the list draws on; items and sections are lazy values whose providers get
     * this model, so each is built only when first read.
     */
    public static final class Model extends ViewModel {
        public final BotManager botManager;
        public final AvatarStore xavatars;
        public final ChatRepository repository;
        public final ContactsManager contacts;
        public final SessionManager sessionManager;
        public final VoipManager voip;
        public final LazyValue items;
        public final LazyValue sections;

        public Model(BotManager botManager, AvatarStore xavatars, ChatRepository repository, ContactsManager contacts, SessionManager sessionManager, VoipManager voip) {
            Checks.checkParameter(botManager, "botManager");
            Checks.checkParameter(xavatars, "xavatars");
            Checks.checkParameter(voip, "voip");
            this.botManager = botManager;
            this.xavatars = xavatars;
            this.repository = repository;
            this.contacts = contacts;
            this.sessionManager = sessionManager;
            this.voip = voip;
            ChatItemsProvider itemsProvider = new ChatItemsProvider(this);
            this.items = Lazies.of(itemsProvider);
            this.sections = Lazies.of(new ChatSectionsProvider(this));
        }

        /**
         * Lists of zero or one element are left as they are; longer ones are sorted with
         * ChatComparator.
         */
        public static void sort(ArrayList list) {
            if (list.size() > 1) {
                Lists.sortWith(list, new ChatComparator());
            }
        }
    }
}
