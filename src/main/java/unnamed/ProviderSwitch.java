/*
 * A zero-argument function whose result depends on kind: it calls a wrapped Function0, returns the
 * stored object itself, chains to another ProviderSwitch, or, for kind 5, asks the CallViewModel
 * held in a FlowArray for its parent fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSwitch extends Lambda implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderSwitch(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int caseKind = this.kind;
        Object sourceObj = this.source;

        switch (caseKind) {
            case 0:
                return ((Function0) sourceObj).invoke();
            case 1:
                // Kinds 1, 3, 6, 8, 10 and 12 return source unchanged.
                return sourceObj;
            case 2:
            case 4: 
            case 7: 
            case 9: 
            case 11:
                try {
                    return ((ProviderSwitch) sourceObj).invoke();
                } catch (Throwable thr) {
                    throw thr;
                }
            case 3:
                return sourceObj;
            case 5:
                return ((CallViewModel) ((FlowArray) sourceObj).value).requireParentFragment();
            case 6:
                return sourceObj;
            case 8:
                return sourceObj;
            case 10:
                return sourceObj;
            case 12:
                return sourceObj;
        }

        // Any kind not listed, such as 13 or a negative one, is treated like kind 2 and delegates
        // to source.
        return ((ProviderSwitch) sourceObj).invoke();
    }
}
