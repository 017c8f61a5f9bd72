/*
 * Plain holder pairing a one-argument function with a composable lambda, both set once in the
 * constructor.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

public class ResourcePair {
    public final Function1 key;
    public final ComposableLambda value;

    public ResourcePair(Function1 suspendAction6, ComposableLambda composeModifier) {
        this.key = suspendAction6;
        this.value = composeModifier;
    }
}
