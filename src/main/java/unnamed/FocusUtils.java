/*
 * Bridges a numeric focus-direction code and Android's View focus API. It maps codes to
 * View.FOCUS_* constants and back. It measures the focused rectangle of one view relative to
 * another in window coordinates. It requests focus in a direction, falling back through
 * FocusFinder. relativeFocusRect writes into two static buffers shared by every call, so
 * concurrent calls would overwrite each other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final int[] locationBuffer = new int[2];
    public static final Rect focusedRect = new Rect();

    /**
     * Returns the focused rectangle of {@code view} relative to the window position of {@code view2}.
     */
    public static final FocusBounds relativeFocusRect(View view, View view2) {
        // Example: view at window (100, 200), view2 at (40, 50), focused rect left 10, top 5, 30
        // by 20. The result is left 70, top 155, right 100, bottom 175.
        int[] iArr = locationBuffer;
        view.getLocationInWindow(iArr);
        int x = iArr[0];
        int y = iArr[1];
        view2.getLocationInWindow(iArr);
        int x2 = iArr[0];
        float f5 = y - iArr[1];
        Rect rect = focusedRect;
        view.getFocusedRect(rect);
        float left = (float) (x - x2) + rect.left;
        return new FocusBounds(left, f5 + rect.top, rect.width() + left, f5 + rect.top + rect.height());
    }

    public static final boolean requestFocusWithDirection(View view, Integer num, Rect rect) {
        View view2;
        // With no direction, focus is requested plainly and rect is ignored.
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        View view3 = null;
        // A group that already holds focus counts as success without moving focus.
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself.
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        if (view instanceof SuspendingMapper) {
            return ((SuspendingMapper) view).requestFocus(num.intValue(), rect);
        }
        // With a rect, the search starts from that rect; if nothing is found, the group handles
        // the request.
        if (rect != null) {
            FocusFinder instance = FocusFinder.getInstance();
            View findNextFocusFromRect = instance.findNextFocusFromRect(viewGroup, rect, num.intValue());
            if (findNextFocusFromRect != null) {
                return findNextFocusFromRect.requestFocus(num.intValue(), rect);
            }
            return viewGroup.requestFocus(num.intValue(), rect);
        }
        // Without a rect, the search starts from the focused descendant, or from no view when
        // nothing inside has focus.
        if (viewGroup.hasFocus()) {
            view3 = viewGroup.findFocus();
        }
        view2 = FocusFinder.getInstance().findNextFocus(viewGroup, view3, num.intValue());
        if (view2 != null) {
            return view2.requestFocus(num.intValue());
        }
        return view.requestFocus(num.intValue());
    }

    /**
     * Maps 5, 6, 3, 4, 1 and 2 to FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT, FOCUS_FORWARD and
     * FOCUS_BACKWARD. For example, 5 gives 33. Any other code gives null.
     */
    public static final Integer toFocusDirectionFlag(int i) {
        if (i == 5) {
            return 33;
        }
        if (i == 6) {
            return 130;
        }
        if (i == 3) {
            return 17;
        }
        if (i == 4) {
            return 66;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 1;
        }
        return null;
    }

    /**
     * Reverses toFocusDirectionFlag, so 33 gives FocusDirectionValue(5); unknown flags give null.
     */
    public static final FocusDirectionValue fromFocusDirectionFlag(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                return null;
                            }
                            return new FocusDirectionValue(6);
                        }
                        return new FocusDirectionValue(4);
                    }
                    return new FocusDirectionValue(5);
                }
                return new FocusDirectionValue(3);
            }
            return new FocusDirectionValue(1);
        }
        return new FocusDirectionValue(2);
    }
}
