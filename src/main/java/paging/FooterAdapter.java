package paging;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;

import kotlin.jvm.functions.Function0;

/**
 * The footer row of AddClassmateFragment's list (androidx.paging.LoadStateAdapter, joined after the
 * contacts in a ConcatAdapter): a progress bar while the state is Loading (the contacts not loaded
 * yet, or the add request running), the error's message and a retry button (the screen's retry
 * action) once the state is an Error; no row otherwise.
 */
public final class FooterAdapter extends LoadStateAdapter<FooterAdapter.FooterHolder> {
    /** The footer's view type; the list's ConcatAdapter shares view types, and the contact rows use 0. */
    public static final int VIEW_TYPE = 1;

    public final Function0 retry;
    /** Whether the screen's add request runs (its progress or error row stands until it is over). */
    public boolean requestRunning;

    public FooterAdapter(Function0 retry) {
        this.retry = retry;
        // Nothing is loaded before the model's first list arrives.
        setLoadState(LoadState.Loading.INSTANCE);
    }

    /** The footer among the adapters of a list's ConcatAdapter; null when the list has none. */
    public static FooterAdapter of(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            for (RecyclerView.Adapter child : ((ConcatAdapter) adapter).getAdapters()) {
                if (child instanceof FooterAdapter) {
                    return (FooterAdapter) child;
                }
            }
        }
        return null;
    }

    @Override
    public int getStateViewType(LoadState loadState) {
        return VIEW_TYPE;
    }

    @Override
    public FooterHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return new FooterHolder(parent);
    }

    @Override
    public void onBindViewHolder(FooterHolder holder, LoadState loadState) {
        boolean failed = loadState instanceof LoadState.Error;
        holder.progress.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        holder.message.setVisibility(failed ? View.VISIBLE : View.GONE);
        holder.retryButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        if (failed) {
            String text = ((LoadState.Error) loadState).getError().getMessage();
            holder.message.setText(text != null ? text : holder.itemView.getContext().getString(R.string.classrooms_add_classmate_error));
        }
        holder.retryButton.setOnClickListener(view -> retry.invoke());
    }

    /** The footer row: progress, message and retry button in a centred line. */
    public static final class FooterHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progress;
        public final TextView message;
        public final Button retryButton;

        FooterHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            progress = new ProgressBar(parent.getContext());
            message = new TextView(parent.getContext());
            retryButton = new Button(parent.getContext());
            retryButton.setText(R.string.classrooms_add_classmate_retry);
            row.addView(progress);
            row.addView(message);
            row.addView(retryButton);
        }
    }
}
