/*
 * Inflates the attachment downloads list layout and wraps it in a binding object, exposed as a
 * three-argument function through the shared INFLATER instance. The layout is always inflated
 * unattached and added to the parent only when the third argument is true. The root is then used
 * as a SwipeRefreshLayout and the list child is looked up by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class AttachmentDownloadsInflater extends FunctionRef implements Function3 {
    public static final AttachmentDownloadsInflater INFLATER = new AttachmentDownloadsInflater(3, AttachmentDownloadsBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/attachments/databinding/AttachmentDownloadsListBinding;",
            0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Passing false here and adding the view by hand keeps attaching controlled by the boolean
        // argument alone.
        View view = layoutInflater.inflate(R.layout.attachment_downloads_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        RecyclerView attachmentList = (RecyclerView) ViewLookup.findChild(view, R.id.attachment_list);
        if (attachmentList != null) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
            // The root layout goes in as both the first and the third constructor argument.
            return new AttachmentDownloadsBinding(layout, attachmentList, layout);
        }
        // A missing list child is reported with its full resource name, and null is returned only
        // after that call.
        Failures.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.attachment_list)));
        return null;
    }

    public AttachmentDownloadsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
