/*
 * Lays out up to three dialog buttons, one slot per ButtonRole ordinal, either side by side or
 * stacked. DialogButton children declared in XML never become children: addView turns each into a
 * styled ButtonView through addButton, which records the button's natural width, while other views
 * pass through unchanged. onMeasure uses the filled slot count and those widths to pick
 * measureHorizontal or measureVertical; whichever runs sets the horizontal flag that onLayout
 * reads, so a layout follows the most recent measure. The grey background shows through the
 * spacing gaps left around the buttons.
 */
package com.garvivel.messenger.coreui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garvivel.android.messenger.R;

import unnamed.ButtonClickListener;
import unnamed.ButtonFragment;
import unnamed.ButtonRole;
import unnamed.ButtonSlot;
import unnamed.ButtonView;
import unnamed.Dimens;
import unnamed.FragmentChecks;
import unnamed.Preconditions2;
import unnamed.StateFactory;
import unnamed.ThemedContext;
import unnamed.Unreachable;
import kotlin.jvm.functions.Function0;

public final class DialogButtonsLayout extends ViewGroup {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Three slots indexed by role ordinal; an empty slot is null and is skipped in every count,
     * measure and layout.
     */
    public final ButtonSlot[] buttons;
    public final int buttonHeight;
    public final int buttonSpacing;
    public boolean horizontal;

    public DialogButtonsLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Starts GONE; addButton makes the layout VISIBLE whenever a button is set.
        setVisibility(8);
        setBackgroundColor(context.getColor(R.color.grey));
        // One dp in pixels, used as the gap above the buttons and between them.
        this.buttonSpacing = Dimens.toPixels(context, Dimens.dp(1));
        this.buttonHeight = getResources().getDimensionPixelSize(R.dimen.dialog_button_height);
        this.buttons = new ButtonSlot[3];
    }

    /**
     * Runs the callback first; when z is true it then dismisses the host ButtonFragment, and does
     * nothing more when the view's fragment is of another type.
     */
    public static final void onButtonClicked(final Function0 callback, final boolean z, final DialogButtonsLayout dialogButtonsLayout) {
        callback.invoke();
        if (z) {
            ButtonFragment fragment = dialogButtonsLayout.getFragment();
            if (fragment != null) {
                fragment.dismiss();
            }
        }
    }

    private final ButtonFragment getFragment() {
        Fragment fragment = FragmentManager.findFragment(this);
        if (fragment != null) {
            if (fragment instanceof ButtonFragment) {
                return (ButtonFragment) fragment;
            }
            return null;
        }
        FragmentChecks.failFor(this, " does not have a Fragment set", "View ");
        return null;
    }

    /**
     * Measures the filled slots as one row of equal-width buttons; onMeasure only calls it with at
     * least one filled slot, which keeps the division by the count defined.
     */
    public final void measureHorizontal(int i, int i2) {
        this.horizontal = true;
        // Height is buttonHeight plus the top gap; an AT_MOST limit can only shrink it, an EXACTLY
        // size replaces it, and UNSPECIFIED keeps it.
        int i3 = this.buttonHeight + this.buttonSpacing;
        int mode = View.MeasureSpec.getMode(i2);
        if (mode != Integer.MIN_VALUE) {
            if (mode == 1073741824) {
                i3 = View.MeasureSpec.getSize(i2);
            }
        } else {
            i3 = Math.min(View.MeasureSpec.getSize(i2), i3);
        }
        int length = this.buttons.length;
        int i4 = 0;
        for (ButtonSlot buttonSlot : this.buttons) {
            if (buttonSlot != null) {
                i4++;
            }
        }
        int mode2 = View.MeasureSpec.getMode(i);
        int size;
        int i5;
        // Unbounded or AT_MOST width: each button takes the widest natural width, so widths 120
        // and 90 with a 2 px gap give a row of 2 × 120 + 2 = 242.
        if (mode2 == Integer.MIN_VALUE || mode2 == 0) {
            if (this.buttons.length == 0) {
                FragmentChecks.fail();
                return;
            }
            ButtonSlot buttonSlot2 = this.buttons[0];
            i5 = buttonSlot2 != null ? buttonSlot2.width : 0;
            for (int i6 = 1; i6 < length; i6++) {
                ButtonSlot buttonSlot3 = this.buttons[i6];
                int width = buttonSlot3 != null ? buttonSlot3.width : 0;
                if (i5 < width) {
                    i5 = width;
                }
            }
            size = (i4 - 1) * this.buttonSpacing + (i5 * i4);
        } else {
            if (mode2 != 1073741824) {
                Preconditions2.checkState("unsupported measure mode");
                return;
            }
            size = View.MeasureSpec.getSize(i);
            // EXACTLY width is shared evenly after the gaps, e.g. 302 px over 3 buttons with 2 px
            // gaps gives (302 − 4) / 3 = 99 each, dropping the 1 px remainder.
            i5 = (size - (this.buttonSpacing * (i4 - 1))) / i4;
        }
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(i5, 1073741824);
        // Children are one gap shorter than the row because onLayout places them below a top gap.
        int iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(i3 - this.buttonSpacing, 1073741824);
        for (ButtonSlot buttonSlot4 : this.buttons) {
            if (buttonSlot4 != null) {
                ((ButtonView) buttonSlot4.view).measure(iMakeMeasureSpec, iMakeMeasureSpec2);
            }
        }
        setMeasuredDimension(size, i3);
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        if (!(view instanceof DialogButton)) {
            super.addView(view, i, layoutParams);
            return;
        }
        DialogButton dialogButton = (DialogButton) view;
        ButtonRole role = dialogButton.getRole();
        // A DialogButton without a role takes the first free slot, checked as 0, then 2, then 1,
        // giving Positive, then Negative, then Neutral; a fourth such button fails the state
        // check.
        if (role == null) {
            if (this.buttons[0] == null) {
                role = ButtonRole.Positive;
            } else if (this.buttons[2] == null) {
                role = ButtonRole.Negative;
            } else {
                if (this.buttons[1] != null) {
                    Preconditions2.checkState("dialog layout supports only 3 buttons");
                    return;
                }
                role = ButtonRole.Neutral;
            }
        }
        // A free slot gets the button and a click listener built with StateFactory(12) and the
        // dismiss flag set; a role already present fails rather than being replaced.
        if (this.buttons[role.ordinal()] == null) {
            addButton(role, dialogButton.getText(), dialogButton.getDestructive());
            setButtonClickListener(role, true, new StateFactory(12));
            return;
        }
        Unreachable.fail("duplicated button role: ", role);
    }

    /**
     * Stacks the filled slots; unlike the row, AT_MOST and EXACTLY widths both take the spec size,
     * and only UNSPECIFIED falls back to the widest natural width.
     */
    public final void measureVertical(int i, int i2) {
        this.horizontal = false;
        int mode = View.MeasureSpec.getMode(i);
        ButtonSlot[] buttons = this.buttons;
        int width;
        if (mode != Integer.MIN_VALUE) {
            if (mode == 0) {
                if (buttons.length == 0) {
                    FragmentChecks.fail();
                    return;
                }
                ButtonSlot first = buttons[0];
                width = first != null ? first.width : 0;
                for (int index = 1; index < buttons.length; index++) {
                    ButtonSlot buttonSlot = buttons[index];
                    int slotWidth = buttonSlot != null ? buttonSlot.width : 0;
                    if (width < slotWidth) {
                        width = slotWidth;
                    }
                }
            } else {
                if (mode != 1073741824) {
                    Preconditions2.checkState("unsupported measure mode");
                    return;
                }
                width = View.MeasureSpec.getSize(i);
            }
        } else {
            width = View.MeasureSpec.getSize(i);
        }
        int count = 0;
        for (ButtonSlot buttonSlot : buttons) {
            if (buttonSlot != null) {
                count++;
            }
        }
        int mode2 = View.MeasureSpec.getMode(i2);
        int height = this.buttonHeight;
        int spacing = this.buttonSpacing;
        int size;
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 0) {
                if (mode2 != 1073741824) {
                    Preconditions2.checkState("unsupported measure mode");
                    return;
                }
                size = View.MeasureSpec.getSize(i2);
                // EXACTLY height is split after one gap per button, e.g. 150 px over 3 buttons
                // with 2 px gaps gives (150 − 6) / 3 = 48 each.
                height = (size - spacing * count) / count;
            } else {
                size = (spacing + height) * count;
            }
        } else {
            // Under AT_MOST each button keeps buttonHeight unless its share is smaller: 120 px, 3
            // buttons, 2 px gaps and buttonHeight 48 give min(48, 40 − 2) = 38, for a total of
            // 120.
            height = Math.min(height, View.MeasureSpec.getSize(i2) / count - spacing);
            size = (spacing + height) * count;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        for (ButtonSlot buttonSlot : buttons) {
            if (buttonSlot != null) {
                ((ButtonView) buttonSlot.view).measure(widthSpec, heightSpec);
            }
        }
        setMeasuredDimension(width, size);
    }

    /**
     * Creates the slot's ButtonView on first use, or reuses it and only replaces its text, so
     * calling again for a role updates that button. Measuring at unbounded width and exactly
     * buttonHeight stores the natural width that onMeasure compares against each button's share; z
     * becomes the activated state, which addView feeds from the destructive flag.
     */
    public final TextView addButton(ButtonRole buttonRole, CharSequence charSequence, boolean z) {
        ButtonSlot buttonSlot;
        ButtonSlot buttonSlot2 = this.buttons[buttonRole.ordinal()];
        if (buttonSlot2 == null) {
            Context context = getContext();
            ButtonView buttonView = new ButtonView(new ThemedContext(context, R.style.Dialog_Button), null);
            if (buttonRole == ButtonRole.Positive) {
                buttonView.setTypeface(buttonView.getTypeface(), 1);
            }
            buttonView.setTag(buttonRole);
            // This reaches the class's own addView override, which passes ButtonView children
            // straight to the base class.
            addView(buttonView);
            ButtonSlot buttonSlot3 = new ButtonSlot(buttonView);
            this.buttons[buttonRole.ordinal()] = buttonSlot3;
            buttonSlot = buttonSlot3;
        } else {
            buttonSlot = buttonSlot2;
        }
        ButtonView view = (ButtonView) buttonSlot.view;
        view.setText(charSequence);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(this.buttonHeight, 1073741824));
        buttonSlot.width = view.getMeasuredWidth();
        view.setActivated(z);
        setVisibility(0);
        // Once slot 1 is filled the button in slot 2 is also made bold; since this runs on every
        // call, it holds whichever of the two is added first.
        if (this.buttons[1] != null) {
            ButtonSlot buttonSlot4 = this.buttons[2];
            if (buttonSlot4 != null) {
                ButtonView view2 = (ButtonView) buttonSlot4.view;
                view2.setTypeface(view2.getTypeface(), 1);
            }
        }
        return view;
    }

    public final void setButtonEnabled(ButtonRole buttonRole, boolean z) {
        ButtonSlot buttonSlot = this.buttons[buttonRole.ordinal()];
        if (buttonSlot != null) {
            ((ButtonView) buttonSlot.view).setEnabled(z);
        }
    }

    /**
     * Like setButtonEnabled, this silently ignores a role with no button yet, so it must come
     * after addButton.
     */
    public final void setButtonClickListener(ButtonRole buttonRole, final boolean z, final Function0 callback) {
        ButtonSlot buttonSlot = this.buttons[buttonRole.ordinal()];
        if (buttonSlot == null) {
            return;
        }
        ((ButtonView) buttonSlot.view).setOnClickListener(new ButtonClickListener(callback, z, this));
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // Positions are relative to this view, so the given bounds are not used. A row starts at x
        // 0 below a top gap and advances by width plus gap in HORIZONTAL_ORDER; a stack starts one
        // gap down and advances by height plus gap in VERTICAL_ORDER, so placement follows those
        // orders, not slot index.
        boolean horizontal = this.horizontal;
        ButtonSlot[] buttons = this.buttons;
        int spacing = this.buttonSpacing;
        if (horizontal) {
            ButtonRole[] roles = ButtonRole.HORIZONTAL_ORDER;
            int x = 0;
            for (int index = 0; index < roles.length; index++) {
                ButtonSlot buttonSlot = buttons[roles[index].ordinal()];
                if (buttonSlot != null) {
                    View view = (ButtonView) buttonSlot.view;
                    view.layout(x, spacing, view.getMeasuredWidth() + x, view.getMeasuredHeight() + spacing);
                    x = view.getMeasuredWidth() + spacing + x;
                }
            }
        } else {
            ButtonRole[] roles = ButtonRole.VERTICAL_ORDER;
            int y = spacing;
            for (int index = 0; index < roles.length; index++) {
                ButtonSlot buttonSlot = buttons[roles[index].ordinal()];
                if (buttonSlot != null) {
                    View view = (ButtonView) buttonSlot.view;
                    view.layout(0, y, view.getMeasuredWidth(), view.getMeasuredHeight() + y);
                    y += view.getMeasuredHeight() + spacing;
                }
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        ButtonSlot[] buttons = this.buttons;
        int count = 0;
        for (ButtonSlot buttonSlot : buttons) {
            if (buttonSlot != null) {
                count++;
            }
        }
        // With no buttons the base measurement applies, which also keeps the measure methods from
        // dividing by zero.
        if (count == 0) {
            super.onMeasure(i, i2);
            return;
        }
        int mode = View.MeasureSpec.getMode(i);
        if (mode != Integer.MIN_VALUE) {
            // Unbounded width: three buttons stack, one or two go in a row at their natural
            // widths.
            if (mode == 0) {
                int unboundedCount = 0;
                for (int index = 0; index < buttons.length; index++) {
                    if (buttons[index] != null) {
                        unboundedCount++;
                    }
                }
                if (unboundedCount > 2) {
                    measureVertical(i, i2);
                    return;
                }
                measureHorizontal(i, i2);
                return;
            }
            if (mode != 1073741824) {
                return;
            }
        }
        int size = View.MeasureSpec.getSize(i);
        int boundedCount = 0;
        for (ButtonSlot buttonSlot : buttons) {
            if (buttonSlot != null) {
                boundedCount++;
            }
        }
        // side by side only when every button fits its share of the width
        if (boundedCount <= 2) {
            // For example 300 px and two buttons with a 2 px gap give (300 − 2) / 2 = 149, so
            // natural widths 120 and 160 stack because 160 > 149.
            int available = (size - (boundedCount - 1) * this.buttonSpacing) / (boundedCount < 1 ? 1 : boundedCount);
            for (ButtonSlot buttonSlot : buttons) {
                if ((buttonSlot != null ? buttonSlot.width : 0) > available) {
                    measureVertical(i, i2);
                    return;
                }
            }
            measureHorizontal(i, i2);
            return;
        }
        measureVertical(i, i2);
    }
}
