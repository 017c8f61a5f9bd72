/*
 * Flow that can produce another Flow for a coroutine context, an int and an overflow policy.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public interface ElementFactory extends Flow {
    Flow create(CoroutineContext coroutineJob, int i, OverflowPolicy overflowPolicy);
}
