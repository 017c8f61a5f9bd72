package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;

/*
 * StateFactory's set-aside kind 9. This file stays out of the build. Nothing creates kind 9
 * (grep of "StateFactory(" over src and stubs, Java and Kotlin), and it needs a class nothing
 * shows: StateContainer (SuspendTask3.kt casts to it, but no file declares it or says what it
 * holds). The line below is StateFactory's own invoke branch, unchanged; StateFactory throws for
 * this kind (its default branch is a live kind, so kind 9 keeps a throwing case).
 * Kind 24 is set aside the same way: nothing live creates it (its only creator is
 * WishlistScreensSetAside), and it needs a class no file declares: the kotlinx-serialized
 * SubscribedStream that SubscribedStreamSerializer builds and reads (GroupSignaling.SubscribedStream
 * is the Moshi form, with java.util.UUID, publisherMid and no mask constructor). StateFactory throws
 * for kind 24; SubscribedStreamSerializer, which only this branch names, stays out with it.
 */
final class StateFactorySetAside {
    private StateFactorySetAside() {
    }

    // The set-aside branches of public final Object invoke().
    static Object setAside9(StateFactory stateFactory) {
        switch (stateFactory.kind) {
            case 9: return new StateContainer();
            case 24: return new ArrayListSerializer(SubscribedStreamSerializer.INSTANCE);
            default: throw new IllegalStateException("StateFactory kind " + stateFactory.kind);
        }
    }
}
