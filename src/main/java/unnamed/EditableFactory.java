/*
 * An Editable factory that wraps new text in a WatcherEditable when editableClass is set, and
 * otherwise falls back to the platform default.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {

    public static final Object lock = new Object();
    public static Class editableClass;
    public static volatile EditableFactory instance;

    @Override
    public final Editable newEditable(CharSequence charSequence) {
        Class cls = editableClass;
        return cls != null ? new WatcherEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
