/*
 * Lays out up to three dialog buttons, one slot per ButtonRole ordinal, either side by side or
 * stacked. Buttons come from addButton, either directly or through addView, which turns declared
 * DialogButton children into real buttons. Each slot keeps the button view in Y and its natural
 * width in X. onMeasure picks the orientation from the width spec and those widths, the chosen
 * measure method records it in horizontal, and onLayout reads that flag, so layout must follow
 * measure. Spacing-sized gaps of this view's background separate the buttons.
 */
package com.garvivel.messenger.dialog;

import B0.g_2;

import J1.v_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import click.ButtonClickListener;

import androidx.fragment.app.FragmentManager;

import java.util.NoSuchElementException;

import k1.p_2;

import n.c_2;

import unnamed.ButtonRole;

import ub.a_2;

public final class DialogButtonsLayout extends ViewGroup {
    public static final int defaultIndex = 0;
    /**
     * Height of one button row in pixels, taken from a dimension resource.
     */
    public final int buttonSize;
    public final int buttonSpacing;
    /**
     * Indexed by role.ordinal(); a null entry means that role has no button.
     */
    public final v_2[] buttons;
    /**
     * Set by the last measure pass and read by onLayout.
     */
    public boolean horizontal;

    public DialogButtonsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Stays GONE until addButton adds the first button.
        setVisibility(8);
        setBackgroundColor(g_2.b(context, 2131099815));
        // 1dp gap between the buttons
        this.buttonSpacing = C0.g_2.z(context, C0.g_2.l(1));
        this.buttonSize = getResources().getDimensionPixelSize(2131165365);
        this.buttons = new v_2[3];
    }

    /**
     * Runs the callback first; then, if dismiss is set, calls k0 on the enclosing fragment when it
     * is a p_2. findFragment throws if this view is not inside any fragment.
     */
    public static void handleClick(a_2 onClick, boolean dismiss, DialogButtonsLayout dialogButtonsLayout) {
        onClick.c();
        if (dismiss) {
            p_2 fragment = dialogButtonsLayout.getFragment();
            if (fragment != null) {
                fragment.k0();
            }
        }
    }

    /**
     * Installs a listener that dismisses after onClick; it has no effect if there is no positive
     * button.
     */
    public static void setPositiveListener(DialogButtonsLayout dialogButtonsLayout, a_2 onClick) {
        dialogButtonsLayout.setButtonListener(ButtonRole.Positive, true, onClick);
    }

    private final p_2 getFragment() {
        Fragment fragment = FragmentManager.findFragment(this);
        if (fragment instanceof p_2) {
            return (p_2) fragment;
        }
        return null;
    }

    /**
     * Needs at least one button, since the exact-width branch divides by the count.
     */
    public final void measureHorizontal(int widthSpec, int heightSpec) {
        this.horizontal = true;
        // The default row height is one button plus the spacing strip above it: AT_MOST caps it,
        // EXACTLY replaces it, and UNSPECIFIED keeps it.
        int height = this.buttonSize + this.buttonSpacing;
        int mode = View.MeasureSpec.getMode(heightSpec);
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                height = View.MeasureSpec.getSize(heightSpec);
            }
        } else {
            height = Math.min(View.MeasureSpec.getSize(heightSpec), height);
        }
        v_2[] slots = this.buttons;
        int count = 0;
        for (v_2 slot : slots) {
            if (slot != null) {
                count++;
            }
        }
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int width;
        int buttonWidth;
        if (widthMode != Integer.MIN_VALUE && widthMode != 0) {
            if (widthMode != 1073741824) {
                throw new IllegalStateException("unsupported measure mode");
            }
            width = View.MeasureSpec.getSize(widthSpec);
            // Shares the exact width evenly after the gaps; for example, 1000 px with 2 buttons
            // and spacing 3 gives (1000 - 3) / 2 = 498 each, leaving one pixel unused.
            buttonWidth = (width - (count - 1) * this.buttonSpacing) / count;
        } else {
            // AT_MOST and UNSPECIFIED both size every button to the widest natural width, ignoring
            // the AT_MOST size.
            if (slots.length == 0) {
                throw new NoSuchElementException();
            }
            // widest measured button
            buttonWidth = slots[0] != null ? slots[0].X : 0;
            for (int index = 1; index < slots.length; index++) {
                int slotWidth = slots[index] != null ? slots[index].X : 0;
                if (buttonWidth < slotWidth) {
                    buttonWidth = slotWidth;
                }
            }
            // For example, natural widths 200 and 300 with spacing 3 give 3 + 300 * 2 = 603.
            width = (count - 1) * this.buttonSpacing + buttonWidth * count;
        }
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(buttonWidth, 1073741824);
        // Children are one spacing shorter than the row, and onLayout puts that strip above them.
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(height - this.buttonSpacing, 1073741824);
        for (v_2 slot : slots) {
            if (slot != null) {
                ((U5.a_2) slot.Y).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Also needs at least one button; each row is a spacing gap followed by a button.
     */
    public final void measureVertical(int widthSpec, int heightSpec) {
        this.horizontal = false;
        int mode = View.MeasureSpec.getMode(widthSpec);
        v_2[] slots = this.buttons;
        int width;
        // AT_MOST and EXACTLY take the spec size, while UNSPECIFIED uses the widest natural width.
        if (mode != Integer.MIN_VALUE) {
            if (mode == 0) {
                if (slots.length == 0) {
                    throw new NoSuchElementException();
                }
                // widest measured button
                width = slots[0] != null ? slots[0].X : 0;
                for (int index = 1; index < slots.length; index++) {
                    int slotWidth = slots[index] != null ? slots[index].X : 0;
                    if (width < slotWidth) {
                        width = slotWidth;
                    }
                }
            } else {
                if (mode != 1073741824) {
                    throw new IllegalStateException("unsupported measure mode");
                }
                width = View.MeasureSpec.getSize(widthSpec);
            }
        } else {
            width = View.MeasureSpec.getSize(widthSpec);
        }
        int count = 0;
        for (v_2 slot : slots) {
            if (slot != null) {
                count++;
            }
        }
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int buttonHeight = this.buttonSize;
        int spacing = this.buttonSpacing;
        int height;
        if (heightMode != Integer.MIN_VALUE) {
            if (heightMode != 0) {
                if (heightMode != 1073741824) {
                    throw new IllegalStateException("unsupported measure mode");
                }
                height = View.MeasureSpec.getSize(heightSpec);
                // For example, an exact 300 px with 3 buttons and spacing 3 gives (300 - 9) / 3 =
                // 97 per button.
                buttonHeight = (height - spacing * count) / count;
            } else {
                height = (spacing + buttonHeight) * count;
            }
        } else {
            // Buttons shrink only when the limit is tight; for example, a limit of 200 with 3
            // buttons, spacing 3 and buttonSize 144 gives min(144, 66 - 3) = 63 and a height of (3
            // + 63) * 3 = 198.
            buttonHeight = Math.min(buttonHeight, View.MeasureSpec.getSize(heightSpec) / count - spacing);
            height = (spacing + buttonHeight) * count;
        }
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
        int childHeightSpec = View.MeasureSpec.makeMeasureSpec(buttonHeight, 1073741824);
        for (v_2 slot : slots) {
            if (slot != null) {
                ((U5.a_2) slot.Y).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Creates the role's button on first use and reuses it on later calls, then sets the text and
     * records the natural width; the returned view is the live button.
     */
    public final TextView addButton(ButtonRole role, CharSequence charSequence, boolean activated) {
        int ordinal = role.ordinal();
        v_2[] slots = this.buttons;
        v_2 slot = slots[ordinal];
        if (slot == null) {
            Context context = getContext();
            U5.a_2 newButton = new U5.a_2(new c_2(context, 2132017463), null);
            if (role == ButtonRole.Positive) {
                // Style 1 is bold, which makes the positive button stand out.
                newButton.setTypeface(newButton.getTypeface(), 1);
            }
            // The tag lets the role be read back from the view.
            newButton.setTag(role);
            // The new view is not a DialogButton, so the addView override passes it straight to
            // the ViewGroup.
            addView(newButton);
            v_2 newSlot = new v_2();
            newSlot.Y = newButton;
            newSlot.X = 0;
            slots[role.ordinal()] = newSlot;
            slot = newSlot;
        }
        U5.a_2 button = (U5.a_2) slot.Y;
        button.setText(charSequence);
        // Measuring with an unconstrained width and the fixed row height yields the natural width
        // stored in slot.X, which onMeasure compares with the space available.
        button.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(this.buttonSize, 1073741824));
        slot.X = button.getMeasuredWidth();
        // addView passes the DialogButton's destructive flag here.
        button.setActivated(activated);
        setVisibility(0);
        if (slots[1] != null) {
            v_2 otherSlot = slots[2];
            if (otherSlot != null) {
                U5.a_2 otherButton = (U5.a_2) otherSlot.Y;
                otherButton.setTypeface(otherButton.getTypeface(), 1);
            }
        }
        return button;
    }

    public final void setButtonEnabled(ButtonRole role, boolean enabled) {
        v_2 slot = this.buttons[role.ordinal()];
        if (slot != null) {
            ((U5.a_2) slot.Y).setEnabled(enabled);
        }
    }

    /**
     * Like setButtonEnabled, this does nothing when the role has no button, so call it after
     * addButton; it replaces any earlier listener, including the default one set by addView.
     */
    public final void setButtonListener(ButtonRole role, boolean dismiss, a_2 onClick) {
        v_2 slot = this.buttons[role.ordinal()];
        if (slot != null) {
            ((U5.a_2) slot.Y).setOnClickListener(new ButtonClickListener(onClick, dismiss, this));
        }
    }

    @Override // android.view.ViewGroup
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        v_2[] slots = this.buttons;
        if (view instanceof DialogButton) {
            DialogButton dialogButton = (DialogButton) view;
            ButtonRole role = dialogButton.getRole();
            // without an explicit role, take the first free slot
            if (role == null) {
                // Tries Positive, then Negative, then Neutral, moving on while slot 0, then slot
                // 2, then slot 1 is taken; if all three are taken, it throws.
                role = ButtonRole.Positive;
                if (slots[0] != null) {
                    role = ButtonRole.Negative;
                    if (slots[2] != null) {
                        role = ButtonRole.Neutral;
                        if (slots[1] != null) {
                            throw new IllegalStateException("dialog layout supports only 3 buttons");
                        }
                    }
                }
            }
            if (slots[role.ordinal()] == null) {
                addButton(role, dialogButton.getText(), dialogButton.getDestructive());
                // Declared buttons get a default listener that dismisses, and setButtonListener
                // can replace it.
                setButtonListener(role, true, new H9.b_2(10));
            } else {
                // An explicit role that is already in use is rejected rather than overwriting its
                // button.
                throw new IllegalStateException(("duplicated button role: " + role).toString());
            }
        } else {
            super.addView(view, index, layoutParams);
        }
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        v_2[] slots = this.buttons;
        int spacing = this.buttonSpacing;
        if (this.horizontal) {
            ButtonRole[] roles = ButtonRole.horizontalOrder;
            // Buttons go left to right in horizontalOrder, each below the top spacing strip, with
            // one spacing between neighbours.
            int x = 0;
            for (ButtonRole role : roles) {
                v_2 slot = slots[role.ordinal()];
                if (slot != null) {
                    View button = (U5.a_2) slot.Y;
                    button.layout(x, spacing, button.getMeasuredWidth() + x, button.getMeasuredHeight() + spacing);
                    x += button.getMeasuredWidth() + spacing;
                }
            }
            return;
        }
        ButtonRole[] roles = ButtonRole.verticalOrder;
        // Buttons go top to bottom in verticalOrder with a spacing gap above each one, matching
        // the (spacing + buttonHeight) per row from measureVertical.
        int y = spacing;
        for (ButtonRole role : roles) {
            v_2 slot = slots[role.ordinal()];
            if (slot != null) {
                View button = (U5.a_2) slot.Y;
                button.layout(0, y, button.getMeasuredWidth(), button.getMeasuredHeight() + y);
                y += button.getMeasuredHeight() + spacing;
            }
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onMeasure(int widthSpec, int heightSpec) {
        v_2[] slots = this.buttons;
        int count = 0;
        for (v_2 slot : slots) {
            if (slot != null) {
                count++;
            }
        }
        // With no buttons the view stays GONE and uses default measuring, which also keeps the
        // measure methods from dividing by a zero count.
        if (count == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int mode = View.MeasureSpec.getMode(widthSpec);
        if (mode != Integer.MIN_VALUE) {
            // With an unbounded width, up to two buttons go side by side and three stack.
            if (mode == 0) {
                int unboundedCount = 0;
                for (v_2 slot : slots) {
                    if (slot != null) {
                        unboundedCount++;
                    }
                }
                if (unboundedCount > 2) {
                    measureVertical(widthSpec, heightSpec);
                    return;
                } else {
                    measureHorizontal(widthSpec, heightSpec);
                    return;
                }
            }
            if (mode != 1073741824) {
                return;
            }
        }
        int size = View.MeasureSpec.getSize(widthSpec);
        int boundedCount = 0;
        for (v_2 slot : slots) {
            if (slot != null) {
                boundedCount++;
            }
        }
        if (boundedCount <= 2) {
            // stack the buttons vertically when one of them does not fit side by side
            int availableWidth = (size - (boundedCount - 1) * this.buttonSpacing) / (boundedCount < 1 ? 1 : boundedCount);
            // Each button gets an equal share of the width after the gaps; for example, 720 px
            // with 2 buttons and spacing 3 gives (720 - 3) / 2 = 358, so a button with a natural
            // width of 400 forces vertical.
            for (v_2 slot : slots) {
                if ((slot != null ? slot.X : 0) > availableWidth) {
                    measureVertical(widthSpec, heightSpec);
                    return;
                }
            }
            measureHorizontal(widthSpec, heightSpec);
            return;
        }
        // Three buttons always stack when the width is bounded.
        measureVertical(widthSpec, heightSpec);
    }
}
