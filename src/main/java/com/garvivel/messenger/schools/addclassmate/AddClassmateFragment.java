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

import cm.a2_2;
import cm.g_2;
import cm.i2_2;
import cm.p1_2;
import cm.q1_2;
import cm.v1_2;

import com.google.android.material.textfield.TextInputEditText;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.messages.MessagesDatabase;

import combiners.ButtonStateCombiner;

import contactlist.ClassmateAdapter;
import contactlist.ListCallback;

import da.ba_2;
import da.bc_2;
import da.h2_2;
import da.ne_2;
import da.q9_2;
import da.qb_2;

import dao.ContactDao_Impl;
import dao.ContactQuery;

import databinding.FragmentAddClassmateBinding;

import ea.va_2;

import f.r0_2;

import flows.TextChanges;

import fragments.BindingFragment;
import fragments.TrackerObserver;

import java.util.TreeMap;
import java.util.UUID;

import jk.h0_2;

import k5.f_2;

import kotlin.jvm.internal.Intrinsics;

import l5.l_2;

import paging.FooterAdapter;

import pl.v_2;

import producers.FragmentProducer;
import producers.StoreOwnerProducer;

import providers.CreationExtrasProvider;
import providers.FactoryProvider;
import providers.ViewModelStoreProvider;

import selection.SelectableAdapter;

import views.BindingHolder;

/**
 * Screen for picking contacts to add to a classroom, with search, suggestions, a selectable paged
 * list and an add button.
 */
public final class AddClassmateFragment extends BindingFragment {
    public static final int $stable;
    public XAvatars xavatars;
    public ClassmateAdapter classmateAdapter;
    public BindingHolder binding;
    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public AddClassmateFragment() {
        // Binding view references are dropped in onDestroyView, since the fragment can outlive its
        // view.
        super(7, BindingInflater.INSTANCE);
        FragmentProducer ownerProducer = new FragmentProducer(8, this);
        bl.d_2[] modes = bl.d_2.$VALUES;
        bl.c_2 storeOwner = bc_2.j(new StoreOwnerProducer(16, ownerProducer));
        viewModel = ne_2.k(this, v_2.a(Model.class), new ViewModelStoreProvider(storeOwner, 13), new CreationExtrasProvider(storeOwner, 13), new FactoryProvider(this, storeOwner, 13));
    }

    public final Model getModel() {
        return (Model) this.viewModel.getValue();
    }

    /**
     * Clearing the binding and adapter here releases views and the selection tracker tied to the
     * old view lifecycle.
     */
    @Override
    public final void onDestroyView() {
        this.binding = null;
        this.classmateAdapter = null;
        super.onDestroyView();
    }

    /**
     * The selection is saved into the bundle only while a view exists; without an adapter there is
     * no selection to keep.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        SelectableAdapter adapter = this.classmateAdapter;
        if (adapter != null) {
            adapter.selectionTracker().p(bundle);
        }
    }

    @Override
    public final void onViewCreated(e6.a_2 viewBinding, Bundle bundle) {
        FragmentAddClassmateBinding layout = (FragmentAddClassmateBinding) viewBinding;
        vi.b_2.h(n0());
        vi.b_2 host = n0();
        String title = getString(R.string.classrooms_add_classmate_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        host.e(title);
        Model model = getModel();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        SuggestionsCollector suggestionsCollector = new SuggestionsCollector(model.suggestions, null, layout);
        qb_2.j(h0_2.l(owner), null, 0, new SuggestionsLauncher(owner, minState, suggestionsCollector, null), 3);
        TextInputEditText search = layout.search;
        Intrinsics.checkNotNullExpressionValue(search, "search");
        // Search text changes are debounced by 200 ms before being collected, so the filter does
        // not rerun per keystroke.
        g_2 queries = q9_2.q(q9_2.h(new TextChanges(search, null)), 200L);
        LifecycleOwner searchOwner = getViewLifecycleOwner();
        SearchCollector searchCollector = new SearchCollector(queries, null, this);
        qb_2.j(h0_2.l(searchOwner), null, 0, new SearchLauncher(searchOwner, minState, searchCollector, null), 3);
        FooterAdapter footer = new FooterAdapter(new RetryAction(14, this));
        RecyclerView list = layout.list;
        list.setHasFixedSize(true);
        LifecycleOwner listOwner = getViewLifecycleOwner();
        listOwner.c();
        LifecycleRegistry lifecycle = listOwner.h0;
        // xavatars must be injected before the view is created; otherwise this throws.
        XAvatars xavatars = this.xavatars;
        if (xavatars == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xavatars");
            throw null;
        }
        ClassmateClickHandler clickHandler = new ClassmateClickHandler(12, this);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        ClassmateAdapter adapter = new ClassmateAdapter(lifecycle, xavatars, clickHandler);
        list.setAdapter(adapter);
        // The list adapter is then wrapped together with the footer, replacing the adapter set
        // just above; the footer offers a retry.
        adapter.addListener(new ListCallback(3, list));
        this.classmateAdapter = adapter;
        r0_2 configBuilder = new r0_2(3);
        configBuilder.X = false;
        l_2 config = new l_2(false, (l5.k_2) configBuilder.Y);
        list.setAdapter(new l5.m_2(config, list.getAdapter(), footer));
        f_2 tracker = adapter.selectionTracker();
        SelectionObserver selectionObserver = new SelectionObserver(this);
        tracker.a(new TrackerObserver(tracker, selectionObserver));
        Model emptyModel = getModel();
        LifecycleOwner emptyOwner = getViewLifecycleOwner();
        EmptyStateCollector emptyCollector = new EmptyStateCollector(this, layout, null, emptyModel.isEmpty);
        qb_2.j(h0_2.l(emptyOwner), null, 0, new EmptyStateLauncher(emptyOwner, minState, emptyCollector, null), 3);
        ug.u0_2 contacts = getModel().filteredContacts;
        LifecycleOwner contactsOwner = getViewLifecycleOwner();
        ContactsCollector contactsCollector = new ContactsCollector(contacts, null, adapter, footer, layout);
        qb_2.j(h0_2.l(contactsOwner), null, 0, new ContactsLauncher(contactsOwner, minState, contactsCollector, null), 3);
        AddClickListener addClickListener = new AddClickListener(adapter, 3, this);
        layout.addButton.setOnClickListener(addClickListener);
        g_2 selection = ba_2.o(getModel().selectionState);
        Model buttonModel = getModel();
        ButtonStateCombiner combiner = new ButtonStateCombiner(5, null);
        ug.u0_2 buttonState = q9_2.z(selection, buttonModel.enabled, combiner);
        LifecycleOwner buttonOwner = getViewLifecycleOwner();
        ButtonStateCollector buttonCollector = new ButtonStateCollector(buttonState, null, layout);
        qb_2.j(h0_2.l(buttonOwner), null, 0, new ButtonStateLauncher(buttonOwner, minState, buttonCollector, null), 3);
        Model selectionModel = getModel();
        LifecycleOwner selectionOwner = getViewLifecycleOwner();
        SelectionCollector selectionCollector = new SelectionCollector(this, layout, null, selectionModel.selectionState);
        qb_2.j(h0_2.l(selectionOwner), null, 0, new SelectionLauncher(selectionOwner, minState, selectionCollector, null), 3);
        // Restoring selection comes after the tracker observer and all collectors are set up, so
        // the restored selection reaches them.
        if (bundle != null) {
            adapter.selectionTracker().o(bundle);
        }
    }

    /**
     * Holds search text, enabled state and selection, and exposes the classroom's candidate
     * contacts filtered by search.
     */
    public static final class Model extends ViewModel {
        public final ClassroomRepository repository;
        public final UUID classroomId;
        public final i2_2 searchQuery;
        public final i2_2 enabled;
        public final ug.u0_2 filteredContacts;
        public final g_2 suggestions;
        public final g_2 isEmpty;
        public final i2_2 selection;
        public final q1_2 selectionState;

        public Model(ClassroomRepository repository, MessagesDatabase messagesDatabase, SavedStateHandle state) {
            Intrinsics.checkNotNullParameter(messagesDatabase, "messagesDatabase");
            Intrinsics.checkNotNullParameter(state, "state");
            this.repository = repository;
            // The classroom id comes from the fragment arguments through the saved state handle.
            this.classroomId = (UUID) h2_2.n(state, ClassroomArgs.CLASSROOM_ID);
            this.searchQuery = v1_2.b("");
            this.enabled = v1_2.b(Boolean.TRUE);
            MappedFlow classroom = q9_2.u(repository.observeClassroom(classroomId));
            g_2 classroomFlow = q9_2.r(new MappedFlow(classroom, 0));
            ContactDao_Impl contactDao = (ContactDao_Impl) messagesDatabase.contactDao();
            contactDao.getClass();
            TreeMap queryPool = m5.i0_2.l0;
            // Lists contacts not denied, not blocked and not hidden, excluding those already in
            // this classroom; contacts with no classroom stay in.
            m5.i0_2 query = jb.e_2.k(1,
                    "SELECT * FROM Contact WHERE classroomState != \"denied\" AND NOT blocked AND NOT hidden AND (profile_classroom IS NULL OR profile_classroom != ?)");
            // The single placeholder is bound to the classroom id converted to the stored column
            // form.
            query.j0(1, va_2.c(classroomId));
            String[] tables = {"Contact"};
            ContactQuery callable = new ContactQuery(contactDao, query, 4);
            // The query is observed on the Contact table, so any change to it re-emits, combined
            // with the latest classroom data.
            ug.u0_2 merged = q9_2.z(classroomFlow, kd.e_2.O(contactDao.__db, false, tables, callable), new ContactsCombiner(3, null));
            zl.d0_2 scope = x.d_2.j(this);
            a2_2 started = cm.y1_2.a;
            // The combined list is shared within the view model scope, so filteredContacts,
            // suggestions and isEmpty use one database subscription.
            p1_2 shared = q9_2.S(q9_2.g(merged, -1), scope, started);
            // Filtering by search text runs on the shared list, so a query change never reruns the
            // SQL.
            this.filteredContacts = q9_2.z(shared, this.searchQuery, new SearchFilter(3, null));
            this.suggestions = q9_2.r(new MappedFlow(shared, 1));
            this.isEmpty = q9_2.r(new MappedFlow(shared, 2));
            this.selection = v1_2.b(ik.k_2.a);
            this.selectionState = new q1_2(this.selection);
        }
    }
}
