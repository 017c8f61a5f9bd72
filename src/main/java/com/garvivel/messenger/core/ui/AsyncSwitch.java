/*
 * A material switch whose toggle asks its listener for the opposite state instead of flipping
 * itself, so the owner decides whether and when the new state is set.
 */
package com.garvivel.messenger.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import checks.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AsyncSwitch extends SwitchMaterial {
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public AsyncSwitch(Context context, AttributeSet attributeSet) {
        NullChecks.checkParameter(context, "context");
        super(context, attributeSet);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // The listener is kept here and not passed to the base class, so it hears toggle requests
        // but not changes made through setChecked.
        this.checkedChangeListener = onCheckedChangeListener;
    }

    // The checked state is not changed here; the listener receives the requested state.
    @Override
    public final void toggle() {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.checkedChangeListener;
        // With no listener set, a toggle does nothing at all.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, !isChecked());
        }
    }
}
