/*
 * A single static, mutable HashSet shared program-wide through the class.
 */
package unnamed;

import java.util.HashSet;

public final class ActiveIdSet {
    public static final HashSet activeIds = new HashSet<>();
}
