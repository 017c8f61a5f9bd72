package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.attachment_downloads_list (made by AttachmentDownloadsInflater): the
 * swipe refresh root {@code a}, the downloads list {@code b} (R.id.attachment_list) and the same
 * swipe refresh layout as {@code c}, the one DownloadsFragment sets its refresh listener on.
 */
public final class AttachmentDownloadsBinding implements ViewBinding {
    public final SwipeRefreshLayout a;
    public final RecyclerView b;
    public final SwipeRefreshLayout c;

    public AttachmentDownloadsBinding(SwipeRefreshLayout rootView, RecyclerView attachmentList, SwipeRefreshLayout refreshLayout) {
        this.a = rootView;
        this.b = attachmentList;
        this.c = refreshLayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return a;
    }
}
