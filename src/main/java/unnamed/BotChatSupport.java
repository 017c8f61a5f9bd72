/*
 * Creates a BotChoicesFragment whose argument bundle carries a bot chat id under the key
 * "botChatId".
 */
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

public abstract class BotChatSupport {

    public static final BotChoicesFragment newBotChatFragment(long botChatId) {
        BotChoicesFragment fragment = new BotChoicesFragment();
        Bundle bundle = new Bundle();
        // Passing the id through the arguments bundle rather than a constructor parameter keeps it
        // available when the framework recreates the fragment, since Android restores fragment
        // arguments but calls the no-argument constructor.
        bundle.putLong("botChatId", botChatId);
        fragment.setArguments(bundle);
        return fragment;
    }


}
