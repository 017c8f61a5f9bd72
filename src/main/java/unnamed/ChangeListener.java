/*
 * Callback for tagged payload events and for search-state updates carrying a start index, updated
 * tags and a scroll target.
 */
package unnamed;

import java.util.ArrayList;

public interface ChangeListener {
   void onEvent(TaggedHolder2 tag, Object payload);

   void onUpdate(SearchState searchState, int updateFrom, ArrayList updatedTags, SearchState scrollTarget);
}
