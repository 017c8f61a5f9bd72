/*
 * Builds and times a snackbar. make climbs from a view to a host container, inflates a content
 * layout picked by the theme and sets the message. applyTimeout then registers the snackbar's
 * callback with a shared handler under that handler's lock: it either restarts the timeout of the
 * request being shown or records the snackbar as pending. The remaining methods dismiss the bar,
 * cap its message lines and tint its background.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.garvivel.android.messenger.R;

public final class CustomSnackbar extends BaseSnackbar {
    /**
     * Both attributes are read in make; if either one is unset in the theme, the older design
     * layout is inflated instead of the Material one.
     */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout snackbarContentLayout, SnackbarContentLayout snackbarContentLayout2) {
        super(context, viewGroup, snackbarContentLayout, snackbarContentLayout2);
        // Read by applyTimeout on API 29 and above to adjust durations for accessibility.
        this.accessibilityManager = (AccessibilityManager) viewGroup.getContext().getSystemService("accessibility");
    }

    public static CustomSnackbar make(View view, CharSequence charSequence) {
        ViewGroup viewGroup = null;
        View findSuitableParent = view;
        // The walk stops at the first CoordinatorLayout or at the window's content FrameLayout.
        // Any other FrameLayout is kept as a fallback and overwritten by each higher one, so if
        // neither target is found, the outermost such FrameLayout becomes the host.
        do {
            if (findSuitableParent instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) findSuitableParent;
                break;
            }
            if (findSuitableParent instanceof FrameLayout) {
                if (findSuitableParent.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) findSuitableParent;
                    break;
                }
                viewGroup = (ViewGroup) findSuitableParent;
            }
            ViewParent parent = findSuitableParent.getParent();
            if (parent instanceof View) {
                findSuitableParent = (View) parent;
            } else {
                findSuitableParent = null;
            }
        } while (findSuitableParent != null);
        if (viewGroup != null) {
            Context context = viewGroup.getContext();
            LayoutInflater from = LayoutInflater.from(context);
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(STYLE_ATTRS);
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
            obtainStyledAttributes.recycle();
            // getResourceId returns the default of -1 for an unset attribute, which is what this
            // check tests.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
            CustomSnackbar customSnackbar = new CustomSnackbar(context, viewGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) customSnackbar.view.getChildAt(0)).getMessageView().setText(charSequence);
            // Only a duration of -2 is passed through unchanged by applyTimeout; this value of -1
            // goes through the accessibility adjustment there.
            customSnackbar.duration = -1;
            return customSnackbar;
        }
        ThrowHelper.throwIllegalArgument("No suitable parent found from the given view. Please provide a valid view.");
        return null;
    }

    public final void applyTimeout() {
        MenuCallbackHandler menuCallbackHandler = MenuCallbackHandler.getInstance();
        int i = this.duration;
        int i2 = -2;
        // On API 29 and above, any duration other than -2 is replaced by the system's recommended
        // timeout for content with icons and text (flags 1 | 2 = 3); on older versions it is kept
        // as set.
        if (i != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                i = this.accessibilityManager.getRecommendedTimeoutMillis(i, 3);
            }
            i2 = i;
        }
        synchronized (menuCallbackHandler.lock) {
            // If this bar's request is the one shown, its timeout is updated in place. Pending
            // handler messages for it are removed before a new timeout is sent, so only one
            // timeout is outstanding.
            if (menuCallbackHandler.isCurrent(this.managerCallback)) {
                TimeoutRequest timeoutRequest = (TimeoutRequest) menuCallbackHandler.queued;
                timeoutRequest.timeoutMs = i2;
                Handler handler = (Handler) menuCallbackHandler.handler;
                handler.removeCallbacksAndMessages(timeoutRequest);
                menuCallbackHandler.sendTimeout((TimeoutRequest) menuCallbackHandler.queued);
            } else {
                TimeoutRequest timeoutRequest2 = (TimeoutRequest) menuCallbackHandler.pending;
                // Otherwise the pending slot is reused when it already holds this bar's callback,
                // or replaced, so one bar never occupies it twice.
                if (timeoutRequest2 != null && timeoutRequest2.settingsRef.get() == this.managerCallback) {
                    ((TimeoutRequest) menuCallbackHandler.pending).timeoutMs = i2;
                } else {
                    menuCallbackHandler.pending = new TimeoutRequest(i2, this.managerCallback);
                }
                TimeoutRequest timeoutRequest3 = (TimeoutRequest) menuCallbackHandler.queued;
                // A shown request that still passes isActive with argument 4 stays, and the
                // pending one waits. Otherwise the shown slot is cleared and the next request is
                // scheduled.
                if (timeoutRequest3 != null && menuCallbackHandler.isActive(timeoutRequest3, 4)) {
                    return;
                }
                menuCallbackHandler.queued = null;
                menuCallbackHandler.scheduleNext();
            }
        }
    }

    public final void dismiss() {
        dispatchDismiss(3);
    }

    public final void limitMessageLines() {
        ((SnackbarContentLayout) this.view.getChildAt(0)).getMessageView().setMaxLines(4);
    }

    public final void setBackgroundColor(int i) {
        // A single-colour list tints the background the same in every view state.
        this.view.setBackgroundTintList(ColorStateList.valueOf(i));
    }
}
