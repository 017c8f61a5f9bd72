/*
 * Waits for the first layout pass that gives the view a nonzero size, then stops listening and
 * passes the view to the callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function1;

/**
 * Listener that will only be invoked once. Afterwards it detaches itself from the observer.
 */
public final /* synthetic */ class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final /* synthetic */ View view;
    public final /* synthetic */ ViewTreeObserver observer;
    public final /* synthetic */ Function1 callback;

    public OnceLayoutListener(final View view, final ViewTreeObserver observer, final Function1 callback) {
        this.view = view;
        this.observer = observer;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        final int measuredWidth = this.view.getMeasuredWidth();
        boolean b = false;
        // Either dimension above zero is enough, while a 0 by 0 pass leaves the listener attached
        // for the next pass.
        if (measuredWidth > 0 || this.view.getMeasuredHeight() > 0) {
            b = true;
        }
        if (b) {
            // A ViewTreeObserver that is no longer alive throws when used, so in that case the
            // view's current observer is asked instead.
            if (this.observer.isAlive()) {
                this.observer.removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
            }
            else {
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
            }
            // The callback runs after removal, so a layout that the callback sets off does not run
            // it again.
            this.callback.invoke(this.view);
        }
    }
}
