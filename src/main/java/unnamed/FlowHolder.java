/*
 * Abstract Element that supplies a Flow together with a Lazy value.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Lazy;

// Flow-holding element
public abstract class FlowHolder implements Element {
    public abstract Flow getFlow();
    public abstract Lazy getDeferred();
}
