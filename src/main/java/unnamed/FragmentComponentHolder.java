package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Hilt's FragmentComponentManager under the name some fragments use; see ComponentManagerHolder.
 */
public final class FragmentComponentHolder extends ComponentManagerHolder {

    public FragmentComponentHolder(Fragment fragment) {
        super(fragment);
    }
}
