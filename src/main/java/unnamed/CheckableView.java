package unnamed;

import android.widget.Checkable;

/**
 * Checkable view that also exposes an internal listener and its id.
 */
public interface CheckableView extends Checkable {

    void setInternalOnCheckedChangeListener(CheckedChangeListener listener);

    int getId();
}
