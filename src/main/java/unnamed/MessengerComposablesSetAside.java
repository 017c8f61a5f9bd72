package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.garvivel.android.messenger.R;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.uuid.Uuid;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/*
 * MessengerComposables's uncalled members casUntilChanged, set aside: this file stays out of the build.
 * MessengerComposables is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: AtomicStateHolder.
 * The lines are MessengerComposables's own, unchanged.
 */
final class MessengerComposablesSetAside {
    private MessengerComposablesSetAside() {
    }

    /**
     * Returns true once the swap succeeds. Returns false as soon as the field holds something
     * other than expect, since another thread has already changed it.
     */
    public static boolean casUntilChanged(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicStateHolder holder, Object expect, Object newValue) {
        // Retries the swap for as long as the field still holds the expected value.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(holder, expect, newValue)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(holder) == expect || atomicReferenceFieldUpdater.get(holder) == expect);
        return false;
    }
}
