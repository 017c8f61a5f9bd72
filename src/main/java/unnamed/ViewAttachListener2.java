/*
 * Attach-state listener whose kind picks the work it does. Kind 0, on attach, calls k() on its
 * target, then runs pe4.i on the parent of the target's fragment's R0 with the owner's X and calls
 * h() on the result. Kind 1, on attach, looks up a lifecycle owner for the host view, stores
 * ydf.c's result in the CallTracker and unregisters itself; if no owner is found, it reports
 * through dp6.c and zd1.d. Any other kind does nothing on attach, and on detach it unregisters
 * itself and calls B() on its owner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    @Override
    public final void onViewAttachedToWindow(View v) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.f stateManager = (androidx.fragment.app.f) this.target;
                androidx.fragment.app.Fragment fragment = stateManager.c;
                stateManager.k();
                ViewGroup viewGroup = (ViewGroup) fragment.R0.getParent();
                pe4.i(viewGroup, ((vp5) this.owner).X).h();
                return;
            case 1:
                b0 hostView = (b0) this.target;
                jc7 lifecycleOwner = lef.h(hostView);
                // The early return leaves the listener registered, so the lookup is tried again on
                // the next attach.
                if (lifecycleOwner == null) {
                    dp6.c("View tree for " + hostView + " has no ViewTreeLifecycleOwner");
                    zd1.d();
                    return;
                }
                CallTracker callTracker = (CallTracker) this.owner;
                callTracker.value = ydf.c(hostView, lifecycleOwner.d());
                // The listener unregisters only after a value is stored, so each registration sets
                // callTracker.value once.
                hostView.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        switch (this.kind) {
            case 0:
            // Kinds 0 and 1 ignore detach.
            case 1:
                break;
            default:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((mja) this.owner).B();
                break;
        }
    }

    /**
     * The kind decides the casts made later: kind 1 needs a b0 target and a CallTracker owner, and
     * any other kind except 0 needs an mja owner.
     */
    public ViewAttachListener2(View view, Object obj, int i) {
        this.kind = i;
        this.target = view;
        this.owner = obj;
    }

    private final void onDetachedCleanup(View v) {
    }

    private final void onReattachCheck(View v) {
    }

    private final void onAttachedSetup(View v) {
    }

    /**
     * Fixes kind 0 with the state manager as target and the inflater factory as owner, matching
     * the casts made on attach.
     */
    public ViewAttachListener2(vp5 inflaterFactory, androidx.fragment.app.f stateManager) {
        this.kind = 0;
        this.owner = inflaterFactory;
        this.target = stateManager;
    }
}
