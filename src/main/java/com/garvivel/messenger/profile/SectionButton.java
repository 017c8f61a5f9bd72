/*
 * A horizontal row view that inflates its own child layout into itself, finds the icon, counter,
 * alert, busy-indicator and title children, and keeps them together in a binding. The constructor
 * then applies the title, icon, icon tint and alert flag read from the XML attributes. After that,
 * the public setters and getters work directly on those children through the binding.
 */
package com.garvivel.messenger.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garvivel.android.messenger.R;

import layouts.SectionButtonBinding;

import screens.SectionButtonAttrs;

import views.ViewLookup;

public final class SectionButton extends LinearLayout {

    /**
     * Assigned only once, in the constructor, after all five children are found; if any lookup
     * fails the constructor throws first, so a constructed button always has a complete binding.
     */
    public final SectionButtonBinding binding;

    public SectionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        final int paddingHorizontal = context.getResources().getDimensionPixelSize(2131166102);
        final int paddingVertical = context.getResources().getDimensionPixelSize(2131166103);
        // The same horizontal padding goes on the left and right, and the vertical padding goes on
        // the top and bottom.
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setBackgroundResource(2131231666);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to the button itself, so the
        // lookups below search under this view.
        inflater.inflate(2131558760, this);

        // Holds the ID of the most recent lookup, so a failed lookup leaves the missing view's ID
        // here for the exception message.
        int id;

        View rootView = this;
        id = R.id.section_icon;
        // Each lookup runs only if the previous one succeeded, in the order icon, count, alert,
        // busy, title; the first null result drops straight to the throw.
        ImageView iView = (ImageView) ViewLookup.findChildViewById(rootView, id);
        if (iView != null) {
            id = R.id.section_count;
            TextView tv1 = (TextView) ViewLookup.findChildViewById(rootView, id);
            if (tv1 != null) {
                id = R.id.section_alert;
                ImageView iView2 = (ImageView) ViewLookup.findChildViewById(rootView, id);
                if (iView2 != null) {
                    id = R.id.section_busy;
                    CircularProgressIndicator busy = (CircularProgressIndicator) ViewLookup.findChildViewById(rootView, id);
                    if (busy != null) {
                        id = R.id.section_title;
                        TextView tv2 = (TextView) ViewLookup.findChildViewById(rootView, id);
                        if (tv2 != null) {
                            this.binding = new SectionButtonBinding(this, iView, tv1, iView2, busy, tv2);

                            // The busy indicator and the counter start hidden; only setCounter
                            // with a positive value shows the counter again.
                            busy.setVisibility(View.GONE);
                            tv1.setVisibility(View.GONE);

                            // Attribute indexes 0 to 3 read the icon, tint, title and alert flag
                            // from this styleable array; absent attributes give null (or false for
                            // the flag), which the setters pass on unchanged.
                            final TypedArray attributes = context.obtainStyledAttributes(attributeSet, SectionButtonAttrs.styleable, 0, 0);

                            setTitle(attributes.getText(2));
                            setIcon(attributes.getDrawable(0));
                            setIconTint(attributes.getColorStateList(1));
                            setAlertVisible(attributes.getBoolean(3, false));
                            // Recycling must come after every read, since the TypedArray cannot be
                            // used once recycled.
                            attributes.recycle();
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final void setAlertVisible(boolean b) {
        ((ImageView) binding.sectionAlert).setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public final Drawable getIcon() {
        return ((ImageView) binding.sectionIcon).getDrawable();
    }

    public final ColorStateList getIconTint() {
        return ((ImageView) binding.sectionIcon).getImageTintList();
    }

    public final CharSequence getTitle() {
        return binding.sectionTitle.getText();
    }

    /**
     * For n = 3 the counter shows "3"; for 0 or any negative value it is hidden and its text is
     * cleared.
     */
    public final void setCounter(int n) {
        binding.sectionCount.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        binding.sectionCount.setText(n > 0 ? String.valueOf(n) : null);
    }

    public final void setIcon(Drawable drawable) {
        ((ImageView) binding.sectionIcon).setImageDrawable(drawable);
    }

    public final void setIconTint(ColorStateList colorStateList) {
        ((ImageView) binding.sectionIcon).setImageTintList(colorStateList);
    }

    public final void setTitle(CharSequence charSequence) {
        binding.sectionTitle.setText(charSequence);
    }
}
