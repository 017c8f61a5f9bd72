/*
 * Lazily allocates an empty typed array sized to the number of wrapped flows, with kind choosing
 * the element type.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Flow[] mediaSpanEntries;

    public ArrayFactory(Flow[] mediaSpanEntries, int kind) {
        this.kind = kind;
        this.mediaSpanEntries = mediaSpanEntries;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Flow[] mediaSpanEntries = this.mediaSpanEntries;
        // Kinds 0, 1 and 2 give FlowValue, List and Boolean arrays; any other value, negative
        // included, gives FlowResult.
        switch (kind) {
            case 0:
                return new FlowValue[mediaSpanEntries.length];
            case 1:
                return new List[mediaSpanEntries.length];
            case 2:
                return new Boolean[mediaSpanEntries.length];
            default:
                return new FlowResult[mediaSpanEntries.length];
        }
    }
}
