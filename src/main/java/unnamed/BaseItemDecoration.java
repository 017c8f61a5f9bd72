/*
 * Base for RecyclerView item decorations: every item gets zero offsets and both draw hooks do
 * nothing, so a subclass overrides only the parts it needs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemDecoration {
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, LayoutState state) {
      ((ChildLayoutParams)view.getLayoutParams()).container.getLayoutPosition();
      // Zeroing outRect means an item adds no spacing unless a subclass overrides this method.
      outRect.set(0, 0, 0, 0);
   }

   public void onDraw(Canvas canvas, RecyclerView parent) {
   }

   public void onDrawOver(Canvas canvas, RecyclerView parent) {
   }
}
