package contactlist;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import base.BindingViewHolder;

import classrooms.XAvatars;

import java.util.List;

import kotlin.jvm.functions.Function1;

import selection.SelectableAdapter;

import unnamed.BaseListAdapter;

/**
 * AddClassmateFragment's list of candidate contacts (ClassmateRow), made with the view's lifecycle, the
 * graph's xavatars and the screen's row callback. The rows can be picked: the adapter builds the list's
 * SelectionTracker when it is first attached to its RecyclerView (the screen sets it on the list before it
 * asks for the tracker), keyed by the contact's user uuid; a picked row is shown activated.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ClassmateAdapter extends BaseListAdapter implements SelectableAdapter {
    public final XAvatars xavatars;
    public final Function1 onRowClick;
    public SelectionTracker tracker;

    public ClassmateAdapter(Lifecycle lifecycle, XAvatars xavatars, Function1 onRowClick) {
        super(lifecycle);
        this.xavatars = xavatars;
        this.onRowClick = onRowClick;
    }

    @Override
    public SelectionTracker selectionTracker() {
        return tracker;
    }

    /** Told each time the differ commits a new list. */
    public void addListener(AsyncListDiffer.ListListener listener) {
        getDiffer().addListListener(listener);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (tracker == null) {
            tracker = new SelectionTracker.Builder<String>("classmates", recyclerView, new KeyProvider(),
                    new DetailsLookup(recyclerView), StorageStrategy.createStringStorage()).build();
        }
    }

    @Override
    public RecyclerView.ViewHolder createView(LayoutInflater inflater, ViewGroup parent, int viewType, Lifecycle lifecycle) {
        final TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewBinding binding = () -> row;
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ClassmateRow item = (ClassmateRow) getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.contact.displayName());
        row.setActivated(tracker != null && tracker.isSelected(item.key()));
        row.setOnClickListener(view -> onRowClick.invoke(item.contact));
    }

    /** Row position <-> the contact's key, over the differ's current list. */
    final class KeyProvider extends ItemKeyProvider<String> {
        @Override
        public String getKey(int position) {
            List rows = getDiffer().getCurrentList();
            return position >= 0 && position < rows.size() ? ((ClassmateRow) rows.get(position)).key() : null;
        }

        @Override
        public int getPosition(String key) {
            List rows = getDiffer().getCurrentList();
            for (int i = 0; i < rows.size(); i++) {
                if (((ClassmateRow) rows.get(i)).key().equals(key)) {
                    return i;
                }
            }
            return RecyclerView.NO_POSITION;
        }
    }

    /** The contact row under a touch; the list's other rows (its footer) have none. */
    final class DetailsLookup extends ItemDetailsLookup<String> {
        final RecyclerView recyclerView;

        DetailsLookup(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public ItemDetails<String> getItemDetails(MotionEvent event) {
            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child == null) {
                return null;
            }
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder.getBindingAdapter() != ClassmateAdapter.this) {
                return null;
            }
            final int position = holder.getBindingAdapterPosition();
            final String key = new KeyProvider().getKey(position);
            if (key == null) {
                return null;
            }
            return new ItemDetails<String>() {
                @Override
                public int getPosition() {
                    return position;
                }

                @Override
                public String getSelectionKey() {
                    return key;
                }
            };
        }
    }
}
