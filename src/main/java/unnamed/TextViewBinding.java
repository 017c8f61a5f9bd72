/*
 * Wraps a single TextView as a view binding, reporting that TextView itself as the root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding implements ViewBinding {

    public final TextView view;

    public TextViewBinding(final TextView view) {
        this.view = view;
    }

    @Override
    public View getRoot() {
        return this.view;
    }
}
