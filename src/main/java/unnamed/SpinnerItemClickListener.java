/*
 * An item-click listener whose target type is chosen by kind. Kind 0 treats the target as a
 * DropdownPopup: it selects the row in the spinner, replays the click to the spinner's own
 * listener if one is set, then dismisses. Any other kind treats it as an AutoCompleteField: it
 * sets the field's text from the clicked or selected item, forwards the click, then dismisses the
 * popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

	public final int kind;
	public final Object target;

	public SpinnerItemClickListener(int kind, Object host) {
		this.kind = kind;
		this.target = host;
	}

	@Override
	public final void onItemClick(AdapterView<?> aSpinner, View anObject, int i, long l) {
		Object host = this.target;
		switch (this.kind) {
			case 0: {
				DropdownPopup dropdown = (DropdownPopup) host;
				AdapterView spinner = dropdown.spinner;
				spinner.setSelection(i);
				if (spinner.getOnItemClickListener() != null) {
					spinner.performItemClick(anObject, i, dropdown.adapter.getItemId(i));
				}
				dropdown.dismiss();
				return;
			}
			default: {
				AutoCompleteField field = (AutoCompleteField) host;
				PopupHolder popup = field.popup;
				// A negative position means no row was clicked, so the popup's selected item is
				// used, or null when the popup is hidden.
				field.setText(AutoCompleteField.resolveText(field,
						i < 0 ? !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem() : field.getAdapter().getItem(i)),
						false);
				AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
				if (listener != null) {
					// Without a clicked row, report the popup's current selection instead.
					if (anObject == null || i < 0) {
						if (!popup.popupWindow.isShowing()) {
							anObject = null;
						} else {
							anObject = popup.listView.getSelectedView();
						}
						// A hidden popup reports position -1 and id Long.MIN_VALUE.
						i = !popup.popupWindow.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
						if (!popup.popupWindow.isShowing()) {
							l = Long.MIN_VALUE;
						} else {
							l = popup.listView.getSelectedItemId();
						}
					}
					listener.onItemClick(popup.listView, anObject, i, l);
				}
				popup.dismiss();
				return;
			}
		}
	}
}
