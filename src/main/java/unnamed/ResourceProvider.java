/*
 * A LifecycleOwner that also provides a view, colors and strings by int id, and a theme.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

public interface ResourceProvider extends LifecycleOwner {

    View getView();

    int getColor(int i);

    String getString(int i);

    Theme2 getTheme();
}
