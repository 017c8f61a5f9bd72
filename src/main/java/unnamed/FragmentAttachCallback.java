package unnamed;

import androidx.fragment.app.FragmentOnAttachListener;

/**
 * The fragment manager's attach callback (androidx FragmentOnAttachListener) under the name its
 * listeners implement.
 */
public interface FragmentAttachCallback extends FragmentOnAttachListener {
}
