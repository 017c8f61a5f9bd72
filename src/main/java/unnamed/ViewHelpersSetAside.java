package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;
import com.garvivel.android.messenger.R;
import java.nio.ByteBuffer;
import androidx.compose.ui.Modifier;

/*
 * ViewHelpers's uncalled members getLayoutId, set aside: this file stays out of the build.
 * ViewHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: MeasuredChild, LayoutIdNode.
 * The lines are ViewHelpers's own, unchanged.
 *
 * ViewHelpers's uncalled members withLayoutId, set aside: this file stays out of the build.
 * ViewHelpers is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: LayoutIdElement.
 * The lines are ViewHelpers's own, unchanged.
 */
final class ViewHelpersSetAside {
    private ViewHelpersSetAside() {
    }

    /**
     * Returns null when the parent data is not a LayoutIdNode, or when no parent data is set.
     */
    public static final Object getLayoutId(MeasuredChild child) {
        Object parentData = child.getParentData();
        LayoutIdNode node;
        if (parentData instanceof LayoutIdNode) {
            node = (LayoutIdNode) parentData;
        } else {
            node = null;
        }
        if (node != null) return node.layoutId;
        return null;
    }

    public static final Modifier withLayoutId(Modifier chain, Object layoutId) {
        return chain.then(new LayoutIdElement(layoutId));
    }
}
