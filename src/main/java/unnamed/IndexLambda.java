package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small actions of the parent welcome (ScreenContentLambda5 kind 21), one per kind: 28 makes the
 * back stack holding the start routes, 10 goes back one route (NavDisplay's back).
 */
public final class IndexLambda implements Function0 {
    public final int kind;
    public final Object target;

    public IndexLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10: {
                List entries = ((BackStack) this.target).entries;
                if (!entries.isEmpty()) {
                    entries.remove(entries.size() - 1);
                }
                return Unit.INSTANCE;
            }
            case 28:
                return new BackStack((Route[]) this.target);
            default:
                throw new IllegalStateException("IndexLambda kind " + this.kind);
        }
    }
}
