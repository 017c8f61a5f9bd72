package com.garvivel.messenger.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import com.google.android.material.switchmaterial.SwitchMaterial
import com.garvivel.android.messenger.R

/**
 * A switch that does not change automatically the state of its checked property.
 * It only forwards the event to its checked change listener.
 */
class AsyncSwitch(context: Context, attrs: AttributeSet?) : SwitchMaterial(context, attrs, R.attr.switchStyle) {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    /**
     * The state never changes here; the listener receives the opposite of the current state and
     * must call setChecked itself to flip it.
     */
    override fun toggle() {
        checkedChangeListener?.onCheckedChanged(this, !isChecked)
    }
}
