/*
 * Models a Connection header value as three boolean tokens plus a list of extra tokens, and
 * renders it back to text. The static block builds three shared instances from bit masks and
 * registers them in PARSER under the names close, keep-alive and upgrade. buildValue lists the set
 * tokens in a fixed order followed by the extra tokens. toString returns literals for common
 * combinations and otherwise falls back to buildValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConnectionHeader {
  public static final ConnectionHeader KEEP_ALIVE;
  public static final KeyedLookup PARSER;
  public final boolean close;
  public final boolean keepAlive;
  public final boolean upgrade;
  public final List extraTokens;

  static {
    // Worked masks: 14 (0b1110) leaves only close set, 13 (0b1101) only keep-alive, and 11
    // (0b1011) only upgrade, each with no extra tokens.
    ConnectionHeader closeHeader = new ConnectionHeader(14);
    KEEP_ALIVE = new ConnectionHeader(13);
    ConnectionHeader upgradeHeader = new ConnectionHeader(11);
    PARSER = ComposeHelpers.createFrom(
        ItemFactory.listOf(new Argument[] { new Argument("close", closeHeader),
            new Argument("keep-alive", KEEP_ALIVE),
            new Argument("upgrade", upgradeHeader) }),
        new MultiTaskFunction(7), new LambdaDispatcher(28, (byte) 0));
  }

  // A set bit clears its flag: 1 close, 2 keep-alive, 4 upgrade.
  public ConnectionHeader(int mask) {
    this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, EmptyItems.INSTANCE);
  }

  /**
   * Tokens appear in the order close, keep-alive, Upgrade, followed by extraTokens in list order.
   * The list capacity reserves room for the three fixed tokens.
   */
  public final String buildValue() {
    StringBuilder sb = new StringBuilder();
    List extraTokens2 = this.extraTokens;
    ArrayList arrayList2 = new ArrayList(extraTokens2.size() + 3);
    if (this.close) {
      arrayList2.add("close");
    }
    if (this.keepAlive) {
      arrayList2.add("keep-alive");
    }
    if (this.upgrade) {
      arrayList2.add("Upgrade");
    }
    if (!extraTokens2.isEmpty()) {
      arrayList2.addAll(extraTokens2);
    }
    JoinHelpers.joinTo(arrayList2, sb, null, null, 126);
    return sb.toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null && ConnectionHeader.class == other.getClass()) {
      ConnectionHeader that = (ConnectionHeader) other;
      if (this.close != that.close) {
        return false;
      }
      if (this.keepAlive != that.keepAlive) {
        return false;
      }
      if (this.upgrade != that.upgrade) {
        return false;
      }
      if (!ObjectEquality.sameAs(this.extraTokens, that.extraTokens)) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Chains the three flags and the token list with the multiply-by-31 pattern, matching the four
   * fields that equals compares.
   */
  @Override
  public final int hashCode() {
    int i = AnchorTypes.hashBoolean(this.close) * 31;
    int i2 = (AnchorTypes.hashBoolean(this.keepAlive) + i) * 31;
    int i3 = (AnchorTypes.hashBoolean(this.upgrade) + i2) * 31;
    return this.extraTokens.hashCode() + i3;
  }

  /**
   * With no extra tokens, close alone, keep-alive alone, and keep-alive plus Upgrade return fixed
   * strings without building a list. Every other combination goes through buildValue.
   */
  @Override
  public final String toString() {
    if (this.extraTokens.isEmpty()) {
      boolean upgrade = this.upgrade;
      boolean keepAlive = this.keepAlive;
      boolean close = this.close;
      if (close && !keepAlive && !upgrade) {
        return "close";
      }
      if (!close && keepAlive && !upgrade) {
        return "keep-alive";
      }
      if (!close && keepAlive && upgrade) {
        return "keep-alive, Upgrade";
      }
      return buildValue();
    }
    return buildValue();
  }

  public ConnectionHeader(boolean z, boolean z2, boolean z3, List list) {
    this.close = z;
    this.keepAlive = z2;
    this.upgrade = z3;
    this.extraTokens = list;
  }
}
