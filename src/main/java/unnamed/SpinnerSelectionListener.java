/*
 * Listens to item selection on an AdapterView and, for a real selection, makes the owner's popup
 * list show its selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
   public final ListPopupHost owner;

   public SpinnerSelectionListener(ListPopupHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // -1 is AdapterView.INVALID_POSITION. Such events change nothing, and neither does a missing
      // list view or onNothingSelected.
      if (position != -1) {
         PopupListView listView = this.owner.listView;
         if (listView != null) {
            listView.setListSelectionHidden(false);
         }

      }
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
