/*
 * Adapts the owner's onUpdateSubscriptions method to a Kotlin function reference, built anew on
 * each createReference call. Equality and hash code come from that reference, so two adapters
 * compare by their freshly built references rather than by identity.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;


public final class SubscriptionUpdateFunction implements FunctionAdapter {
    public final PeerConnectionHolder owner;

    public SubscriptionUpdateFunction(PeerConnectionHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Function createReference() {
        // The referenced method takes two collections and a continuation, as the signature string
        // states.
        return new FunctionReference(3, 0, PeerConnectionHolder.class, this.owner, "onUpdateSubscriptions", "onUpdateSubscriptions(Ljava/util/Collection;Ljava/util/Collection;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final boolean equals(Object other) {
        // Only another SubscriptionUpdateFunction can compare equal.
        if(other instanceof SubscriptionUpdateFunction) {
            return this.createReference().equals(((FunctionAdapter)other).createReference());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.createReference().hashCode();
    }
}
