/*
 * Modifier element that builds a PinnedNode for the given OwnerView; update leaves an existing
 * node as it is.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class PinnedNodeElement extends ModifierNodeElement<Modifier.Node> {
  public final OwnerView owner;

  public PinnedNodeElement(OwnerView owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final Modifier.Node create() {
    return new PinnedNode(owner);
  }

  @Override
  public final void update(Modifier.Node nodeKt) {
    PinnedNode node = (PinnedNode) nodeKt;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity equality: two elements with the same owner still compare unequal, even though their
    // hash codes match.
    return other == this;
  }

  @Override
  public final int hashCode() {
    return owner.hashCode();
  }
}
