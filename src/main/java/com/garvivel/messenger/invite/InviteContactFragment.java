/*
 * Shows phonebook contacts filtered by a search query. The nested Model reads the phonebook on the
 * IO dispatcher and combines it with the query state through ContactFilter. It exposes the result
 * as an eagerly started state, and toRows turns rows into list items. onBindingCreated sets up the
 * search field, the hint icon and the list, then collects the model's results and the invite view
 * model's state for as long as the view lives.
 */
package com.garvivel.messenger.invite;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ContactAdapter;

import unnamed.Analytics;

import binders.ResultsBinder;

import androidx.viewbinding.ViewBinding;

import collections.CollectionUtils;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.messages.MessagesDatabase;
import com.garvivel.messenger.model.messages.User;

import common.Collectors;

import compat.ContextChecks;

import unnamed.DispatcherRegistry;

import data.ContactsQuery;

import display.BindingRenderer;

import drawables.Drawables;

import ext.Ext;

import factories.OwnerFactory;

import flow.ColdFlow;
import flow.MutableStateHolder;
import flow.ResultFlow;
import flow.StartPolicies;
import unnamed.StateFlows;

import fragments.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import keyboard.KeyboardUtils;

import layouts.InviteContactBinding;

import owners.OwnerProducer;

import permissions.ContactPermissions;

import phonebook.ContactInfo;
import phonebook.ContactItem;
import phonebook.ContactRow;
import phonebook.ContactsSource;
import phonebook.Inflaters;
import phonebook.Phonebook;
import phonebook.PhonebookContactItem;
import phonebook.UserContactItem;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import unnamed.ClassRefs;

import renderers.ContactRenderer;

import services.Avatar;
import services.AvatarStore;

import kotlinx.coroutines.flow.Flow;

import transforms.Transform;

import uikit.ContactAction;
import uikit.Dimens;

import unnamed.FlowOps;
import unnamed.Flows;
import unnamed.Lazies;
import utils.RecyclerViews;

import unnamed.LazyValue;

import viewmodels.ViewModels;

import watchers.SearchWatcher;

/**
 * Lists phonebook contacts filtered by a search query, showing app users with avatars, and
 * requests contact permission on its first resume while it is missing.
 */
public final class InviteContactFragment extends BaseFragment {
    public static final int INITIAL_POSITION = 0;
    public Analytics contactSource;
    public final ViewModelLazy inviteViewModel;
    public final ViewModelLazy model;
    private boolean contactsPermissionRequested;

    /**
     * Holds the search query and the derived contact results; avatarCache is keyed by user id and
     * is read by toRows.
     */
    public static final class Model extends ViewModel {
        public final MessagesDatabase database;
        public final HashMap<String, Avatar> avatarCache = new HashMap<>();
        public final AvatarStore avatars;
        public final MutableStateHolder query;
        public final ResultFlow results;

        public Model(Phonebook phonebook, MessagesDatabase messagesDatabase, AvatarStore avatarStore) {
            this.database = messagesDatabase;
            this.avatars = avatarStore;
            // The query starts as an empty string and is the second input to combine below.
            this.query = StateFlows.create("");
            ContactsQuery query2 = new ContactsQuery(new ContactsSource(phonebook), null);
            // The phonebook query runs on IO and passes through Transform, also on IO. combine
            // emits again whenever either side changes, using the latest value of the other, and
            // ContactFilter builds each emission.
            Flow combine = FlowOps.combine(FlowOps.flowOn(new Transform(FlowOps.flowOn(new ColdFlow(query2), DispatcherRegistry.IO), 8, this), DispatcherRegistry.IO), this.query, new ContactFilter(this, null));
            // Started eagerly, so the phonebook is read when the model is created, before any view
            // collects results.
            this.results = FlowOps.stateIn(FlowOps.buffer(combine, -1), Ext.viewModelScope(this), StartPolicies.Eagerly);
        }

        /**
         * Maps each ContactRow to one item, in order. Rows with a user become UserContactItem with
         * an avatar flow; rows without one become PhonebookContactItem. The list is presized from
         * the input's size, or 10 when that size is unknown.
         */
        public static final ArrayList toRows(Model model, List list) {
            Iterable<ContactRow> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
            for (ContactRow contactRow : iterable) {
                ContactItem item;
                User user = contactRow.user;
                ContactInfo contactInfo = contactRow.info;
                if (user != null) {
                    User user2 = contactRow.user;
                    ColdFlow avatarFlow;
                    // reuse a cached avatar, else a placeholder or one loaded from the picture data
                    Avatar avatar = (Avatar) model.avatarCache.get(user2.id);
                    if (avatar != null) {
                        avatarFlow = FlowOps.just(avatar);
                    } else {
                        // A user with no picture bytes gets an Avatar with a null image and the
                        // phone number; otherwise the bytes go to an AvatarLoader inside a
                        // ColdFlow.
                        byte[] photoData = user2.photo.data;
                        if (photoData == null) {
                            avatarFlow = FlowOps.just(new Avatar(null, user2.phone));
                        } else {
                            avatarFlow = new ColdFlow(new AvatarLoader(model, user2, photoData, null));
                        }
                    }
                    item = new UserContactItem(contactInfo, user2, avatarFlow);
                } else {
                    item = new PhonebookContactItem(contactInfo);
                }
                arrayList.add(item);
            }
            return arrayList;
        }
    }

    public InviteContactFragment() {
        super(4, Inflaters.INVITE_CONTACT);
        OwnerProducer ownerProducer = new OwnerProducer(22, this);
        OwnerFactory ownerFactory = new OwnerFactory(14, ownerProducer);
        LazyValue lazy = Lazies.lazy(ownerFactory);
        // Both view models sit behind lazy holders, so neither is created until getValue, which
        // onBindingCreated calls first.
        this.model = ViewModels.createViewModelLazy(this, ClassRefs.getOrCreateKotlinClass(Model.class), new StoreProducer(lazy, 11), new ExtrasProducer(lazy, 11), new FactoryProducer(this, lazy, 12));
        OwnerProducer ownerProducer2 = new OwnerProducer(23, this);
        OwnerFactory ownerFactory2 = new OwnerFactory(15, ownerProducer2);
        LazyValue lazy2 = Lazies.lazy(ownerFactory2);
        this.inviteViewModel = ViewModels.createViewModelLazy(this, ClassRefs.getOrCreateKotlinClass(InviteViewModel.class), new StoreProducer(lazy2, 12), new ExtrasProducer(lazy2, 12), new FactoryProducer(this, lazy2, 11));
    }

    @Override
    public final void onBindingCreated(ViewBinding viewBinding, Bundle bundle) {
        InviteContactBinding inviteContactBinding = (InviteContactBinding) viewBinding;
        KeyboardUtils.hide(requireView());
        inviteContactBinding.search.addTextChangedListener(new SearchWatcher(4, this));
        // 96 dp in pixels sets the square box that the phonebook icon is fitted into.
        int pixels = Dimens.toPixels(requireContext(), Dimens.dp(96));
        Drawable drawable = Drawables.get(requireContext(), R.drawable.ic_phonebook);
        if (drawable != null) {
            // The icon is scaled uniformly to fit the box. For example, a 288 px box and a 144x96
            // icon give min(2.0, 3.0) = 2.0, so 288x192, with bounds (0, 48, 288, 240).
            float min = Math.min(((float) pixels) / ((float) drawable.getIntrinsicWidth()), ((float) pixels) / ((float) drawable.getIntrinsicHeight()));
            int roundToInt = Ext.roundToInt(((float) drawable.getIntrinsicWidth()) * min);
            int roundToInt2 = Ext.roundToInt(min * ((float) drawable.getIntrinsicHeight()));
            // Left and top offsets center the scaled icon in the square; right and bottom are the
            // offset plus the scaled size.
            drawable.setBounds((pixels - roundToInt) / 2, (pixels - roundToInt2) / 2, (pixels - roundToInt) / 2 + roundToInt, (pixels - roundToInt2) / 2 + roundToInt2);
        } else {
            drawable = null;
        }
        // The drawable goes in the top slot, above the hint text; null leaves that slot empty.
        inviteContactBinding.hint.setCompoundDrawablesRelative(null, drawable, null, null);
        // The adapter and every collector use the view lifecycle, so they stop with the view and
        // are set up again when it is recreated.
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        ContactAction contactAction = new ContactAction(5, this);
        ContactAdapter contactAdapter = new ContactAdapter(lifecycle, contactAction, 1);
        RecyclerView recyclerView = inviteContactBinding.list;
        recyclerView.setAdapter(contactAdapter);
        // With no item animator, new results replace rows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        RecyclerViews.configure(recyclerView);
        Collectors.collect(((Model) this.model.getValue()).results, getViewLifecycleOwner(), new ResultsBinder(contactAdapter, inviteContactBinding, null, 19));
        ViewModelLazy lazy = this.inviteViewModel;
        // The invite state is collected twice: as a flow into BindingRenderer, which gets the
        // binding, and directly into ContactRenderer, which gets the fragment.
        Collectors.collect(Flows.asFlow(((InviteViewModel) lazy.getValue()).stateFlow), getViewLifecycleOwner(), new BindingRenderer(inviteContactBinding, null, 1));
        Collectors.collect(((InviteViewModel) lazy.getValue()).stateFlow, getViewLifecycleOwner(), new ContactRenderer(this, null, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A non-zero result means the permission is not granted. It is asked for once per fragment
        // instance, so a later resume without the permission does not ask again.
        if (!this.contactsPermissionRequested && ContextChecks.checkSelfPermission(requireContext(), "android.permission.READ_CONTACTS") != 0) {
            this.contactsPermissionRequested = true;
            ContactPermissions.request(this);
        }
    }
}
