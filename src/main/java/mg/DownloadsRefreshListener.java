package mg;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvivel.messenger.attachments.downloads.DownloadsFragment;

/**
 * DownloadsFragment's pull-to-refresh listener: a swipe on the list asks the screen's model to
 * refresh the downloads (Model.refresh ignores it while a load is running).
 */
public final class DownloadsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DownloadsFragment fragment;

    public DownloadsRefreshListener(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.getModel().refresh();
    }
}
