/*
 * Attach-state listener whose behavior depends on its kind and target. Kind 0 registers component
 * callbacks held by the target with the application context on attach, and undoes that on detach.
 * Kind 1 requests insets once, on the first attach. Kind 2 calls e() on detach unless an ancestor
 * is a pooling container. Any other kind detaches itself and calls q(null) on its target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.garvivel.android.messenger.R;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Values 0, 1 and 2 pick a branch; any other value takes the default branches.
     */
    public final int kind;
    public final Object target;

    public ViewAttachStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onViewAttached(View v) {
    }

    private final void onViewDetached(View v) {
    }

    private final void onViewRecycled(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                wk owner = (wk) this.target;
                Context context = view.getContext();
                // The boolean d keeps registration to once: attaching again without a detach does
                // nothing.
                if (!owner.d) {
                    context.getApplicationContext().registerComponentCallbacks(owner.f);
                    owner.d = true;
                    return;
                }
                return;
            case 1:
                View targetView = (View) this.target;
                // The listener removes itself first, so insets are requested only on the first
                // attach.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = xnd.a;
                targetView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                wk owner = (wk) this.target;
                Context context = view.getContext();
                // Unregistration happens only if callbacks were registered, but d() on the target
                // runs on every detach.
                if (owner.d) {
                    context.getApplicationContext().unregisterComponentCallbacks(owner.f);
                    owner.d = false;
                }
                owner.d();
                return;
            case 1:
                return;
            case 2:
                b0 composeView = (b0) this.target;
                ViewParent parent = composeView.getParent();
                // Disposal is skipped while any ancestor is marked as a pooling container.
                for (Iterator iterator = rfb.n(mod.r0, parent).iterator(); iterator.hasNext();) {
                    ViewParent ancestor = (ViewParent) iterator.next();
                    if (ancestor instanceof View) {
                        View ancestorView = (View) ancestor;
                        // Only a Boolean true tag counts; a missing or non-Boolean tag is treated
                        // as false.
                        Object tag = ancestorView.getTag(R.id.is_pooling_container_tag);
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null ? bool.booleanValue() : false) {
                            return;
                        }
                    }
                }
                composeView.e();
                return;
            default:
                // The listener removes itself before clearing the target, so it fires at most
                // once.
                view.removeOnAttachStateChangeListener(this);
                ((u2c) this.target).q(null);
                return;
        }
    }
}
