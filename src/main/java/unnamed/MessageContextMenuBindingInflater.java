/*
 * Function reference that inflates the message context menu layout and wraps it in a
 * MessageContextMenuBinding. Invoked with an inflater, a parent and an attach flag, it inflates
 * the layout, adds the view to the parent if asked, and then looks up the five child views that
 * the binding needs. If any lookup fails, it logs the missing view's resource name and returns
 * null instead of a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvivel.android.messenger.R;
import kotlin.jvm.functions.Function3;

public final class MessageContextMenuBindingInflater extends FunctionReference implements Function3 {
    public static final MessageContextMenuBindingInflater INSTANCE = new MessageContextMenuBindingInflater(3, MessageContextMenuBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/chats/databinding/MessageContextMenuBinding;", 0);

    public MessageContextMenuBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        MessageContextMenuBinding messageContextMenuBinding;
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        inflater.getClass();
        // The layout is inflated with attach set to false so that the root view itself is
        // returned, then added to viewGroup by hand; viewGroup must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.message_context_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // i always holds the ID being looked up, so when a lookup fails it names the view that was
        // missing.
        int i = R.id.bottom;
        Space space = (Space) ViewFinder.find(view, R.id.bottom);
        if (space != null) {
            i = R.id.entry;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(view, R.id.entry);
            if (frameLayout != null) {
                i = R.id.menu;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view, R.id.menu);
                if (linearLayout != null) {
                    i = R.id.reactions;
                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(view, R.id.reactions);
                    if (linearLayout2 != null) {
                        i = R.id.top;
                        Space space2 = (Space) ViewFinder.find(view, R.id.top);
                        if (space2 != null) {
                            // The root is cast to ConstraintLayout, and the binding is built only
                            // after all five lookups succeed.
                            messageContextMenuBinding = new MessageContextMenuBinding((ConstraintLayout) view, space, frameLayout, linearLayout, linearLayout2, space2);
                            return messageContextMenuBinding;
                        }
                    }
                }
            }
        }
        // For example, if the entry view is absent, i still equals R.id.entry here, and the log
        // names that resource.
        String resourceName = view.getResources().getResourceName(i);
        ErrorLog.e("Missing required view with ID: ".concat(resourceName));
        messageContextMenuBinding = null;
        return messageContextMenuBinding;
    }
}
