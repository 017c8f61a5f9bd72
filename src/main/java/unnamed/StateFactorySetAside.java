package unnamed;

/*
 * StateFactory's set-aside kind 9. This file stays out of the build. Nothing creates kind 9
 * (grep of "StateFactory(" over src and stubs, Java and Kotlin), and it needs a class nothing
 * shows: StateContainer (SuspendTask3.kt casts to it, but no file declares it or says what it
 * holds). The line below is StateFactory's own invoke branch, unchanged; StateFactory throws for
 * this kind (its default branch is a live kind, so kind 9 keeps a throwing case).
 */
final class StateFactorySetAside {
    private StateFactorySetAside() {
    }

    // The set-aside branch of public final Object invoke().
    static Object setAside9(StateFactory stateFactory) {
        switch (stateFactory.kind) {
            case 9: return new StateContainer();
            default: throw new IllegalStateException("StateFactory kind " + stateFactory.kind);
        }
    }
}
