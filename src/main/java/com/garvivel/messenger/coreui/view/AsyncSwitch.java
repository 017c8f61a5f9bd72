package com.garvivel.messenger.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A switch whose {@link #toggle()} does not change the checked state itself but only notifies the
 * registered listener with the requested state.
 *
 * Do not forget to register a listener through {@link #setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener)}
 */
public final class AsyncSwitch extends SwitchMaterial {

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public AsyncSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is kept here and not given to the superclass. Because of that, setChecked never
     * notifies it. Only toggle does.
     */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public final void toggle() {
        // Passes on the opposite of the current state but leaves the switch unchanged. The
        // listener has to call setChecked itself. With no listener, a tap does nothing.
        if (checkedChangeListener != null) checkedChangeListener.onCheckedChanged(this, !isChecked());
    }
}
