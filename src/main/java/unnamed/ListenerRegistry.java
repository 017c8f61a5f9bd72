/*
 * Holds one shared static set that keeps insertion order and no duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
  public static final LinkedHashSet entries = new LinkedHashSet();
}
