/*
 * Inflates the chats screen layout and binds its four required child views, acting as a
 * three-argument function reference to ChatsFragmentBinding.inflate. The arguments are the
 * inflater, the parent and whether to attach. The views are looked up in a fixed order. The first
 * one missing is reported by its resource name, and the call then returns null instead of a
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.divider.MaterialDivider;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.AppSlidingPanesLayout;
import kotlin.jvm.functions.Function3;

public final class ChatsBindingFactory extends FunctionReference implements Function3 {
    /**
     * Shared instance; it keeps no state of its own.
     */
    public static final ChatsBindingFactory INSTANCE;

    static {
        INSTANCE = new ChatsBindingFactory(3, ChatsFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/chats/databinding/ChatsFragmentBinding;", 0);
    }

    public ChatsBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;

        ViewGroup parent = (ViewGroup)p1;
        // Inflates without attaching, so the parent's layout parameters apply; attaching is done
        // by hand just below when the flag is true.
        View inflatedLayout =inflater.inflate(R.layout.chats_fragment, parent, false);
        if (((Boolean) p2).booleanValue()) {
            parent.addView(inflatedLayout);
        }
        // This variable always holds the id being looked up, so when a lookup fails, the error
        // message names exactly that view.
        int detailsContainerId = R.id.details_container;
        FragmentContainerView detailsContainerView = (FragmentContainerView)ViewBindings.findChildViewById(inflatedLayout, detailsContainerId);
        boolean detailsViewExists = detailsContainerView != null;
        if (detailsViewExists) {
            detailsContainerId = R.id.list_container;
            FragmentContainerView listContainerView = (FragmentContainerView)ViewBindings.findChildViewById(inflatedLayout, detailsContainerId);
            if (listContainerView != null) {
                detailsContainerId = R.id.message_banners;
                LinearLayout messageBannersView = (LinearLayout)ViewBindings.findChildViewById(inflatedLayout, detailsContainerId);
                if (messageBannersView != null) {
                    detailsContainerId = R.id.separator;
                    MaterialDivider separatorView = (MaterialDivider)ViewBindings.findChildViewById(inflatedLayout, detailsContainerId);
                    if (separatorView != null) {
                        // The root view is cast to AppSlidingPanesLayout, which must be the
                        // layout's root element.
                        return new ChatsFragmentBinding((AppSlidingPanesLayout)inflatedLayout, detailsContainerView, listContainerView, messageBannersView, separatorView);
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(detailsContainerId));
        ErrorLog.report(msg);
        return null;
    }
}
