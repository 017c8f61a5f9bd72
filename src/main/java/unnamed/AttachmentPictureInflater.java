/*
 * Inflates the attachment picture layout and binds its photo view, save icon and save wrapper into
 * an AttachmentPictureBinding. The shared INFLATE instance is a three-argument function taking the
 * inflater, the parent and an attach flag, so callers can pass it wherever such a function is
 * expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garvivel.android.messenger.R;

import io.getstream.photoview.PhotoView;
import kotlin.jvm.functions.Function3;

public final class AttachmentPictureInflater
        extends FunctionRef
        implements Function3 {

    public static final AttachmentPictureInflater INFLATE = new AttachmentPictureInflater(3, AttachmentPictureBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/attachments/databinding/AttachmentPictureBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with attach false and adding the view by hand below makes inflate return the
        // layout's own root rather than the parent, which the binding needs.
        View view = layoutInflater.inflate(R.layout.attachment_picture, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id follows whichever lookup is in progress, so the failure message names the missing
        // view; if the picture is found but the save icon is not, it names attachment_save.
        int id = R.id.attachment_picture;
        PhotoView picture = (PhotoView) ViewFinder.findChildViewById(view, R.id.attachment_picture);
        if (picture != null) {
            id = R.id.attachment_save;
            ImageView save = (ImageView) ViewFinder.findChildViewById(view, R.id.attachment_save);
            if (save != null) {
                id = R.id.attachment_save_wrapper;
                FrameLayout saveWrapper = (FrameLayout) ViewFinder.findChildViewById(view, R.id.attachment_save_wrapper);
                if (saveWrapper != null) {
                    // The layout root must be a FrameLayout for this cast to succeed.
                    return new AttachmentPictureBinding((FrameLayout) view, picture, save, saveWrapper);
                }
            }
        }
        Checks.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public AttachmentPictureInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
