package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

/**
 * The binding inflaters that activities hand to BaseActivity: each inflates the screen's view
 * binding (inflate(LayoutInflater, ViewGroup, boolean)).
 */
public final class Layouts {
    /** IdentityVerificationActivity's binding: the identity verification web page. */
    public static final Function3<LayoutInflater, ViewGroup, Boolean, ActivityBinding> ACTIVITY_IDENTITY_VERIFICATION =
            (inflater, parent, attach) -> ActivityBinding.inflate(inflater, parent, attach);

    private Layouts() {
    }
}
