/*
 * Function reference to ProfileMemberCardBinding.inflate that can be used as a three-argument
 * function. It inflates the profile member card layout and attaches it to the parent only when
 * asked. It then looks up the required child views in turn and builds the binding from the root,
 * image, progress indicator and print button. If a lookup fails, the resource name of the missing
 * view is passed to ErrorLog.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;
import com.garvivel.messenger.coreui.view.theme.MessengerButtonWithProgress;
import kotlin.jvm.functions.Function3;

public final class ProfileMemberCardInflater extends FunctionReference2 implements Function3 {
    public static final ProfileMemberCardInflater INSTANCE;

    public ProfileMemberCardInflater(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        INSTANCE = new ProfileMemberCardInflater(3, ProfileMemberCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/garvivel/messenger/profile/databinding/ProfileMemberCardBinding;", 0);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final LayoutInflater layoutInflater = (LayoutInflater) p0;
        final ViewGroup viewGroup = (ViewGroup) p1;
        final boolean attachToParent = (boolean) p2;
        // Inflating with attachToRoot false and adding the view by hand keeps the returned view as
        // the inflated root rather than the parent.
        final View view = layoutInflater.inflate(R.layout.profile_member_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the view being looked up, so on failure it names the first missing one:
        // with card found and card_progress absent, the message names card_progress.
        int id = R.id.card;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.card);
        if (imageView != null) {
            id = R.id.card_progress;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildViewById(view, R.id.card_progress);
            if (circularProgressIndicator != null) {
                id = R.id.print;
                MessengerButtonWithProgress messengerButtonWithProgress = (MessengerButtonWithProgress) ViewFinder.findChildViewById(view, R.id.print);
                if (messengerButtonWithProgress != null) {
                    id = R.id.subtitle;
                    // subtitle and title must exist, but they are not passed to the binding.
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.subtitle) != null) {
                        id = R.id.title;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.title) != null) {
                            return new ProfileMemberCardBinding((ConstraintLayout) view, imageView, circularProgressIndicator, messengerButtonWithProgress);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        final String resourceName = view.getResources().getResourceName(id);
        ErrorLog.fail("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
