/*
 * A TimelineSource that can also hand back an Android View.
 */
package unnamed;

import android.view.View;

public interface Target2 extends TimelineSource {
   View getView();
}
