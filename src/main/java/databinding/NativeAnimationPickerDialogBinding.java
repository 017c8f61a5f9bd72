package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvivel.android.messenger.R;

/**
 * View binding over R.layout.native_animation_picker_dialog: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class NativeAnimationPickerDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView searchResultList;

    public NativeAnimationPickerDialogBinding(FrameLayout rootView, RecyclerView searchResultList) {
        this.rootView = rootView;
        this.searchResultList = searchResultList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static NativeAnimationPickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAnimationPickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.native_animation_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static NativeAnimationPickerDialogBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.search_result_list;
            RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultList == null) {
                break missingId;
            }
            return new NativeAnimationPickerDialogBinding((FrameLayout) rootView, searchResultList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
