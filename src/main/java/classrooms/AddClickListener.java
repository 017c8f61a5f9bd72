package classrooms;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.LoadState;
import androidx.recyclerview.selection.SelectionTracker;

import com.garvivel.messenger.schools.addclassmate.AddClassmateFragment;

import contactlist.ClassmateAdapter;
import contactlist.ClassmateRow;

import databinding.FragmentAddClassmateBinding;

import java.util.ArrayList;
import java.util.List;

import paging.FooterAdapter;

import kotlin.uuid.Uuid;

import unnamed.ClassroomManager;
import unnamed.Coroutines;
import unnamed.LifecycleScopes;
import unnamed.ServiceContainer;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * AddClassmateFragment's add button (kind 3): the picked contacts are added to the screen's classroom
 * on the server (the graph's unnamed.ClassroomManager.addClassmates, run by classrooms.ClassmateInviteTask).
 * While it runs the model is disabled (the button greys out) and the list's footer shows progress.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AddClickListener implements View.OnClickListener {
    public final ClassmateAdapter adapter;
    public final int kind;
    public final AddClassmateFragment fragment;

    public AddClickListener(ClassmateAdapter adapter, int kind, AddClassmateFragment fragment) {
        this.adapter = adapter;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind != 3) {
            throw new IllegalStateException("AddClickListener kind " + kind);
        }
        addSelected(adapter, fragment);
    }

    /**
     * Invites the picked contacts of the list (also the footer's retry). Nothing happens while no
     * contact is picked or a request already runs.
     */
    public static void addSelected(ClassmateAdapter adapter, AddClassmateFragment fragment) {
        AddClassmateFragment.Model model = fragment.getModel();
        SelectionTracker tracker = adapter.selectionTracker();
        if (tracker == null || !Boolean.TRUE.equals(model.enabled.getValue())) {
            return;
        }
        ArrayList<Uuid> users = new ArrayList<>();
        for (Object row : (List) adapter.getDiffer().getCurrentList()) {
            ClassmateRow classmate = (ClassmateRow) row;
            if (tracker.isSelected(classmate.key())) {
                users.add(classmate.contact.user.uuid);
            }
        }
        if (users.isEmpty()) {
            return;
        }
        FooterAdapter footer = FooterAdapter.of(((FragmentAddClassmateBinding) fragment.requireBinding()).list);
        model.enabled.setValue(Boolean.FALSE);
        if (footer != null) {
            footer.requestRunning = true;
            footer.setLoadState(LoadState.Loading.INSTANCE);
        }
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) fragment.requireContext().getApplicationContext()).generatedComponent();
        ClassroomManager classrooms = graph.classroomManager.get();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Coroutines.launch(LifecycleScopes.lifecycleScope(owner), null, 0, new ClassmateInviteTask(classrooms, users, fragment, footer, null), 3);
    }
}
