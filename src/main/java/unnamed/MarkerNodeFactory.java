/*
 * Modifier element carrying a marker function: createNode builds a MarkerNode with it, and
 * bindNode copies it into an existing node. Equality uses the marker's reference identity, so a
 * new lambda instance makes two elements unequal. hashCode uses the marker's own hash, which
 * agrees with identity equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

final class MarkerNodeFactory extends NodeElement {
    public final Function0 marker;

    public MarkerNodeFactory(Function0 marker) {
        super();
        this.marker = marker;
    }

    @Override
    public final Modifier.Node createNode() {
        return new MarkerNode(this.marker);
    }

    /**
     * The node passed in must be a MarkerNode, or the cast throws.
     */
    @Override
    public final void bindNode(Modifier.Node node) {
        ((MarkerNode) node).marker = this.marker;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MarkerNodeFactory)) {
            return false;
        }

        return this.marker == ((MarkerNodeFactory) other).marker;
    }

    @Override
    public final int hashCode() {
        return this.marker.hashCode();
    }
}
