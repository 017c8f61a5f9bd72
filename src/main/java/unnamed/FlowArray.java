package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument lambdas over one captured value, told apart by case number. Cases 19, 20, 23 and
 * 24 are owner producers of lazy view model delegates: the fragment or view model that made them
 * is the owner.
 */
public final class FlowArray extends Lambda<Object> implements Function0<Object> {
    public final int caseId;
    public final Object value;

    public FlowArray(int caseId, Object value) {
        super(0);
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (caseId) {
            case 19:
            case 20:
            case 23:
            case 24:
                return value;
            default:
                throw new IllegalStateException("FlowArray: unknown case " + caseId);
        }
    }
}
