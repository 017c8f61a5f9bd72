/*
 * Answers edge and size questions along one axis of a ListLayoutManager, so callers can work in
 * start and end terms whatever the orientation. Axis 0 maps to the horizontal values (left, right,
 * width). Every other axis value falls into the default branch and maps to the vertical values
 * (top, bottom, height). Child-edge methods read each child's ChildLayoutParams, whose bounds
 * inset and margins widen the view's own box. Container methods read size, padding and measure
 * modes from the manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class AxisMetrics extends OpenHelperDelegate {
   /**
    * 0 selects the horizontal axis and any other value selects the vertical one, because each
    * switch tests only case 0.
    */
   public final int axis;

   public AxisMetrics(ListLayoutManager helper, int axis) {
      super(helper);
      this.axis = axis;
   }

   /**
    * The far edge adds the child's decoration inset and its margin. On axis 0, right 500 with
    * bounds.right 8 and rightMargin 4 gives 512.
    */
   @Override
   public final int getDecoratedEnd(View child) {
      int edge;
      ChildLayoutParams params;
      switch (this.axis) {
         case 0:
            params = (ChildLayoutParams)child.getLayoutParams();
            edge = child.getRight() + ((ChildLayoutParams)child.getLayoutParams()).bounds.right;
            int marginRight = ((ViewGroup.MarginLayoutParams)params).rightMargin;
            return edge + marginRight;
         default:
            params = (ChildLayoutParams)child.getLayoutParams();
            edge = child.getBottom() + ((ChildLayoutParams)child.getLayoutParams()).bounds.bottom;
            int marginBottom = ((ViewGroup.MarginLayoutParams)params).bottomMargin;
            return edge + marginBottom;
      }
   }

   /**
    * Adds the leading decoration inset from the manager to both margins on this axis. On axis 0, a
    * left decoration of 8 with leftMargin 4 and rightMargin 6 gives 18.
    */
   @Override
   public final int getDecoratedMeasurement(View child) {
      int size;
      ChildLayoutParams params;
      switch (this.axis) {
         case 0:
            params = (ChildLayoutParams)child.getLayoutParams();
            size = ListLayoutManager.getLeftDecorationWidth(child) + ((ViewGroup.MarginLayoutParams)params).leftMargin;
            int marginRight = ((ViewGroup.MarginLayoutParams)params).rightMargin;
            return size + marginRight;
         default:
            params = (ChildLayoutParams)child.getLayoutParams();
            size = ListLayoutManager.getTopDecorationHeight(child) + ((ViewGroup.MarginLayoutParams)params).topMargin;
            int marginBottom = ((ViewGroup.MarginLayoutParams)params).bottomMargin;
            return size + marginBottom;
      }
   }

   /**
    * Mirrors getDecoratedMeasurement on the cross axis, so axis 0 returns the top decoration
    * height plus the top and bottom margins.
    */
   @Override
   public final int getDecoratedMeasurementInOther(View child) {
      int size;
      ChildLayoutParams params;
      switch (this.axis) {
         case 0:
            params = (ChildLayoutParams)child.getLayoutParams();
            size = ListLayoutManager.getTopDecorationHeight(child) + ((ViewGroup.MarginLayoutParams)params).topMargin;
            int marginBottom = ((ViewGroup.MarginLayoutParams)params).bottomMargin;
            return size + marginBottom;
         default:
            params = (ChildLayoutParams)child.getLayoutParams();
            size = ListLayoutManager.getLeftDecorationWidth(child) + ((ViewGroup.MarginLayoutParams)params).leftMargin;
            int marginRight = ((ViewGroup.MarginLayoutParams)params).rightMargin;
            return size + marginRight;
      }
   }

   /**
    * Subtracts the decoration inset and the margin from the view edge. On axis 0, left 100 with
    * bounds.left 8 and leftMargin 4 gives 88.
    */
   @Override
   public final int getDecoratedStart(View child) {
      int edge;
      ChildLayoutParams params;
      switch (this.axis) {
         case 0:
            params = (ChildLayoutParams)child.getLayoutParams();
            edge = child.getLeft() - ((ChildLayoutParams)child.getLayoutParams()).bounds.left;
            int marginLeft = ((ViewGroup.MarginLayoutParams)params).leftMargin;
            return edge - marginLeft;
         default:
            params = (ChildLayoutParams)child.getLayoutParams();
            edge = child.getTop() - ((ChildLayoutParams)child.getLayoutParams()).bounds.top;
            int marginTop = ((ViewGroup.MarginLayoutParams)params).topMargin;
            return edge - marginTop;
      }
   }

   /**
    * Returns the full container extent along this axis, padding included.
    */
   @Override
   public final int getEnd() {
      switch (this.axis) {
         case 0:
            return ((ListLayoutManager)this.layoutManager).width;
         default:
            return ((ListLayoutManager)this.layoutManager).height;
      }
   }

   /**
    * Gives the position where content must stop: a width of 1080 with right padding 16 gives 1064.
    */
   @Override
   public final int getEndAfterPadding() {
      int end;
      ListLayoutManager manager;
      switch (this.axis) {
         case 0:
            manager = (ListLayoutManager)this.layoutManager;
            end = manager.width - manager.getPaddingRight();
            break;
         default:
            manager = (ListLayoutManager)this.layoutManager;
            end = manager.height - manager.getPaddingBottom();
      }

      return end;
   }

   @Override
   public final int getEndPadding() {
      switch (this.axis) {
         case 0:
            return ((ListLayoutManager)this.layoutManager).getPaddingRight();
         default:
            return ((ListLayoutManager)this.layoutManager).getPaddingBottom();
      }
   }

   /**
    * Returns the manager's stored measure mode for this axis; getModeInOther returns the mode for
    * the cross axis.
    */
   @Override
   public final int getMode() {
      switch (this.axis) {
         case 0:
            return ((ListLayoutManager)this.layoutManager).widthMode;
         default:
            return ((ListLayoutManager)this.layoutManager).heightMode;
      }
   }

   @Override
   public final int getModeInOther() {
      switch (this.axis) {
         case 0:
            return ((ListLayoutManager)this.layoutManager).heightMode;
         default:
            return ((ListLayoutManager)this.layoutManager).widthMode;
      }
   }

   /**
    * Content along this axis starts right after the leading padding.
    */
   @Override
   public final int getStartAfterPadding() {
      switch (this.axis) {
         case 0:
            return ((ListLayoutManager)this.layoutManager).getPaddingLeft();
         default:
            return ((ListLayoutManager)this.layoutManager).getPaddingTop();
      }
   }

   /**
    * Gives the usable extent between both paddings: a width of 1080 with 16 of padding on each
    * side leaves 1048.
    */
   @Override
   public final int getTotalSpace() {
      int space;
      ListLayoutManager manager;
      switch (this.axis) {
         case 0:
            manager = (ListLayoutManager)this.layoutManager;
            space = manager.width - manager.getPaddingLeft() - manager.getPaddingRight();
            break;
         default:
            manager = (ListLayoutManager)this.layoutManager;
            space = manager.height - manager.getPaddingTop() - manager.getPaddingBottom();
      }

      return space;
   }

   /**
    * computeDecoratedBounds fills the shared tmpRect and the right or bottom edge is read back at
    * once. Another use of tmpRect on this instance in between would overwrite it.
    */
   @Override
   public final int getTransformedEndWithDecoration(View view) {
      switch (this.axis) {
         case 0:
            ListLayoutManager manager = (ListLayoutManager)this.layoutManager;
            Rect rect = (Rect)this.tmpRect;
            manager.computeDecoratedBounds(view, rect);
            return ((Rect)this.tmpRect).right;
         default:
            manager = (ListLayoutManager)this.layoutManager;
            Rect otherRect = (Rect)this.tmpRect;
            manager.computeDecoratedBounds(view, otherRect);
            return ((Rect)this.tmpRect).bottom;
      }
   }

   /**
    * Runs the same tmpRect sequence as getTransformedEndWithDecoration but reads the left or top
    * edge.
    */
   @Override
   public final int getTransformedStartWithDecoration(View view) {
      switch (this.axis) {
         case 0:
            ListLayoutManager manager = (ListLayoutManager)this.layoutManager;
            Rect rect = (Rect)this.tmpRect;
            manager.computeDecoratedBounds(view, rect);
            return ((Rect)this.tmpRect).left;
         default:
            manager = (ListLayoutManager)this.layoutManager;
            Rect otherRect = (Rect)this.tmpRect;
            manager.computeDecoratedBounds(view, otherRect);
            return ((Rect)this.tmpRect).top;
      }
   }

   /**
    * Moves children by size pixels along this axis, using the manager's horizontal or vertical
    * offset call.
    */
   @Override
   public final void offsetChildren(int size) {
      switch (this.axis) {
         case 0:
            ((ListLayoutManager)this.layoutManager).offsetChildrenHorizontal(size);
            break;
         default:
            ((ListLayoutManager)this.layoutManager).offsetChildrenVertical(size);
      }

   }
}
