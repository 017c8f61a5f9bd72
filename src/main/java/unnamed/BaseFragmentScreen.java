/*
 * An empty final subclass of the AndroidX FragmentManager that adds nothing to it.
 */
package unnamed;

public final class BaseFragmentScreen extends androidx.fragment.app.FragmentManager {
}
