/*
 * Wraps an inflated chats_fragment layout. inflate builds the view tree without attaching it, adds
 * it to the parent when asked, and hands the root to bind. bind looks up four required children by
 * id and builds the binding from them. getRoot returns the root as an AppSlidingPanesLayout, and
 * the four children are public final fields the screen reads. A missing child makes bind throw
 * instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.AppSlidingPanesLayout;
import com.google.android.material.divider.MaterialDivider;

/**
 * View binding over R.layout.chats_fragment: the root and the child views
 * its screen reads, looked up by id in bind.
 */
public final class ChatsFragmentBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns the concrete
     * AppSlidingPanesLayout type and spares callers a cast.
     */
    private final AppSlidingPanesLayout rootView;
    public final FragmentContainerView detailsContainer;
    public final FragmentContainerView listContainer;
    public final LinearLayout messageBanners;
    public final MaterialDivider separator;

    public ChatsFragmentBinding(AppSlidingPanesLayout rootView, FragmentContainerView detailsContainer, FragmentContainerView listContainer, LinearLayout messageBanners, MaterialDivider separator) {
        this.rootView = rootView;
        this.detailsContainer = detailsContainer;
        this.listContainer = listContainer;
        this.messageBanners = messageBanners;
        this.separator = separator;
    }

    @Override
    public AppSlidingPanesLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and stays detached.
     */
    public static ChatsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root by hand afterwards, so bind
        // receives the same root either way. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.chats_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static ChatsFragmentBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view, which skips the constructor.
        missingId: {
            id = R.id.details_container;
            FragmentContainerView detailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailsContainer == null) {
                break missingId;
            }
            id = R.id.list_container;
            FragmentContainerView listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }
            id = R.id.message_banners;
            LinearLayout messageBanners = ViewBindings.findChildViewById(rootView, id);
            if (messageBanners == null) {
                break missingId;
            }
            id = R.id.separator;
            MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // The cast requires the layout's root to be an AppSlidingPanesLayout; any other root
            // type throws ClassCastException.
            return new ChatsFragmentBinding((AppSlidingPanesLayout) rootView, detailsContainer, listContainer, messageBanners, separator);
        }
        // For example, if list_container is absent, id still holds R.id.list_container, and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
