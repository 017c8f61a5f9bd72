/*
 * Abstract horizontal scroll view that also listens for AdapterView item selection. Its
 * constructor passes a null Context to the superclass.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScroller extends HorizontalScrollView
implements AdapterView.OnItemSelectedListener {

  protected SelectableHorizontalScroller() {
    super(null);
  }
}
