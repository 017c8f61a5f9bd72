package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.flow.Flow;

public abstract class ComposeTextUtils {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Stores a single item as-is and switches to an ArrayList from the second item on; the caller
     * must keep the returned value.
     */
    public static final Object appendToList(Object previousItem, Object next) {
        if (previousItem == null) {
            return next;
        }
        if (previousItem instanceof ArrayList) {
            ((ArrayList) previousItem).add(next);
            return previousItem;
        }
        ArrayList list = new ArrayList(4);
        list.add(previousItem);
        list.add(next);
        return list;
    }

}
