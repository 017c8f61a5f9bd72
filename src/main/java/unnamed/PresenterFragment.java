package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.parent.suggestions.SuggestContactActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.uuid.Uuid;

/**
 * The first screen of the parent's suggest-a-contact graph (SuggestContactActivity, start route
 * "children/"): the parent's children, each with a check box, and a continue button. Continue
 * opens the suggestion list (FragmentTags.SUGGESTIONS) for the children checked, their ids as the
 * route's StateKeys.SELECTED_IDS (as SuggestionsFragment's button hands them on to the next
 * screen). The button is enabled while at least one child is checked; a parent with one child
 * finds it checked. The children come from the activity's repository
 * (ChildrenRepository.observeChildren), collected while the view is started; the checked ids
 * survive recreation in the saved state.
 */
public final class PresenterFragment extends BaseBindingFragment {
    private static final String SELECTED = "selected";

    /** The ids of the checked children, in the order they were checked. */
    final LinkedHashSet<Uuid> selected = new LinkedHashSet<>();
    /** The children shown, in the repository's order. */
    final List<ItemHolder> children = new ArrayList<>();

    public PresenterFragment() {
        super(SuggestionsBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            ArrayList<String> saved = savedInstanceState.getStringArrayList(SELECTED);
            if (saved != null) {
                for (String id : saved) {
                    Uuid uuid = UuidUtils.parseOrNull(id);
                    if (uuid != null) {
                        selected.add(uuid);
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> ids = new ArrayList<>();
        for (Uuid uuid : selected) {
            ids.add(uuid.toString());
        }
        outState.putStringArrayList(SELECTED, ids);
    }

    @Override
    public void onBindingCreated(ViewBinding viewBinding, Bundle savedInstanceState) {
        SuggestionsBinding binding = (SuggestionsBinding) viewBinding;
        ChildAdapter adapter = new ChildAdapter(this, binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.actionButton.setText(R.string.continue_);
        binding.actionButton.setEnabled(!selected.isEmpty());
        binding.actionButton.setOnClickListener(view -> openSuggestions());
        ChildrenRepository repository = ((SuggestContactActivity) requireActivity()).savedState;
        // asLiveData collects the children while the view is at least started and stops with it.
        FlowLiveDataConversions.asLiveData(ChildrenRepository.observeChildren(repository))
                .observe(getViewLifecycleOwner(), value -> {
                    children.clear();
                    for (Object child : (Iterable<?>) value) {
                        children.add((ItemHolder) child);
                    }
                    // A child no longer listed can't stay checked; a sole child is checked for
                    // the parent.
                    List<Uuid> ids = new ArrayList<>();
                    for (ItemHolder child : children) {
                        ids.add(child.getChildId());
                    }
                    selected.retainAll(ids);
                    if (children.size() == 1) {
                        selected.add(ids.get(0));
                    }
                    binding.actionButton.setEnabled(!selected.isEmpty());
                    adapter.notifyDataSetChanged();
                });
    }

    /** Opens the suggestion list for the checked children. */
    void openSuggestions() {
        if (selected.isEmpty()) {
            return;
        }
        Uuid[] ids = selected.toArray(new Uuid[0]);
        Group2.navigate(NavControllers.find(this), FragmentTags.SUGGESTIONS, arguments -> {
            ((InsertBuilder) arguments).putUuids(StateKeys.SELECTED_IDS, ids);
            return Unit.INSTANCE;
        }, null, 4);
    }

    /** The children rows: the child's name with a check box; a tap checks or unchecks it. */
    static final class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.Holder> {
        final PresenterFragment fragment;
        final SuggestionsBinding binding;

        ChildAdapter(PresenterFragment fragment, SuggestionsBinding binding) {
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public int getItemCount() {
            return fragment.children.size();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
            return new Holder((CheckedTextView) view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            ItemHolder child = fragment.children.get(position);
            Uuid id = child.getChildId();
            holder.row.setText(Contacts.displayName(child.child.info.profile));
            holder.row.setChecked(fragment.selected.contains(id));
            holder.row.setOnClickListener(view -> {
                if (!fragment.selected.remove(id)) {
                    fragment.selected.add(id);
                }
                holder.row.setChecked(fragment.selected.contains(id));
                binding.actionButton.setEnabled(!fragment.selected.isEmpty());
            });
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final CheckedTextView row;

            Holder(CheckedTextView row) {
                super(row);
                this.row = row;
            }
        }
    }
}
