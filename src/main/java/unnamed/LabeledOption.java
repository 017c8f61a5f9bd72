/*
 * Serializable option with a label, a kind and up to two details. It prints as the label, a colon
 * and the kind, then each non-null detail after a space.
 */
package unnamed;

import java.io.Serializable;

public final class LabeledOption implements Serializable {
  public final String label;
  public final MapEntryBase kind;
  public final OptionDetail primary;
  public final OptionDetail secondary;

  public LabeledOption(String label, MapEntryBase kind, OptionDetail primary, OptionDetail secondary) {
    this.label = label;
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final int hashCode() {
    int labelHash = this.label.hashCode();
    return this.kind.hashCode() ^ labelHash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(this.label);
    sb.append(": ");
    sb.append(this.kind.toString());
    OptionDetail first = this.primary;
    String s = "";
    sb.append(first == null ? s : " " + first);
    OptionDetail second = this.secondary;
    if (second != null) {
      s = " " + second;
    }

    sb.append(s);
    return sb.toString();
  }
}
