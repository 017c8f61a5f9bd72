package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The key a StateHandle is filed under: id is the id of its entry in the owning StateStore.
 * Made with a kind number it is a key selector instead (OnboardingActivity.routeOnboarding's
 * distinctBy uses kind 12); other kinds throw.
 */
public final class StateKey implements Function1<Object, Object> {
    public final Object id;
    // Selects the selector body below; a StateHandle key has none.
    private final int kind;

    public StateKey(Object id) {
        this.id = id;
        this.kind = -1;
    }

    public StateKey(int kind) {
        this.id = null;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 12:
                // routeOnboarding's pair of (snapshot, step): the step is the key, so only a change
                // of step reaches the collector.
                return ((Pair) input).getSecond();
            default:
                throw new IllegalStateException("StateKey kind " + kind);
        }
    }
}
