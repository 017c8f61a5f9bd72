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
 * View binding over R.layout.fragment_classroom_detail: the root and the child views its screen reads,
 * looked up by id in bind.
 */
public final class FragmentClassroomDetailBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView membersList;

    public FragmentClassroomDetailBinding(FrameLayout rootView, RecyclerView membersList) {
        this.rootView = rootView;
        this.membersList = membersList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentClassroomDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClassroomDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_classroom_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each child by id; the first one missing is named in the NullPointerException.
     */
    public static FragmentClassroomDetailBinding bind(View rootView) {
        // id holds the view being looked up, so the failure names the first missing one.
        int id;
        missingId: {
            id = R.id.members_list;
            RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
            if (membersList == null) {
                break missingId;
            }
            return new FragmentClassroomDetailBinding((FrameLayout) rootView, membersList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
