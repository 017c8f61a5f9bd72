/*
 * Inflates the attachment_video layout and wraps it in an ItemViewBinding, packaged as a
 * three-argument function object so callers can pass it wherever a Function3 of inflater, parent
 * and attach flag is expected. The single shared INFLATER is built once in the static block.
 * invoke looks up the player and the save button by ID and either returns the binding or reports
 * the first ID it could not find and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class AttachmentVideoBindingInflater extends FunctionReference implements Function3 {
    public static final AttachmentVideoBindingInflater INFLATER;

    public AttachmentVideoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        // Arity 3 matches the three arguments that invoke casts; the owner class and signature
        // string only describe the reference.
        INFLATER = new AttachmentVideoBindingInflater(3, ItemViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/attachments/databinding/AttachmentVideoBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // A null inflater throws NullPointerException here, before any inflation happens.
        inflater.getClass();
        int missingId;
        View view;
        PlayerView playerView;
        ImageView saveButton;
        // Inflated unattached, with parent only supplying layout params, so the flag below alone
        // decides whether the view joins parent.
        view = inflater.inflate(R.layout.attachment_video, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        // missingId always holds the ID being looked up, so the error message names the player
        // when it is absent and the save button otherwise.
        missingId = R.id.attachment_player;

        playerView = (PlayerView) ViewBindings.findChildViewById(view, missingId);

        if (playerView != null) {
            missingId = R.id.attachment_save;

            saveButton = (ImageView) ViewBindings.findChildViewById(view, missingId);

            if (saveButton != null) {
                return new ItemViewBinding((FrameLayout) view, playerView, saveButton);
            }
        }

        // Reached when either view is missing; getResourceName turns the numeric ID into its
        // resource name for the message.
        ErrorLog.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
