/*
 * Compose modifier element that builds and refreshes a StylusHoverIconNode with the shared default
 * hover icon and the given touchBoundsExpansion. create makes a fresh node, and update rewrites an
 * existing one. Because the icon is the shared default, equality, hashing and node state vary only
 * with touchBoundsExpansion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class StylusHoverIconModifierElement extends ModifierElement {
  public final TouchBoundsExpansion touchBoundsExpansion;

  public StylusHoverIconModifierElement(TouchBoundsExpansion touchBoundsExpansion) {
    this.touchBoundsExpansion = touchBoundsExpansion;
  }

  @Override
  public Modifier.Node create() {
    TouchBoundsExpansion expansion = this.touchBoundsExpansion;
    HoverIcon iconCopy = HoverIcons.defaultIcon;
    StylusHoverIconNode node = new StylusHoverIconNode(iconCopy, expansion);
    return node;
  }

  @Override
  public void update(Modifier.Node rawNode) {
    BaseSheetLayout node = (StylusHoverIconNode) rawNode;
    HoverIcon icon = HoverIcons.defaultIcon;
    if (!Objects3.areEqual(node.defaultShape, icon)) {
      node.defaultShape = icon;
      // An icon change calls tryDismiss only when the node already has a dismiss pending.
      if (node.pendingDismiss) {
        node.tryDismiss();
      }
    }
    // Copied on every update, even when the icon did not change.
    node.layoutHost = this.touchBoundsExpansion;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StylusHoverIconModifierElement)) return false;
    StylusHoverIconModifierElement that = (StylusHoverIconModifierElement) other;
    return HoverIcons.defaultIcon.equals(HoverIcons.defaultIcon)
        && Objects3.areEqual(this.touchBoundsExpansion, that.touchBoundsExpansion);
  }

  @Override
  public final int hashCode() {
    int result = 1022;
    // 1237 is Boolean.hashCode(false), matching the overrideDescendants=false that toString
    // prints. Only touchBoundsExpansion varies the result, contributing 0 when null.
    return (result * 31 + 1237)
        * 31
        + (this.touchBoundsExpansion == null
            ? 0
            : this.touchBoundsExpansion.hashCode());
  }

  @Override
  public final String toString() {
    String expansionStr = String.valueOf(this.touchBoundsExpansion);
    return "StylusHoverIconModifierElement(icon="
        + HoverIcons.defaultIcon
        + ", overrideDescendants=false, touchBoundsExpansion="
        + expansionStr
        + ")";
  }
}
