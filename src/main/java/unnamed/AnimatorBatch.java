/*
 * Groups ViewAnimation items so they can be set up, started and cancelled together. Settings and
 * add are ignored once started is true. start gives each item's view animator the duration,
 * interpolator and BatchListener, then starts it. cancel cancels each item and clears started, so
 * the batch can be started again. Views are reached through viewRef, whose get can return null,
 * and such items are skipped.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimatorBatch {
    public boolean started;
    public ViewAnimationListener updateListener;
    public Interpolator interpolator;
    /**
     * -1 means no duration was chosen, so start leaves each item's own duration alone;
     * setDefaultDuration switches it to 250.
     */
    public long duration = -1;
    public final ArrayList items = new ArrayList();
    public final BatchListener listener = new BatchListener(this);

    public final void cancel() {
        if (this.started) {
            ArrayList items = this.items;
            int size = items.size();
            int i = 0;
            while (i < size) {
                Object item = items.get(i);
                i++;
                ((ViewAnimation) item).cancel();
            }
            this.started = false;
        }
    }

    public final void add(ViewAnimation v) {
        if (!this.started) {
            this.items.add(v);
        }
    }

    /**
     * Not guarded by started. The second view's start delay is the first view's animator duration
     * as read at this call, e.g. 300 gives a delay of 300. If the first view is gone, the delay is
     * 0.
     */
    public final void addSequential(ViewAnimation v, ViewAnimation v2) {
        this.items.add(v);
        View viewRef = (View) v.viewRef.get();
        long duration = viewRef != null ? viewRef.animate().getDuration() : 0L;
        this.items.add(v2);
        View viewRef2 = (View) v2.viewRef.get();
        if (viewRef2 != null) {
            viewRef2.animate().setStartDelay(duration);
        }
    }

    public final void setDefaultDuration() {
        if (!this.started) {
            duration = 250L;
        }
    }

    public final void setInterpolator(Interpolator v) {
        if (!this.started) {
            this.interpolator = v;
        }
    }

    public final void setListener(ViewAnimationListenerAdapter v) {
        if (!this.started) {
            this.updateListener = v;
        }
    }

    public final void start() {
        if (this.started) {
            return;
        }
        ArrayList items = this.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            ViewAnimation animation = (ViewAnimation) item;
            long duration = this.duration;
            if (duration >= 0) {
                animation.setDuration(duration);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                View viewRef = (View) animation.viewRef.get();
                if (viewRef != null) {
                    viewRef.animate().setInterpolator(interpolator);
                }
            }
            // The shared BatchListener is attached only when an update listener was set before
            // start.
            if (this.updateListener != null) {
                animation.setListener(this.listener);
            }
            View viewRef2 = (View) animation.viewRef.get();
            if (viewRef2 != null) {
                viewRef2.animate().start();
            }
        }
        this.started = true;
    }
}
