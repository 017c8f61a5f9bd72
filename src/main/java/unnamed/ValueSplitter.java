/*
 * Holds mutable parse state: a segment list, a depth and a position starting at zero, with shared
 * colon and star separators.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSplitter {

  public final ArrayList segments = new ArrayList<>();
  public int depth;
  public int position = 0;

  public static final Separator colonSeparator = Separator.of(':');
  public static final Separator starSeparator = Separator.of('*');
}
