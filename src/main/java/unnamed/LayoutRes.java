package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

/**
 * The binding inflaters that screens hand to their binding base class: each makes its view
 * binding with inflate(LayoutInflater, ViewGroup, attachToParent).
 */
public final class LayoutRes {
    /** DeleteReasonDialogFragment's layout, R.layout.delete_reason. */
    public static final Function3 DELETE_REASON = (inflater, parent, attachToParent) ->
            DeleteReasonBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);

    /** LockedActivity's layout, R.layout.locked. */
    public static final Function3 LOCKED = (inflater, parent, attachToParent) ->
            LockedBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);

    private LayoutRes() {
    }
}
