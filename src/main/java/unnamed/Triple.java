/*
 * Serializable value holder for three nullable objects, compared and hashed element by element and
 * printed as (first, second, third).
 */
package unnamed;

import java.io.Serializable;

public final class Triple implements Serializable {

  public final Object first;

  public final Object second;

  public final Object third;

  public Triple(Object first, Object second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final boolean equals(Object object) {
    if(this == object) {
      return true;
    }
    if(!(object instanceof Triple)) {
      return false;
    }
    // Elements are compared position by position, so (a, b, c) and (b, a, c) are unequal unless a
    // and b are equal.
    if(!Objects3.areEqual(this.first, ((Triple)object).first)) {
      return false;
    }
    if(!Objects3.areEqual(this.second, ((Triple)object).second)) {
      return false;
    }
    return Objects3.areEqual(this.third, ((Triple)object).third);
  }

  @Override
  public final int hashCode() {
    Object firstValue = this.first;
    int thirdHash = 0;
    // Null elements hash as 0; with element hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 =
    // 1026.
    int result = (firstValue == null ? 0 : firstValue.hashCode()) * 0x1F;
    Object secondValue = this.second;
    result = (result + (secondValue == null ? 0 : secondValue.hashCode())) * 0x1F;
    Object thirdValue = this.third;
    if(thirdValue != null) {
      thirdHash = thirdValue.hashCode();
    }
    return result + thirdHash;
  }

  @Override
  public final String toString() {
    return "(" + this.first + ", " + this.second + ", " + this.third + ')';
  }
}
