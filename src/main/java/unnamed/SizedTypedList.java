/*
 * Interface that joins java.util.List with ListLike and adds no members of its own.
 */
package unnamed;

import java.util.List;

public interface SizedTypedList extends List, ListLike {
}
