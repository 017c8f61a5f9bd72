/*
 * Forwards animation settings to a view's property animator through a weak reference, so holding
 * the wrapper does not keep the view alive. Every method reads the reference first and does
 * nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewPropertyAnimatorWrapper {
    public final WeakReference viewRef;

    public ViewPropertyAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void setAlpha(float alpha) {
        View view = (View)this.viewRef.get();
        if(view != null) {
            view.animate().alpha(alpha);
        }
    }

    public final void cancel() {
        View view = (View)this.viewRef.get();
        if(view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration(long duration) {
        View view = (View)this.viewRef.get();
        if(view != null) {
            view.animate().setDuration(duration);
        }
    }

    public final void setListener(AnimationCallback listener) {
        View view = (View)this.viewRef.get();
        if(view != null) {
            // A null listener clears the animator's listener; otherwise the callback is wrapped in
            // an AnimatorListenerBridge that also holds the view.
            if(listener != null) {
                view.animate().setListener(new AnimatorListenerBridge(3, listener, view));
                return;
            }

            view.animate().setListener(null);
        }
    }

    public final void setUpdateListener(PathBuilder listener) {
        View view = (View)this.viewRef.get();
        if(view == null) {
            return;
        }

        // Follows the same rule as setListener: null clears the update listener, and any other
        // listener is adapted together with the view.
        UpdateListenerAdapter adapter = listener != null ? new UpdateListenerAdapter(1, listener, view) : null;
        view.animate().setUpdateListener(adapter);
    }

    public final void setTranslationY(float value) {
        View view = (View)this.viewRef.get();
        if(view != null) {
            view.animate().translationY(value);
        }
    }
}
