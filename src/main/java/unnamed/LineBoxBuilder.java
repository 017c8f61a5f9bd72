/*
 * Puts layout boxes into reading order. collectBoxes walks the tree and keeps boxes that the
 * filters accept; a box marked GROUPED gets its subtree ordered by a recursive buildLines call,
 * stored under its id. buildLines merges boxes into lines by vertical overlap, sorts the lines top
 * to bottom, sorts each line horizontally by layout direction, sorts the flat list once more, then
 * splices each stored group in at its owner's position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LineBoxBuilder {
   /**
    * Index 0 sorts by descending bounds and index 1 by ascending; buildLines picks rtl ^ 1, so
    * left-to-right layouts use index 1 and right-to-left use index 0.
    */
   public static final Comparator[] comparators;
   public static final ReductionOperator fallbackSorter;

   static {
      Comparator[] sorters = new Comparator[2];

      for(int index = 0; index < 2; ++index) {
         SortOrders order;
         if (index == 0) {
            order = SortOrders.DESCENDING_BOUNDS;
         } else {
            order = SortOrders.ASCENDING_BOUNDS;
         }

         BoundsComparator byBounds = new BoundsComparator(2, order);
         sorters[index] = new BoundsComparator(3, byBounds);
      }

      comparators = sorters;
      fallbackSorter = new ReductionOperator(6);
   }

   public static final ArrayList buildLines(LayoutBox root, DispatchLambda2 filter, ProfileShareHandler groupFilter, List children) {
      FrameQueue emptyQueue = Empty2.EMPTY;
      // Box id to the ordered boxes of that grouped subtree, filled by collectBoxes and spliced in
      // at the end.
      FrameQueue groups = new FrameQueue();
      ArrayList boxes = new ArrayList();
      int childIndex = 0;

      for(int childCount = children.size(); childIndex < childCount; ++childIndex) {
         collectBoxes((LayoutBox)children.get(childIndex), boxes, filter, groupFilter, groups);
      }

      int rtl = root.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
      ArrayList lines = new ArrayList(boxes.size() / 2);
      int lastBox = boxes.size() - 1;
      if (lastBox >= 0) {
         int boxIndex = 0;

         while (true) {
            LayoutBox box = (LayoutBox)boxes.get(boxIndex);

            addToLine: {
               // The first box always opens a new line.
               if (boxIndex != 0) {
                  float top = box.bounds().top;
                  float bottom = box.bounds().bottom;
                  boolean collapsed;
                  // A box with no height is collapsed; it never merges and gets a line of its own.
                  if (top >= bottom) {
                     collapsed = true;
                  } else {
                     collapsed = false;
                  }

                  int lastLine = lines.size() - 1;
                  if (lastLine >= 0) {
                     int lineIndex = 0;

                     while (true) {
                        Bounds2 lineBounds = (Bounds2)((Argument)lines.get(lineIndex)).first;
                        float lineTop = lineBounds.top;
                        float lineBottom = lineBounds.bottom;
                        boolean lineCollapsed;
                        if (lineTop >= lineBottom) {
                           lineCollapsed = true;
                        } else {
                           lineCollapsed = false;
                        }

                        // Merge the box into the first line it overlaps vertically.
                        if (!collapsed && !lineCollapsed && Math.max(top, lineTop) < Math.min(bottom, lineBottom)) {
                           lineBounds = new Bounds2(Math.max(lineBounds.left, 0.0F), Math.max(lineBounds.top, top), Math.min(lineBounds.right, Float.POSITIVE_INFINITY), Math.min(lineBottom, bottom));
                           lines.set(lineIndex, new Argument(lineBounds, ((Argument)lines.get(lineIndex)).second));
                           ((List)((Argument)lines.get(lineIndex)).second).add(box);
                           break addToLine;
                        }

                        if (lineIndex == lastLine) {
                           break;
                        }

                        ++lineIndex;
                     }
                  }
               }

               // Reached when no line overlaps the box, or for the first box.
               Bounds2 boxBounds = box.bounds();
               lines.add(new Argument(boxBounds, CollectionUtilsKt.mutableListOf(new LayoutBox[]{box})));
            }

            if (boxIndex == lastBox) {
               break;
            }

            ++boxIndex;
         }
      }

      ListUtils.sort(SortOrders.BOUNDS_BY_VERTICAL, lines);
      ArrayList ordered = new ArrayList();
      // rtl is 1 for right-to-left, so the index is 0; otherwise it is 1.
      Comparator comparator = comparators[rtl ^ 1];
      int lineIndex = 0;

      for(int lineCount = lines.size(); lineIndex < lineCount; ++lineIndex) {
         Argument line = (Argument)lines.get(lineIndex);
         ListUtils.sort(comparator, (List)line.second);
         ordered.addAll((Collection)line.second);
      }

      ListUtils.sort(new BoundedCache(10), ordered);
      int position = 0;

      // The size is read on each pass because groups are inserted while looping.
      while(position <= ordered.size() - 1) {
         List group = (List)groups.get(((LayoutBox)ordered.get(position)).id);
         if (group != null) {
            // A rejected owner is removed and its group takes its slot; an accepted owner stays
            // and the group follows it.
            if (!(Boolean)groupFilter.invoke(ordered.get(position))) {
               ordered.remove(position);
            } else {
               ++position;
            }

            ordered.addAll(position, group);
            // Skips past the inserted boxes, so they are not checked again. Example: [A, B] with
            // A's group [x, y] and A accepted gives [A, x, y, B] and position 3.
            position = position + group.size();
         } else {
            ++position;
         }
      }

      return ordered;
   }

   public static final void collectBoxes(LayoutBox box, ArrayList boxes, DispatchLambda2 filter, ProfileShareHandler groupFilter, FrameQueue groups) {
      PropertyHolder config = box.config;
      Attribute groupKey = AttributeKeys.GROUPED;
      // A missing GROUPED value counts as not grouped.
      Object value = config.props.get(groupKey);
      boolean grouped;
      if (value == null) {
         grouped = false;
      } else {
         grouped = (Boolean)value;
      }

      // The box is kept only if filter also accepts it, and only when it is grouped or groupFilter
      // accepts it.
      if (grouped || (Boolean)groupFilter.invoke(box)) {
         boolean accepted;
         if ((Boolean)filter.invoke(box)) {
            accepted = true;
         } else {
            accepted = false;
         }

         if (accepted) {
            boxes.add(box);
         }
      }

      if (grouped) {
         // Children of a grouped box are ordered apart and do not join the parent's box list.
         groups.put(box.id, buildLines(box, filter, groupFilter, LayoutBox.children(7, box)));
      } else {
         List children = LayoutBox.children(7, box);
         int childIndex = 0;

         for(int childCount = children.size(); childIndex < childCount; ++childIndex) {
            collectBoxes((LayoutBox)children.get(childIndex), boxes, filter, groupFilter, groups);
         }
      }

   }
}
