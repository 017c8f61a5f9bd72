/*
 * An immutable value holding five connectivity flags. Equality, the hash and the string form are
 * all built from all five flags.
 */
package unnamed;

public final class NetworkState {
  public final boolean isBlocked;
  public final boolean isConnected;
  public final boolean isMetered;
  public final boolean isNotRoaming;
  public final boolean isValidated;

  /**
   * The argument order differs from the field order: connected, validated, metered, not-roaming,
   * blocked.
   */
  public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
    this.isConnected = isConnected;
    this.isValidated = isValidated;
    this.isMetered = isMetered;
    this.isNotRoaming = isNotRoaming;
    this.isBlocked = isBlocked;
  }

  /**
   * Compares flag by flag and returns false at the first difference. Any object that is not a
   * NetworkState, null included, is unequal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworkState)) {
      return false;
    } else {
      NetworkState that = (NetworkState) other;
      if (this.isConnected != that.isConnected) {
        return false;
      } else if (this.isValidated != that.isValidated) {
        return false;
      } else if (this.isMetered != that.isMetered) {
        return false;
      } else if (this.isNotRoaming != that.isNotRoaming) {
        return false;
      } else {
        return this.isBlocked == that.isBlocked;
      }
    }
  }

  public int hashCode() {
    // Each flag maps to 1231 or 1237, the values Boolean.hashCode gives, and they are folded with
    // factor 31. All false gives 1237 × 954305 = 1180475285. All true gives 1231 × 954305 =
    // 1174749455. Both fit in an int.
    int result = this.isConnected ? 1231 : 1237;
    result = result * 31 + (this.isValidated ? 1231 : 1237);
    result = result * 31 + (this.isMetered ? 1231 : 1237);
    result = result * 31 + (this.isNotRoaming ? 1231 : 1237);
    return result * 31 + (this.isBlocked ? 1231 : 1237);
  }

  public String toString() {
    return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
  }
}
