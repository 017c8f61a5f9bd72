/*
 * Binds each download row by showing its failure line at once and starting a coroutine that
 * follows the attachment's stored file name. DiffUtil rebinds a row with the same id only when its
 * chat id, media URI or failure reason changes. Each holder keeps its running name job in nameJob,
 * and binding again or recycling cancels it first, so one collection at a time writes to a reused
 * view.
 */
package mg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.android.messenger.R;
import com.garvivel.messenger.model.messages.MessagesDatabase;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.DownloadEntry;
import unnamed.DownloadRef;
import kotlin.jvm.functions.Function1;

/**
 * DownloadsFragment's list adapter: one row per Download row (DownloadEntry), showing the
 * attachment's file name, read from the messages database's Attachment table while the row is
 * shown (for as long as the view's lifecycle lasts), and, for a failed download, why it failed.
 * A click hands the row's DownloadEntry to onItemClick.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DownloadsAdapter extends ListAdapter<DownloadEntry, DownloadsAdapter.Holder> {
    // The name jobs run in this lifecycle's coroutine scope, so any still running end when it is
    // destroyed.
    public final Lifecycle lifecycle;
    public final MessagesDatabase database;
    public final Function1 onItemClick;

    public DownloadsAdapter(Lifecycle lifecycle, MessagesDatabase database, Function1 onItemClick) {
        super(new DiffUtil.ItemCallback<DownloadEntry>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadEntry oldItem, @NonNull DownloadEntry newItem) {
                // Matching ids make DiffUtil treat a changed entry as an update of the same row,
                // not as a removal and an insertion.
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadEntry oldItem, @NonNull DownloadEntry newItem) {
                // The shown file name is not compared here, since it comes from the Attachment
                // table through the name job.
                return oldItem.chatId == newItem.chatId && Objects.equals(oldItem.mediaUri, newItem.mediaUri)
                        && Objects.equals(oldItem.failureReason, newItem.failureReason);
            }
        });
        this.lifecycle = lifecycle;
        this.database = database;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_download_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DownloadEntry entry = getItem(position);
        // The listener is replaced on each bind, so a click hands on the entry this holder shows
        // now.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(entry));
        // Both branches set the visibility because holders are reused: otherwise an old failure
        // line would stay on a row that has none. GONE also gives up the line's space.
        if (entry.failureReason != null) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(holder.itemView.getContext().getString(R.string.attachment_download_failed_message, entry.failureReason));
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // The name follows the attachment's row; a holder bound again stops following the old one.
        if (holder.nameJob != null) {
            holder.nameJob.cancel(null);
        }
        // Cleared so that a reused view does not show the previous row's file name until the first
        // value arrives.
        holder.name.setText(null);
        TextView name = holder.name;
        Function2 showName = (attachment, continuation) -> {
            // A null value, while no Attachment row is stored under this id, leaves the name
            // blank.
            name.setText(attachment != null ? ((DownloadRef) attachment).fileName : null);
            return Unit.INSTANCE;
        };
        holder.nameJob = FlowKt.launchIn(FlowKt.onEach(database.reactionDao().observeAttachment(entry.id), showName),
                LifecycleKt.getCoroutineScope(lifecycle));
    }

    @Override
    public void onViewRecycled(@NonNull Holder holder) {
        // A recycled view stops following its attachment, and the null lets the next bind skip the
        // cancel.
        if (holder.nameJob != null) {
            holder.nameJob.cancel(null);
            holder.nameJob = null;
        }
    }

    /** A row: the file name and the failure line. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView status;
        public Job nameJob;

        public Holder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.status = view.findViewById(R.id.status);
        }
    }
}
