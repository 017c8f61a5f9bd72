package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list of the parent's suggestion review screen (CollectionFragment): one row per picked
 * suggestion, its name as the screen's cache keeps it (the activity's MapViewModel, by suggestion) and
 * what is suggested (a username or a phone number) below it. Lists handed over after the view's
 * lifecycle has ended are dropped.
 */
public final class MapAdapter extends RecyclerView.Adapter<MapAdapter.Row> {
    public final Lifecycle lifecycle;
    public final HashMap cache;
    public final List<SuggestionKey> suggestions = new ArrayList<>();

    public MapAdapter(Lifecycle lifecycle, HashMap cache) {
        this.lifecycle = lifecycle;
        this.cache = cache;
    }

    /** Shows the given suggestions in place of the ones shown. */
    public final void submit(List<SuggestionKey> list) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        suggestions.clear();
        suggestions.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new Row(view);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        SuggestionKey suggestion = suggestions.get(position);
        Object name = cache.get(suggestion);
        // A suggestion with no name kept shows what is suggested on its own.
        row.name.setText(name != null ? (String) name : suggestion.label);
        row.label.setText(suggestion.label);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView label;

        public Row(View view) {
            super(view);
            this.name = view.findViewById(android.R.id.text1);
            this.label = view.findViewById(android.R.id.text2);
        }
    }
}
