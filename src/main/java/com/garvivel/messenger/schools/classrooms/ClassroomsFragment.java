/*
 * Shows the user's classrooms in a recycler view, with an invite action in the toolbar. onAttach
 * fills xavatars from the application's component, and onViewCreated later hands it to a
 * ClassroomsAdapter. The fragment then collects the Model's shared classrooms flow into that
 * adapter, but only while the view lifecycle is at least STARTED. Model combines three flows into
 * the list: a mapped stream of contact entries, the classroom manager's classrooms and the loaded
 * peer types. describeFriends turns the contacts whose jid is in a given list into one localized
 * sentence.
 */
package com.garvivel.messenger.schools.classrooms;

import classroomsui.ClassroomsBindingInflater;
import classroomsui.ClassroomsCollector;
import classroomsui.InviteClickListener;
import classroomsui.RepeatOnLifecycleBlock;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import databinding.FragmentClassroomsBinding;

import unnamed.LazyValue;

import collections.CollectionsHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import flow.SharingStartedPolicies;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.messages.MessagesDatabase;

import unnamed.Coroutines;
import unnamed.Flows;
import unnamed.Lazies;
import viewmodels.ViewModelLazies;

import adapters.ClassroomsAdapter;

import views.ViewController;

import callbacks.IndexedCallback;

import functions.IndexedFunction;

import sources.RefreshingSource;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleScopes;

import prefs.PeerTypes;

import unnamed.ClassroomManager;

import entries.ContactEntry;

import reflect.KClasses;

import owners.OwnerProducer;

import viewmodels.ExtrasProducer;
import viewmodels.FactoryProducer;
import viewmodels.StoreProducer;

import owners.FragmentOwnerProducer;

import toolbar.ToolbarActions;

import contacts.AccountInfo;
import contacts.ContactsLoader;
import contacts.XAvatars;

import fragments.BindingFragment;

import flowops.MappedFlow;

import kotlinx.coroutines.flow.Flow;

import policies.RefreshPolicy;

import unnamed.ViewModelScopes;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Shows the list of classrooms.
 */
public final class ClassroomsFragment extends BindingFragment {
    public static final int INITIAL_PAGE = 0;

    /**
     * Null until onAttach fills it, and onViewCreated passes it straight to the adapter, so
     * onAttach must run first.
     */
    public XAvatars xavatars;

    /**
     * Set back to null in onDestroyView, before the superclass runs, so nothing view-bound is held
     * once the view is gone.
     */
    public ViewController controller;

    /**
     * Resolved on the first getValue in onViewCreated. The store, extras and factory producers all
     * read the same lazily computed owner.
     */
    public final ViewModelLazy viewModel;

    public ClassroomsFragment() {
        super(8, ClassroomsBindingInflater.INSTANCE);
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(9, this);
        // The owner is computed once, on first use, and is then shared by all three producers
        // below.
        LazyValue owner = Lazies.lazy(new OwnerProducer(17, ownerProducer));
        viewModel = ViewModelLazies.createViewModelLazy(this, KClasses.of(Model.class),
                new StoreProducer(owner, 14),
                new ExtrasProducer(owner, 14),
                new FactoryProducer(this, owner, 14));
    }

    /**
     * The graph's view-model factory (Hilt's, through the host activity's component, as
     * AddClassmateFragment takes it: this fragment holds no component of its own): it builds this
     * screen's Model (binding 134) with the contacts and the classrooms repository.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return unnamed.ViewModelFactories.activityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    /**
     * The field injection of this screen: xavatars is the graph's avatar store
     * (ServiceContainer.resourceHolder, as AddClassmateFragment takes it), set once before the view
     * is created.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects only on the first attach; a later attach keeps the instance already held.
        if (this.xavatars == null) {
            // Needs the application to implement GeneratedComponentManager and its component to be
            // a ServiceContainer; otherwise the casts throw ClassCastException.
            unnamed.ServiceContainer graph = (unnamed.ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
            this.xavatars = (XAvatars) graph.resourceHolder.get();
        }
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView so the controller is already gone while the
        // superclass releases the binding.
        controller = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(ViewBinding objBinding, Bundle savedInstanceState) {
        final FragmentClassroomsBinding binding = (FragmentClassroomsBinding) objBinding;

        // Runs on each view creation, so the action is added again every time a new view is built.
        ToolbarActions.addAction(requireActivity(), R.drawable.ic_nav_invite, R.string.invite, new InviteClickListener(this, 0), 4);

        final LifecycleOwner activity = getViewLifecycleOwner();
        activity.getLifecycle();
        // Assumes the view lifecycle is a LifecycleRegistry; the adapter is tied to the view's
        // lifetime rather than the fragment's.
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        final ClassroomsAdapter adapter = new ClassroomsAdapter(lifecycle, xavatars,
                new IndexedCallback(16, this),
                new IndexedFunction(12, this));

        // The list's size does not depend on its content, so item changes need no new layout pass
        // of the list itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Reading the value here creates the Model on first access, or returns the existing one
        // after a configuration change.
        SharedFlow entriesFlow = ((Model) viewModel.getValue()).classrooms;

        LifecycleOwner scopedActivity = getViewLifecycleOwner();
        // When the view drops below STARTED, collection is cancelled, and it restarts on the next
        // start by subscribing to the shared flow again.
        Lifecycle.State event = Lifecycle.State.STARTED;
        // Collects the classrooms while the view is at least started.
        Coroutines.launch(LifecycleScopes.lifecycleScope(scopedActivity), null, 0, new RepeatOnLifecycleBlock(scopedActivity, event, new ClassroomsCollector(entriesFlow, null, this, binding, adapter), null), 3);
    }

    /**
     * Provides all the UI state for classrooms.
     */
    public static final class Model extends ViewModel {
        public final SharedFlow classrooms;

        public Model(Context ctx, AccountInfo info, ClassroomManager classroomManager) {
            super();

            final Flow entriesFlow =
                    new RefreshingSource(new IndexedFunction(11, info),
                            new RefreshPolicy(),
                            new ContactsLoader(info, null)).flow();

            // Consecutive equal mapped values are dropped, so contact reloads that don't change
            // the mapped value don't re-run the combine.
            final Flow friendJidsFlow = Flows.distinctUntilChanged(new MappedFlow(entriesFlow, 3));

            // The current classrooms as stored, fetched again from the server as the list opens
            // (a Resource holding the list).
            final Flow peersFlow = classroomManager.getClassrooms(false);

            final Flow peerTypesFlow = Flows.asFlow(PeerTypes.load(ctx));

            // The transform gets the latest value from each of the three flows and builds the
            // classrooms list from them.
            Flow combined = Flows.combine(friendJidsFlow, peersFlow, peerTypesFlow, new ClassroomsTransform(ctx, this, null));

            // Shared in the view-model scope, so the combined upstream is collected once for all
            // collectors and lives until the Model is cleared.
            classrooms = Flows.shareIn(Flows.buffer(combined, -1),
                    ViewModelScopes.viewModelScope(this),
                    SharingStartedPolicies.DEFAULT);
        }

        /**
         * Builds a localized summary of the entries whose jid is in the given list.
         */
        public static final String describeFriends(final Model model, final Context ctx,
                                                   List<ContactEntry> entries, List<String> jids) {
            // Keeps the entries in their own order, and any entry whose jid appears in jids is
            // kept, duplicates included.
            final List<ContactEntry> friends = new ArrayList<>();
            for (ContactEntry friend : entries) {
                if (jids.contains(friend.contact.jid)) {
                    friends.add(friend);
                }
            }

            // The friends count is passed as a capacity hint, since names gets exactly one element
            // per friend.
            final List<String> names = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(friends, 10));
            for (ContactEntry friend : friends) {
                names.add(friend.contact.name);
            }

            // For names A, B, C, D the size is 4, so the plural is chosen for quantity 2 with
            // arguments A, B and 2.
            switch (names.size()) {
                case 0:
                    return ctx.getString(R.string.classrooms_no_friends);
                case 1:
                    return ctx.getString(R.string.classrooms_one_friend, names.get(0));
                case 2:
                    return ctx.getString(R.string.classrooms_two_friends, names.get(0), names.get(1));
                default:
                    return ctx.getResources().getQuantityString(R.plurals.classrooms_more_friends,
                            names.size() - 2, names.get(0), names.get(1), names.size() - 2);
            }
        }
    }
}
