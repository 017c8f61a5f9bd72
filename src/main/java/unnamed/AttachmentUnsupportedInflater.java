/*
 * Inflates the unsupported-attachment layout and wraps its root frame and back image in a binding
 * object. It is exposed as a three-argument function (inflater, parent, attach flag) through the
 * shared INFLATER instance. The layout is always inflated detached and is added to the parent only
 * when the flag is true. A missing back image is reported and yields null instead of a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class AttachmentUnsupportedInflater extends FunctionReference2 implements Function3 {
    public static final AttachmentUnsupportedInflater INFLATER = new AttachmentUnsupportedInflater(3, PhotoItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/attachments/databinding/AttachmentUnsupportedBinding;", 0);

    public AttachmentUnsupportedInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // Throws NullPointerException for a null inflater before any inflation happens.
        inflater.getClass();
        // Because attachToParent is false, the returned view is the layout root itself and not the
        // parent, so it can be cast to FrameLayout when the binding is built.
        View inflate = inflater.inflate(R.layout.attachment_unsupported, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        ImageView view = (ImageView) ViewFinder.findChildViewById(inflate, R.id.attachment_back);
        if (view != null) {
            return new PhotoItemBinding((FrameLayout) inflate, view);
        }
        // The resource name, not the numeric ID, goes into the reported message.
        String resourceName = inflate.getResources().getResourceName(R.id.attachment_back);
        ErrorLog.report("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
