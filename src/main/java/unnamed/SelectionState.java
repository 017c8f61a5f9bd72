/*
 * An immutable pair of an item set and an optional selected value; EMPTY has an empty set and no
 * selection. withSelected shares the same set and allocates a new state only when the selection
 * actually changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class SelectionState {
   public static final SelectionState EMPTY = new SelectionState(CollectionHelpers.toSet(new ArrayList()), (ComposeHelpers)null);
   public final Set items;
   public final ComposeHelpers selected;

   public SelectionState(Set items, ComposeHelpers selected) {
      this.items = items;
      this.selected = selected;
   }

   public final SelectionState withSelected(ComposeHelpers selected) {
      // Returning this when the selection is equal keeps the same instance and avoids a new
      // allocation.
      if (Objects3.areEqual(this.selected, selected)) {
         return this;
      } else {
         return new SelectionState(this.items, selected);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof SelectionState) {
         SelectionState state = (SelectionState)other;
         if (state.items.equals(this.items) && Objects3.areEqual(state.selected, this.selected)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For example, an items hash of 0 with no selection gives (0 + 1517) * 41 = 62197.
      int hash = (this.items.hashCode() + 1517) * 41;
      ComposeHelpers selected = this.selected;
      return hash + (selected != null ? selected.hashCode() : 0);
   }
}
