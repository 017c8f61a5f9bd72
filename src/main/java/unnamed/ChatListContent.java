/*
 * Composable body for a lazy list item. Kind 0 draws the archived-chats row, and clicking it runs
 * the stored callback. invoke(Object, Object, Object) unboxes its three arguments and dispatches
 * on kind.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import com.garvivel.android.messenger.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ChatListContent implements Function3 {
    public final int kind;
    public final Function0 onArchiveClick$delegate;

    public ChatListContent(int i, Function0 callback2) {
        this.kind = i;
        this.onArchiveClick$delegate = callback2;
    }

    private final Object invoke(LazyItemScope item, Composer $composer, int p2) {
        LazyItemScope $this$Item = item;
        Composer $composer2 = $composer;
        // When bits 1 and 2 are both clear, the caller left the item's change state unknown, so
        // the composer is asked: 4 means changed, 2 means the same.
        if ((p2 & 6) == 0) {
            p2 |= $composer2.changed($this$Item) ? 4 : 2;
        }
        // The row is skipped only when the masked flags equal 18. For example, p2 = 18 gives 18 &
        // 19 = 18 and skips, while p2 = 19 gives 19 and runs.
        if ($composer.shouldExecute((p2 & 19) != 18, p2 & 1)) {
            ListItems.Item(ResourceUtils.loadString(R.string.archived_chats, $composer2), this.onArchiveClick$delegate, AnchorTypes.build($this$Item, ModifierUtils.rememberModifier(Modifier.Companion, $composer2, 3)), false, null, $composer, 0, 24);
        } else {
            // Skipping keeps the row already in the composition instead of emitting it again.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item, Object $composer, Object p2) {
        switch (this.kind) {
            case 0:
                return invoke((LazyItemScope) item, (Composer) $composer, ((Integer) p2).intValue());
            // Kinds 1, 2 and the measure block (any other kind) stand in ChatListContentSetAside, out of
            // the build: nothing creates them.
            default:
                throw new IllegalStateException("ChatListContent kind " + this.kind);
        }
    }
}
