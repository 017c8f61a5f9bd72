/*
 * Passes its content function and composable colors lambda straight to ResourcePair, adding
 * nothing.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public final class ChannelBridge extends ResourcePair {
    public ChannelBridge(Function1 content, ComposableLambda colors) {
        super(content, colors);
    }
}
