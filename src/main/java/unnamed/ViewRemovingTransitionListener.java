/*
 * Cleans up after a transition by removing each view in views from the host's primary ViewGroup.
 * It then sets that group to GONE when transitionViews is empty. A resume is handled the same as
 * an end, and start, pause, ready and finished do nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewRemovingTransitionListener implements TransitionListener {

    public final ArrayList views;
    public final ArrayList transitionViews;
    public final MultiTypeHolder host;

    public ViewRemovingTransitionListener(ArrayList views, ArrayList transitionViews, MultiTypeHolder host) {
        this.views = views;
        this.transitionViews = transitionViews;
        this.host = host;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        ViewGroup decorOverlay = (ViewGroup) this.host.primary;
        ArrayList arrayList = this.views;
        int n = arrayList.size();
        for (int i = 0; i < n; ++i) {
            ((ViewGroup)decorOverlay).removeView((View)arrayList.get(i));
        }
        // Hiding depends only on the transitionViews list, not on how many children the group
        // still has.
        if (this.transitionViews.isEmpty()) {
            ((View)decorOverlay).setVisibility(8);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        throw null;
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
        this.onTransitionEnd(transition);
    }

    @Override
    public void onTransitionReady(Transition transition) {}
    @Override
    public void onTransitionFinished(Transition transition) {}
}
