package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

/**
 * Hilt's FragmentComponentManager under the name some fragments use; see ComponentManagerHolder.
 */
public final class ComponentManager extends ComponentManagerHolder {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    public ComponentManager(ComponentActivity activity) {
        super(activity);
    }
}
