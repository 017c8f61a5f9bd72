/*
 * Keeps a group of slide side panels in step with a container. The constructor claims each panel.
 * When the controller first joins the container's children, it copies the container's padding,
 * margin and color into the group. applyLayout stacks the panels by side, giving each a margin
 * offset, a width or height and a visibility. setColor spreads one background color over the
 * panels that have no color of their own. Each claimed panel's listener points back here, and a
 * panel already claimed by another controller is refused.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ChildrenController {
    /**
     * Panels claimed by this controller, in list order; both setColor and applyLayout walk it from
     * last to first.
     */
    public final ArrayList controlled;
    public int color;
    /**
     * For a panel on a given side, the matching component of this value becomes the panel's width
     * or height.
     */
    public EdgeInsets margin;
    /**
     * For a panel on a given side, the matching component is its inset: a positive value shows the
     * panel and shifts every panel laid out after it.
     */
    public EdgeInsets padding;
    public final SidePanelContainer panel;
    public boolean visible;

    public ChildrenController(SidePanelContainer container, ArrayList panels) {
        this.controlled = new ArrayList();
        EdgeInsets zero = EdgeInsets.ZERO;
        this.padding = zero;
        this.margin = zero;
        // This pass only casts and null-checks each element, so a null or wrong-type entry fails
        // before any panel is claimed.
        attach(panels, false);
        // A panel listed twice throws on its second appearance, because by then its listener is
        // this controller; panels claimed before a throw stay claimed.
        attach(panels, true);
        ArrayList children = container.children;
        // When this controller is already among the container's children, padding and margin stay
        // zero and neither layout nor color is applied.
        if (!children.contains(this)) {
            children.add(this);
            this.padding = container.padding;
            this.margin = container.margin;
            applyLayout();
            setColor(container.color);
        }
        this.panel = container;
    }

    public final void attach(List list, boolean register) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SlideSidePanel slideSidePanel = (SlideSidePanel) list.get(i);
            slideSidePanel.getClass();
            if (true == register) {
                ChildrenController controller = slideSidePanel.listener;
                if (controller != null) {
                    // The position is one-based, so the second of three panels reads (2/3).
                    throw new IllegalStateException(slideSidePanel + " (" + (i + 1) + "/" + size + ") is already controlled by " + String.valueOf(controller) + " but is still added to " + String.valueOf(this));
                }
                slideSidePanel.listener = this;
                this.controlled.add(slideSidePanel);
            }
        }
    }

    /**
     * A panel with colorSet true is skipped, and so is a panel whose color is unchanged. Otherwise
     * the drawable is recolored and, if the panel has a view, set as that view's background.
     */
    public final void setColor(int newColor) {
        for (int size = this.controlled.size() - 1; size >= 0; size--) {
            SlideSidePanel slideSidePanel = (SlideSidePanel) this.controlled.get(size);
            if (!slideSidePanel.colorSet) {
                ColorDrawable colorDrawable = slideSidePanel.colorDrawable;
                if (slideSidePanel.color != newColor) {
                    slideSidePanel.color = newColor;
                    colorDrawable.setColor(newColor);
                    SidePanelViewState viewState = slideSidePanel.state;
                    viewState.background = colorDrawable;
                    ViewEntry entry = viewState.view;
                    if (entry != null) {
                        ((View) entry.holder).setBackground(colorDrawable);
                    }
                }
            }
        }
    }

    // Panels are laid out from last to first; each one is offset by the insets taken by the panels handled before it.
    public final void applyLayout() {
        // Example: controlled holds A with side 1, then B with side 2, and padding has left 10 and
        // top 20. B is handled first with a zero offset and adds 20 on top. A therefore gets a top
        // margin of 20, and the offset ends as left 10, top 20.
        EdgeInsets sideInsets;
        int inset;
        ArrayList arrayList = this.controlled;
        int size = arrayList.size() - 1;
        EdgeInsets padding = this.padding;
        EdgeInsets margin = this.margin;
        EdgeInsets offset = EdgeInsets.ZERO;
        int i = size;
        while (i >= 0) {
            SlideSidePanel slideSidePanel = (SlideSidePanel) arrayList.get(i);
            slideSidePanel.padding = padding;
            slideSidePanel.margin = margin;
            SidePanelViewState viewState = slideSidePanel.state;
            // The new margins are stored whenever they differ, but layout params are updated only
            // if the panel has a view entry.
            if (!viewState.margins.equals(offset)) {
                viewState.margins = offset;
                ViewEntry entry = viewState.view;
                if (entry != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) entry.layoutParams;
                    layoutParams.leftMargin = offset.left;
                    layoutParams.topMargin = offset.top;
                    layoutParams.rightMargin = offset.right;
                    layoutParams.bottomMargin = offset.bottom;
                    ((View) entry.holder).setLayoutParams(layoutParams);
                }
            }
            // Sides 1, 2, 4 and 8 read the left, top, right and bottom components. Any other side
            // gives inset 0, keeps its size and so is hidden.
            int side = slideSidePanel.side;
            if (side != 1) {
                if (side != 2) {
                    if (side != 4) {
                        if (side != 8) {
                            inset = 0;
                            sideInsets = EdgeInsets.ZERO;
                        } else {
                            inset = slideSidePanel.padding.bottom;
                            int bottomSize = slideSidePanel.margin.bottom;
                            if (viewState.height != bottomSize) {
                                viewState.height = bottomSize;
                                ViewEntry bottomEntry = viewState.view;
                                if (bottomEntry != null) {
                                    FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomEntry.layoutParams;
                                    bottomParams.height = bottomSize;
                                    ((View) bottomEntry.holder).setLayoutParams(bottomParams);
                                }
                            }
                            sideInsets = EdgeInsets.of(0, 0, 0, inset);
                        }
                    } else {
                        inset = slideSidePanel.padding.right;
                        int rightSize = slideSidePanel.margin.right;
                        if (viewState.width != rightSize) {
                            viewState.width = rightSize;
                            ViewEntry rightEntry = viewState.view;
                            if (rightEntry != null) {
                                FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) rightEntry.layoutParams;
                                rightParams.width = rightSize;
                                ((View) rightEntry.holder).setLayoutParams(rightParams);
                            }
                        }
                        sideInsets = EdgeInsets.of(0, 0, inset, 0);
                    }
                } else {
                    inset = slideSidePanel.padding.top;
                    int topSize = slideSidePanel.margin.top;
                    if (viewState.height != topSize) {
                        viewState.height = topSize;
                        ViewEntry topEntry = viewState.view;
                        if (topEntry != null) {
                            FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topEntry.layoutParams;
                            topParams.height = topSize;
                            ((View) topEntry.holder).setLayoutParams(topParams);
                        }
                    }
                    sideInsets = EdgeInsets.of(0, inset, 0, 0);
                }
            } else {
                inset = slideSidePanel.padding.left;
                int leftSize = slideSidePanel.margin.left;
                if (viewState.width != leftSize) {
                    viewState.width = leftSize;
                    ViewEntry leftEntry = viewState.view;
                    if (leftEntry != null) {
                        FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftEntry.layoutParams;
                        leftParams.width = leftSize;
                        ((View) leftEntry.holder).setLayoutParams(leftParams);
                    }
                }
                sideInsets = EdgeInsets.of(inset, 0, 0, 0);
            }
            // Visibility follows inset > 0; VISIBLE or GONE is pushed to the view only when that
            // flag flips.
            if ((inset > 0) != viewState.visible) {
                boolean z = inset > 0;
                viewState.visible = z;
                ViewEntry visibilityEntry = viewState.view;
                if (visibilityEntry != null) {
                    ((View) visibilityEntry.holder).setVisibility(z ? 0 : 8);
                }
            }
            slideSidePanel.setAlpha2(inset > 0 ? 1.0f : 0.0f);
            slideSidePanel.setSlideProgress(inset > 0 ? 1.0f : 0.0f);
            i--;
            // The offset grows only after this panel is placed, so a panel is never pushed by its
            // own inset.
            offset = EdgeInsets.sum(offset, sideInsets);
        }
    }
}
