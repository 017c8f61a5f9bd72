/*
 * Helper variant whose sequence check accepts only PrecomputedText instances; the int is passed
 * unchanged to MultiRoleHelper.
 */
package unnamed;

import android.text.PrecomputedText;

public final class ArrayPool2 extends MultiRoleHelper {
  public ArrayPool2(int i) {
    super(i);
  }

  @Override
  public final boolean matchesSequence(CharSequence charSequence) {
    return charSequence instanceof PrecomputedText;
  }
}
