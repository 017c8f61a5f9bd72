/*
 * Panel tied to one screen edge that keeps its view's background color, alpha and slide offset in
 * a PanelViewState. Each setter updates the cached value first and touches the real view only when
 * the value changed and a view handle is attached, so values set before attachment stay in the
 * state. setProgress turns a progress from 0 to 1 into a translation along the panel's axis.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SlideSidePanel {
    public final int side;
    public final ColorDrawable background;
    public int color;
    public final PanelViewState viewState;
    public boolean colorSet;
    public EdgeInsets insets;
    public EdgeInsets targetInsets;
    public ChildrenController controller;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * The side must be exactly 1, 2, 4 or 8; any other value throws with an "Unexpected side: "
     * message. Width and height start at -1.
     */
    public SlideSidePanel(int i, int i2) {
        PanelViewState state = new PanelViewState();
        state.width = -1;
        state.height = -1;
        EdgeInsets empty = EdgeInsets.EMPTY;
        state.insets = empty;
        state.active = false;
        state.background = null;
        state.translationX = 0.0f;
        state.translationY = 0.0f;
        state.alpha = 1.0f;
        this.viewState = state;
        this.insets = empty;
        this.targetInsets = empty;
        this.controller = null;
        if (i == 1 || i == 2 || i == 4 || i == 8) {
            this.side = i;
            this.background = new ColorDrawable();
            this.color = 0;
            // color starts at 0, so an initial color of 0 fails the change check and
            // viewState.background stays null.
            setColor(i2);
        } else {
            ThrowHelper.throwIllegalArgument(StringHelpers.concat(i, "Unexpected side: "));
            throw null;
        }
    }

    public final int getSide() {
        return this.side;
    }

    public final void setColor(int i) {
        // colorSet is raised on every call, even when the color is unchanged.
        this.colorSet = true;
        if (this.color != i) {
            this.color = i;
            ColorDrawable colorDrawable = this.background;
            colorDrawable.setColor(i);
            PanelViewState state = this.viewState;
            state.background = colorDrawable;
            ViewHandle handle = state.handle;
            if (handle != null) {
                ((View) handle.view).setBackground(colorDrawable);
            }
        }
    }

    public final void setAlpha(float f) {
        float f2 = f * 1.0f;
        PanelViewState state = this.viewState;
        // An equal value is skipped, so setting the same alpha twice reaches the view only once.
        if (state.alpha != f2) {
            state.alpha = f2;
            ViewHandle handle = state.handle;
            if (handle != null) {
                ((View) handle.view).setAlpha(f2);
            }
        }
    }

    // sides 1 and 4 slide horizontally, 2 and 8 vertically; 1 and 2 come from the negative direction
    public final void setProgress(float f) {
        // The offset is (1 - progress) times the panel size along its axis: side 4 with width 200
        // and progress 0.25 moves 150, side 1 moves -150, and progress 1 gives 0 on every side.
        float f2 = f * 1.0f;
        PanelViewState state = this.viewState;
        int i = this.side;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        return;
                    }
                    float f3 = (1.0f - f2) * state.height;
                    if (state.translationY != f3) {
                        state.translationY = f3;
                        ViewHandle handle = state.handle;
                        if (handle != null) {
                            ((View) handle.view).setTranslationY(f3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                float f4 = (1.0f - f2) * state.width;
                if (state.translationX != f4) {
                    state.translationX = f4;
                    ViewHandle handle2 = state.handle;
                    if (handle2 != null) {
                        ((View) handle2.view).setTranslationX(f4);
                        return;
                    }
                    return;
                }
                return;
            }
            float f5 = (-(1.0f - f2)) * state.height;
            if (state.translationY != f5) {
                state.translationY = f5;
                ViewHandle handle3 = state.handle;
                if (handle3 != null) {
                    ((View) handle3.view).setTranslationY(f5);
                    return;
                }
                return;
            }
            return;
        }
        float f6 = (-(1.0f - f2)) * state.width;
        if (state.translationX != f6) {
            state.translationX = f6;
            ViewHandle handle4 = state.handle;
            if (handle4 != null) {
                ((View) handle4.view).setTranslationX(f6);
            }
        }
    }
}
