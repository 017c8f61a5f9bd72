/*
 * A plain mutable holder for one panel's layout state: anchor position, margins, views, presenter
 * and status flags. It has no methods, so every field starts at its Java default and callers set
 * fields directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutSnapshot {

	public int anchorToCell;
	public int anchorToRow;
	public int marginLeft;
	public int marginRight;
	public TransitionHolder transition;
	public View anchorView;
	public View contentView;
	public ViewStateHolder layoutParams;
	public PanelPresenter presenter;
	public PanelContext context;
	public boolean attached;
	public boolean measured;
	public boolean shown;
	public boolean dirty;
	public boolean restoring;
	public Bundle extras;

}
