/*
 * Shows the contacts that can be added to a classroom, lets the user search and select among them,
 * and wires an add button to the selection. Model reads the classroom and a filtered Contact query
 * from the database and shares the combined result. From that result it derives the list, the
 * suggestions and the empty state, and it also holds a search query, an enabled flag and the
 * current selection. onViewCreated launches one collector per flow on the view lifecycle's scope
 * and builds the list from a ClassmateAdapter followed by a footer with a retry action. The
 * adapter's selection tracker carries the selection across saved state, and the adapter and
 * binding are dropped when the view is destroyed.
 */
package com.garvivel.messenger.schools.addclassmate;

import actions.RetryAction;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClassmateClickHandler;

import classmates.BindingInflater;
import classmates.ButtonStateCollector;
import classmates.ButtonStateLauncher;
import classmates.ContactsCollector;
import classmates.ContactsLauncher;
import classmates.EmptyStateCollector;
import classmates.EmptyStateLauncher;
import classmates.MappedFlow;
import classmates.SearchCollector;
import classmates.SearchLauncher;
import classmates.SelectionCollector;
import classmates.SelectionLauncher;
import classmates.SuggestionsCollector;
import classmates.SuggestionsLauncher;

import classrooms.AddClickListener;
import classrooms.ClassroomArgs;
import classrooms.ClassroomRepository;
import classrooms.XAvatars;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.Flows;
import flow.ReadOnlyFlow;
import unnamed.StateFlows;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.messages.MessagesDatabase;

import combiners.ButtonStateCombiner;

import contactlist.ClassmateAdapter;
import contactlist.ListCallback;

import unnamed.Lazies;
import common.SavedStates;
import viewmodels.ViewModelLazies;
import unnamed.Coroutines;

import unnamed.ContactRepository;
import unnamed.DatabaseAction;
import unnamed.RoomFlows;

import databinding.FragmentAddClassmateBinding;

import androidx.recyclerview.widget.ConcatAdapter;

import textinput.TextChangesBlock;
import kotlinx.coroutines.flow.FlowKt;

import fragments.BindingFragment;
import fragments.TrackerObserver;

import java.util.TreeMap;
import java.util.UUID;

import unnamed.LifecycleScopes;

import androidx.recyclerview.selection.SelectionTracker;

import kotlin.jvm.internal.Intrinsics;


import paging.FooterAdapter;

import kotlin.jvm.internal.Reflection;

import producers.FragmentProducer;
import producers.StoreOwnerProducer;

import providers.CreationExtrasProvider;
import providers.FactoryProvider;
import providers.ViewModelStoreProvider;

import selection.SelectableAdapter;

import views.BindingHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public final class AddClassmateFragment extends BindingFragment {
    public static final int $stable;
    public XAvatars xavatars;
    public ClassmateAdapter classmateAdapter;
    public BindingHolder binding;
    /**
     * ViewModelLazy creates the model on the first getValue and returns the same instance
     * afterwards. The store owner it uses is itself resolved lazily.
     */
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public AddClassmateFragment() {
        super(7, BindingInflater.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(8, this);
        kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
        kotlin.Lazy storeOwner = Lazies.lazy(new StoreOwnerProducer(16, ownerProducer));
        viewModel = ViewModelLazies.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(Model.class), new ViewModelStoreProvider(storeOwner, 13), new CreationExtrasProvider(storeOwner, 13), new FactoryProvider(this, storeOwner, 13));
    }

    public final Model getModel() {
        return (Model) this.viewModel.getValue();
    }

    /**
     * The graph's view model factory (Hilt's, through the host activity's component, as
     * MainActivity makes it): it builds Model with the classrooms repository and the messages
     * database (ComponentFactory2 binding 6), the screen's arguments in its saved state.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return unnamed.ViewModelFactories.activityFactory(requireActivity(), super.getDefaultViewModelProviderFactory());
    }

    /**
     * The field injection of this screen: xavatars is the graph's avatar store
     * (ServiceContainer.resourceHolder, as SuggestionsFragment takes it), set once before the view
     * is created.
     */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The guard keeps the first instance across repeated attaches. The application context
        // must implement GeneratedComponentManager and yield a ServiceContainer, or the casts
        // throw.
        if (this.xavatars == null) {
            unnamed.ServiceContainer graph = (unnamed.ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
            this.xavatars = (XAvatars) graph.resourceHolder.get();
        }
    }

    @Override
    public final void onDestroyView() {
        // Clearing both lets the destroyed view and its list be released while the fragment itself
        // lives on.
        this.binding = null;
        this.classmateAdapter = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        SelectableAdapter adapter = this.classmateAdapter;
        // Between onDestroyView and a new view the adapter is null, and no selection is saved.
        if (adapter != null) {
            adapter.selectionTracker().onSaveInstanceState(bundle);
        }
    }

    @Override
    public final void onViewCreated(androidx.viewbinding.ViewBinding viewBinding, Bundle bundle) {
        FragmentAddClassmateBinding layout = (FragmentAddClassmateBinding) viewBinding;
        display.WindowSettings.apply(requireActivity());
        androidx.fragment.app.FragmentActivity host = requireActivity();
        String title = getString(R.string.classrooms_add_classmate_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        host.setTitle(title);
        Model model = getModel();
        // This state is passed to every launcher below, together with the view lifecycle owner the
        // launcher runs under.
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        SuggestionsCollector suggestionsCollector = new SuggestionsCollector(model.suggestions, null, layout);
        // The coroutine runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        Coroutines.launch(LifecycleScopes.lifecycleScope(owner), null, 0, new SuggestionsLauncher(owner, minState, suggestionsCollector, null), 3);
        TextInputEditText search = layout.search;
        Intrinsics.checkNotNullExpressionValue(search, "search");
        // debounce emits a query only after 200 ms with no further change. Typing "a" and then
        // "ab" within 200 ms yields only "ab".
        Flow queries = FlowKt.debounce(Flows.callbackFlow(new TextChangesBlock(search, null)), 200L);
        LifecycleOwner searchOwner = getViewLifecycleOwner();
        SearchCollector searchCollector = new SearchCollector(queries, null, this);
        Coroutines.launch(LifecycleScopes.lifecycleScope(searchOwner), null, 0, new SearchLauncher(searchOwner, minState, searchCollector, null), 3);
        FooterAdapter footer = new FooterAdapter(new RetryAction(14, this));
        RecyclerView list = layout.list;
        // Tells RecyclerView that content changes do not alter the list view's own size, so item
        // updates need no relayout of it.
        list.setHasFixedSize(true);
        LifecycleOwner listOwner = getViewLifecycleOwner();
        listOwner.getLifecycle();
        LifecycleRegistry lifecycle = (LifecycleRegistry) listOwner.getLifecycle();
        XAvatars xavatars = this.xavatars;
        // onAttach sets this before any view exists, so this throw is reached only if the field
        // was never injected.
        if (xavatars == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xavatars");
            throw null;
        }
        ClassmateClickHandler clickHandler = new ClassmateClickHandler(12, this);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        ClassmateAdapter adapter = new ClassmateAdapter(lifecycle, xavatars, clickHandler);
        list.setAdapter(adapter);
        adapter.addListener(new ListCallback(3, list));
        // Kept for onSaveInstanceState, and cleared again in onDestroyView.
        this.classmateAdapter = adapter;
        ConcatAdapter.Config.Builder configBuilder = new ConcatAdapter.Config.Builder();
        configBuilder.setIsolateViewTypes(false);
        ConcatAdapter.Config config = configBuilder.build();
        // list.getAdapter() is still the ClassmateAdapter set above, so the footer is appended
        // after its items. With isolateViewTypes false, view type ids pass through unchanged, so
        // equal ids from the two adapters are treated as the same type.
        list.setAdapter(new ConcatAdapter(config, list.getAdapter(), footer));
        SelectionTracker tracker = adapter.selectionTracker();
        SelectionObserver selectionObserver = new SelectionObserver(this);
        // The wrapper ties the selection observer to this tracker, so selection changes reach the
        // fragment.
        tracker.addObserver(new TrackerObserver(tracker, selectionObserver));
        Model emptyModel = getModel();
        LifecycleOwner emptyOwner = getViewLifecycleOwner();
        EmptyStateCollector emptyCollector = new EmptyStateCollector(this, layout, null, emptyModel.isEmpty);
        Coroutines.launch(LifecycleScopes.lifecycleScope(emptyOwner), null, 0, new EmptyStateLauncher(emptyOwner, minState, emptyCollector, null), 3);
        Flow contacts = getModel().filteredContacts;
        LifecycleOwner contactsOwner = getViewLifecycleOwner();
        ContactsCollector contactsCollector = new ContactsCollector(contacts, null, adapter, footer, layout);
        Coroutines.launch(LifecycleScopes.lifecycleScope(contactsOwner), null, 0, new ContactsLauncher(contactsOwner, minState, contactsCollector, null), 3);
        AddClickListener addClickListener = new AddClickListener(adapter, 3, this);
        layout.addButton.setOnClickListener(addClickListener);
        Flow selection = getModel().selectionState;
        Model buttonModel = getModel();
        ButtonStateCombiner combiner = new ButtonStateCombiner(5, null);
        // Emits again whenever either the selection or the enabled flag changes; the combiner
        // turns the pair into the button's state.
        Flow buttonState = Flows.combine(selection, buttonModel.enabled, combiner);
        LifecycleOwner buttonOwner = getViewLifecycleOwner();
        ButtonStateCollector buttonCollector = new ButtonStateCollector(buttonState, null, layout);
        Coroutines.launch(LifecycleScopes.lifecycleScope(buttonOwner), null, 0, new ButtonStateLauncher(buttonOwner, minState, buttonCollector, null), 3);
        Model selectionModel = getModel();
        LifecycleOwner selectionOwner = getViewLifecycleOwner();
        SelectionCollector selectionCollector = new SelectionCollector(this, layout, null, selectionModel.selectionState);
        Coroutines.launch(LifecycleScopes.lifecycleScope(selectionOwner), null, 0, new SelectionLauncher(selectionOwner, minState, selectionCollector, null), 3);
        // Restored only after the tracker exists; on a first creation the bundle is null and the
        // selection starts empty.
        if (bundle != null) {
            adapter.selectionTracker().onRestoreInstanceState(bundle);
        }
    }

    public static final class Model extends ViewModel {
        public final ClassroomRepository repository;
        public final UUID classroomId;
        public final MutableStateFlow searchQuery;
        public final MutableStateFlow enabled;
        public final Flow filteredContacts;
        public final Flow suggestions;
        public final Flow isEmpty;
        public final MutableStateFlow selection;
        public final ReadOnlyFlow selectionState;

        public Model(ClassroomRepository repository, MessagesDatabase messagesDatabase, SavedStateHandle state) {
            Intrinsics.checkNotNullParameter(messagesDatabase, "messagesDatabase");
            Intrinsics.checkNotNullParameter(state, "state");
            this.repository = repository;
            // The classroom id comes from the screen's arguments in saved state. It selects the
            // observed classroom and is the bound argument of the contact query.
            this.classroomId = (UUID) SavedStates.get(state, ClassroomArgs.CLASSROOM_ID);
            this.searchQuery = StateFlows.mutableStateFlow("");
            this.enabled = StateFlows.mutableStateFlow(Boolean.TRUE);
            // Null emissions, for example while the classroom row does not exist, are dropped, so
            // the combine below waits for a real classroom.
            Flow classroom = Flows.filterNotNull(repository.observeClassroom(classroomId));
            Flow classroomFlow = Flows.distinctUntilChanged(new MappedFlow(classroom, 0));
            ContactRepository contactDao = messagesDatabase.contactDao();
            contactDao.getClass();
            java.util.ArrayList queryArgs = new java.util.ArrayList(1);
            // The IS NULL test is needed because in SQL "NULL != ?" is not true. Without it,
            // contacts with no profile classroom would be filtered out along with those already in
            // this one.
            String query = (
                    "SELECT * FROM Contact WHERE classroomState != \"denied\" AND NOT blocked AND NOT hidden AND (profile_classroom IS NULL OR profile_classroom != ?)");
            // The classroom UUID is bound as a Kotlin Uuid rebuilt from its two 64-bit halves.
            queryArgs.add(kotlin.uuid.Uuid.Companion.fromLongs(classroomId.getMostSignificantBits(), classroomId.getLeastSignificantBits()));
            String[] tables = {"Contact"};
            DatabaseAction callable = new DatabaseAction(query, queryArgs, 3);
            // Each result pairs the latest mapped classroom with the latest contact rows, so a
            // change to either produces a new value.
            Flow merged = Flows.combine(classroomFlow, RoomFlows.createFlow(contactDao.getDatabase(), false, tables, callable), new ContactsCombiner(3, null));
            kotlinx.coroutines.CoroutineScope scope = unnamed.ViewModelScopes.viewModelScope(this);
            SharingStarted started = SharingStarted.Companion.getEagerly();
            // SharingStarted.Eagerly starts the upstream at once in the view model's scope. That
            // single query then feeds filteredContacts, suggestions and isEmpty until the model is
            // cleared.
            SharedFlow shared = Flows.shareIn(Flows.buffer(merged, -1), scope, started);
            // Re-filters whenever the shared result or the search text changes; an empty query is
            // the starting value.
            this.filteredContacts = Flows.combine(shared, this.searchQuery, new SearchFilter(3, null));
            this.suggestions = Flows.distinctUntilChanged(new MappedFlow(shared, 1));
            this.isEmpty = Flows.distinctUntilChanged(new MappedFlow(shared, 2));
            // Starts as an empty set. Only the read-only view below is exposed for collecting.
            this.selection = StateFlows.mutableStateFlow(kotlin.collections.SetsKt.emptySet());
            this.selectionState = new ReadOnlyFlow(this.selection);
        }
    }
}
