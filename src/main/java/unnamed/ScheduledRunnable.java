/*
 * A Runnable whose behavior is set by its constructor. Kind 0 delivers one lifecycle event to a
 * LifecycleRegistry at most once. Kind 1 drives a SwipeDismissBehavior's settling: it reposts
 * itself on the view while the drag helper keeps moving, then calls the dismiss listener only if
 * it was built with true.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.Lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * For kind 0, this turns true once the event is delivered. For kind 1, it holds the dismiss
     * flag passed in.
     */
    public boolean posted;

    public ScheduledRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.kind = 0;
        event.getClass();
        this.target = registry;
        this.source = event;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.source;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                LifecycleRegistry registry = (LifecycleRegistry) obj2;
                // The guard keeps a repeated run from delivering the event a second time.
                if (!this.posted) {
                    registry.handleLifecycleEvent((Lifecycle.Event) obj);
                    this.posted = true;
                }
                break;
            default:
                View view = (View) obj2;
                DragHelper dragHelper = ((SwipeDismissBehavior) obj).viewDragHelper;
                // continueSettling returning true means movement remains, so the runnable runs
                // again on the next animation frame.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    view.postOnAnimation(this);
                } else if (this.posted) {
                    DismissListener listener = ((SwipeDismissBehavior) obj).listener;
                    if (listener != null) {
                        listener.onDismiss(view);
                    }
                }
                break;
        }
    }

    public ScheduledRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.kind = 1;
        this.source = swipeDismissBehavior;
        this.target = view;
        this.posted = z;
    }
}
