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

    /**
     * Hilt's step after the activity's super.onCreate under the name the school picker calls it
     * (attach): hands the creation extras to the activity's SavedStateHandle.
     */
    public final void start() {
        attach();
    }
}
