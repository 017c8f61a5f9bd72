package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Hilt's FragmentComponentManager under the name some fragments use; see ComponentManagerHolder.
 */
public final class ComponentManager extends ComponentManagerHolder {

    public ComponentManager(Fragment fragment) {
        super(fragment);
    }
}
