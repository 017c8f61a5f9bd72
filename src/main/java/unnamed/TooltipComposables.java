/*
 * Static helpers: one pairs a view type with a factory for SelectionFactory view holders, the rest
 * validate indexes and build IndexOutOfBoundsException messages. checkElementIndex accepts 0 to
 * size minus 1, checkPositionIndex also accepts size, and checkPositionIndexes needs 0 ≤ start ≤
 * end ≤ size, with badPositionIndex supplying shared wording. A negative size with otherwise
 * usable input goes to ThrowHelper.throwIllegalArgument instead.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import kotlinx.coroutines.CoroutineScope;

public final class TooltipComposables {

    public static ImageVector stateHolder;
    public static final Argument selectionViewHolderFactory(SelectionFactory selectionFactory) {
        int viewType;
        // kind 0 maps to view type 3, kind 1 to 2, anything else to 0.
        switch (selectionFactory.kind) {
            case 0:
                viewType = 3;
                break;
            case 1:
                viewType = 2;
                break;
            default:
                viewType = 0;
                break;
        }
        Integer attr = viewType;
        // Arity 3 reference bound to selectionFactory; the Argument pairs it with the view type
        // chosen above.
        MultiSwitchFunction function3 = new MultiSwitchFunction(3, selectionFactory, SelectionFactory.class, "onCreateViewHolder", "onCreateViewHolder(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroidx/lifecycle/Lifecycle;)Lcom/garvivel/messenger/coreui/view/SelectionViewHolder;", 0, 6);
        return new Argument(attr, function3);
    }

    public static void checkElementIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        String m;
        // A non-negative index that failed the range test means either a negative size or an index
        // at or past it: index 5 with size 5 reports "index (5) must be less than size (5)".
        if (i >= 0) {
            if (i2 < 0) {
                ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
                return;
            }
            m = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", i, i2);
        } else {
            m = MessageFormatter.format("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(m);
    }

    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        ThrowHelper.throwIndexOutOfBounds(badPositionIndex(i, i2, "index"));
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        String m;
        // Messages are chosen in order: a bad start first, then an end outside 0..size, and only
        // then an end below start; start 4, end 2, size 10 gives "end index (2) must not be less
        // than start index (4)".
        if (i < 0 || i2 < i || i2 > i3) {
            if (i >= 0 && i <= i3) {
                if (i2 >= 0 && i2 <= i3) {
                    m = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
                } else {
                    m = badPositionIndex(i2, i3, "end index");
                }
            } else {
                m = badPositionIndex(i, i3, "start index");
            }
            throw new IndexOutOfBoundsException(m);
        }
    }

    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        ThrowHelper.throwIllegalArgument(ReflectionUtils.concatIntAndString(i2, "negative size: "));
        return null;
    }
}
