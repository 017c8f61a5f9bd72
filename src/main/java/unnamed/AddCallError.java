/*
 * An add-call failure holding an integer code, compared, hashed and printed by that code alone.
 */
package unnamed;

import java.util.Objects;

public final class AddCallError extends AddCallResult {
  public final int errorCode;

  public AddCallError(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public final boolean equals(Object obj) {
    // A null or any other result type fails instanceof, so it is never equal.
    if (!(obj instanceof AddCallError)) return false;
    AddCallError addCallError = (AddCallError) obj;
    return this.errorCode == addCallError.errorCode;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(this.errorCode);
  }

  @Override
  public final String toString() {
    return ItemFactory.surround(this.errorCode, "AddCallResult(Error[errorCode=(", ")])");
  }
}
