/*
 * Checkable view that also exposes its id and accepts an internal checked-change listener.
 */
package unnamed;

import com.google.android.material.internal.MaterialCheckable;

import android.widget.Checkable;

public interface CheckableView extends Checkable {

    void setInternalOnCheckedChangeListener(MaterialCheckable.OnCheckedChangeListener listener);

    int getId();
}
