/*
 * Supplies a float start offset and end offset for a view within a ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface TransitionOffsetProvider {
    float getStartOffset(ViewGroup viewGroup, View view);

    float getEndOffset(ViewGroup viewGroup, View view);
}
