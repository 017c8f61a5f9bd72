/*
 * A form field that shows a chosen date in a text input and opens a date picker dialog. Clicks,
 * focus requests and click listeners are sent to an overlay view instead of to the field itself.
 * showPicker packs the current date, the title and the optional bounds into the dialog's arguments
 * and passes the string "com.garvivel.core.datepicker" to r0. setOnDateSelected passes that same
 * string, with a DateResultHandler, to the activity's d0 call, so the two strings must stay equal.
 * setDate stores the date and writes it in the localized short format.
 */
package com.garvivel.messenger.core.ui;

import adapters.ResultListenerAdapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import checks.NullChecks;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import components.DatePickerFragment;

import databinding.MultiViewBinding;

import functions.ValueCallback;

import handlers.DateResultHandler;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import lookup.ViewLookup;

import styles.Styleables;

import viewutils.ViewHosts;

public final class DatePickerField extends ConstraintLayout {
    public static final int $stable = 0;
    /**
     * Holds the three child views found in the constructor; every delegating method goes through
     * it.
     */
    public final MultiViewBinding binding;
    /**
     * The currently shown date; when set, it overrides the fallback date passed to showPicker.
     */
    public LocalDate date;
    /**
     * Optional upper bound, used only when the picker arguments are built; null leaves that side
     * open.
     */
    public LocalDate endDate;
    public ValueCallback onDateSelectedListener;
    /**
     * Optional lower bound, handled the same way as endDate.
     */
    public LocalDate startDate;
    /**
     * The dialog title; null becomes an empty string in showPicker.
     */
    public CharSequence title;

    public DatePickerField(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(2131558516, this);
        // Each required child is looked up in turn. A missing one throws a NullPointerException
        // naming its resource, so the inflated layout must contain all three.
        TextInputEditText textInputEditText = (TextInputEditText) ViewLookup.findChildViewById(this, 2131362151);
        if (textInputEditText != null) {
            TextInputLayout textInputLayout = (TextInputLayout) ViewLookup.findChildViewById(this, 2131362152);
            if (textInputLayout != null) {
                View overlayView = ViewLookup.findChildViewById(this, 2131362153);
                if (overlayView != null) {
                    MultiViewBinding viewBinding = new MultiViewBinding(this, textInputEditText, textInputLayout, overlayView, 7);
                    this.binding = viewBinding;
                    // The overlay first takes the field's own content description; the hint set
                    // below replaces it when that attribute is present.
                    overlayView.setContentDescription(getContentDescription());
                    TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.DatePickerField, 0, 0);
                    // Attribute index 0 is the hint, shown on the input layout and used as the
                    // overlay's description; index 1 is the dialog title.
                    CharSequence text = typedArrayObtainStyledAttributes.getText(0);
                    if (text != null) {
                        textInputLayout.setHint(text);
                        overlayView.setContentDescription(text);
                    }
                    this.title = typedArrayObtainStyledAttributes.getText(1);
                    typedArrayObtainStyledAttributes.recycle();
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(2131362153)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(2131362152)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(2131362151)));
    }

    @Override // android.view.View
    public final boolean callOnClick() {
        // Clicks are performed on the overlay, so they run whatever listener setOnClickListener
        // placed there.
        return this.binding.overlay.callOnClick();
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final LocalDate getEndDate() {
        return this.endDate;
    }

    public final CharSequence getError() {
        return ((TextInputLayout) this.binding.inputLayout).getError();
    }

    public final ValueCallback getOnDateSelected() {
        return this.onDateSelectedListener;
    }

    public final LocalDate getStartDate() {
        return this.startDate;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final void showPicker(FragmentManager fragmentManager, LocalDate pickerDate) {
        String titleText;
        LocalDate currentDate = this.date;
        if (currentDate != null) {
            // Example: when date holds a stored value, the pickerDate argument is ignored and the
            // stored value is preselected.
            pickerDate = currentDate;
        }
        CharSequence charSequence = this.title;
        if (charSequence == null || (titleText = charSequence.toString()) == null) {
            titleText = "";
        }
        LocalDate minDate = this.startDate;
        LocalDate maxDate = this.endDate;
        DatePickerFragment dialog = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", titleText);
        bundle.putSerializable("date", pickerDate);
        // Bounds are written only when present, so the dialog sees a missing key rather than a
        // null value.
        if (minDate != null) {
            bundle.putSerializable("date.min", minDate);
        }
        if (maxDate != null) {
            bundle.putSerializable("date.max", maxDate);
        }
        dialog.i0(bundle);
        // This string must match the one registered in setOnDateSelected.
        dialog.r0(fragmentManager, "com.garvivel.core.datepicker");
    }

    @Override // android.view.View
    public final boolean requestFocus(int direction, Rect rect) {
        // Focus also goes to the overlay rather than to the text input.
        return this.binding.overlay.requestFocus(direction, rect);
    }

    public final void setDate(LocalDate localDate) {
        this.date = localDate;
        // Only the text is updated; onDateSelectedListener is not called from here.
        TextView textView = (TextInputEditText) this.binding.editText;
        String formatted;
        if (localDate != null) {
            FormatStyle style = FormatStyle.SHORT;
            NullChecks.checkParameter(style, "style");
            // SHORT selects the default locale's short date pattern.
            formatted = localDate.format(DateTimeFormatter.ofLocalizedDate(style));
            NullChecks.checkValue(formatted, "format(...)");
        } else {
            // A null date clears the text.
            formatted = null;
        }
        textView.setText(formatted);
    }

    public final void setEndDate(LocalDate localDate) {
        // Stored only; the bound takes effect on the next showPicker call.
        this.endDate = localDate;
    }

    public final void setError(CharSequence charSequence) {
        ((TextInputLayout) this.binding.inputLayout).setError(charSequence);
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.binding.overlay.setOnClickListener(onClickListener);
    }

    public final void setOnDateSelected(ValueCallback listener) {
        this.onDateSelectedListener = listener;
        // The activity is looked up from this view each time a listener is set. The handler
        // receives this field and the listener.
        FragmentActivity activity = ViewHosts.findActivity(this);
        DateResultHandler resultHandler = new DateResultHandler(this, 24, listener);
        // The handler is passed to d0 together with activity.A() and the same string that
        // showPicker passes to r0.
        activity.s().d0("com.garvivel.core.datepicker", activity.A(), new ResultListenerAdapter(resultHandler, 18));
    }

    public final void setStartDate(LocalDate localDate) {
        // Stored only; the bound takes effect on the next showPicker call.
        this.startDate = localDate;
    }

    public final void setTitle(CharSequence charSequence) {
        this.title = charSequence;
    }
}
