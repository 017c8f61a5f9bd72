/*
 * Hands the given Function1 and CoroutineScope unchanged to IO2 and adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class QueryTask2 extends IO2 {
    public QueryTask2(Function1 invokable, CoroutineScope taskScope) {
        super(invokable, taskScope);
    }
}
