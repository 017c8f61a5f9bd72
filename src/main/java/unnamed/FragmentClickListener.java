package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A click listener that acts on the fragment it is given; the kind picks the action. Kind 2 is the
 * back button of InjectedFragment (AttachmentActivity's screen for an attachment it can't show,
 * layout attachment_unsupported): it goes back as the system back key does, which leaves the
 * activity, since its one fragment is not on the back stack.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
