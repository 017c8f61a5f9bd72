package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import android.os.Bundle;
import com.garvivel.android.messenger.R;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

/*
 * BotChatSupport's uncalled members compareAndSetRetry, set aside (F3, session 10): this file stays out of the build.
 * BotChatSupport is R8's merge of many small classes' static helpers; no file calls these members (grep of each name
 * over src and stubs, Java and Kotlin), and each needs more than small mends: loe.
 * The lines are BotChatSupport's own, unchanged.
 */
final class BotChatSupportSetAside {
    private BotChatSupportSetAside() {
    }

    // Retries the swap while the field still holds the expected value
    public static boolean compareAndSetRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdaterIn, loe valueFutureIn, Object expectedValue, Object newVal) {
        while (!atomicReferenceFieldUpdaterIn.compareAndSet(valueFutureIn, expectedValue, newVal)) {
            if (atomicReferenceFieldUpdaterIn.get(valueFutureIn) != expectedValue) {
                return false;
            }
        }
        return true;
    }
}
