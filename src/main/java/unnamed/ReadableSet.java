package unnamed;

import java.util.Set;

/** A set that is only read from. */
public interface ReadableSet extends Set {
}
