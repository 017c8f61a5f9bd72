/*
 * Adapts a MeasureState to the item-list and measuring interfaces. Every unit conversion, layout
 * call and font-scale, density or direction query goes to the owner's density scope, while
 * subcompose works directly on the owner's node maps and counters. Subcompose either returns the
 * children of a node already composed before approachCount, or records the slot in approachSlots,
 * then composes a fresh node or adopts or reuses one, and marks that node's children for
 * measuring.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class MeasureScopeDelegate implements ItemListSource, TimelineRange {
   public final MeasureState owner;
   public final DensityScope density;

   /**
    * Copies owner.density once, so this delegate keeps that scope even if the owner's field is
    * later reassigned.
    */
   public MeasureScopeDelegate(MeasureState owner) {
      this.owner = owner;
      this.density = owner.density;
   }

   @Override
   public float toPxFromSp(long sp) {
      return LayoutUtils.convertSpToPx(sp, this.density);
   }

   @Override
   public RenderSurface layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      // Passes null for rulers; otherwise the same as layoutWithAlignment.
      return this.density.layoutWithAlignment(width, height, alignmentLines, null, placementBlock);
   }

   @Override
   public long toPackedDp(float index) {
      return this.density.toPackedDp(index);
   }

   @Override
   public float toDpFromInt(int part) {
      return this.density.toDpFromInt(part);
   }

   /**
    * Divides by density, e.g. 32 at density 2.0 gives 16.
    */
   @Override
   public float toEm(float sp) {
      return sp / this.density.getDensity();
   }

   @Override
   public float getFontScale() {
      return this.density.fontScale;
   }

   @Override
   public boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public float getDensity() {
      return this.density.density;
   }

   @Override
   public float toPx(float dp) {
      // Multiplies by density, e.g. 10 dp at density 2.5 gives 25.
      return this.density.getDensity() * dp;
   }

   @Override
   public LayoutDirection getLayoutDirection() {
      return this.density.layoutDirection;
   }

   @Override
   public int roundSpToPx(long sp) {
      return this.density.roundSpToPx(sp);
   }

   @Override
   public RenderSurface layoutWithAlignment(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
      // The alignmentLines, rulers and placementBlock arguments are all passed on to the density
      // scope.
      return this.density.layoutWithAlignment(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public int roundDpToPx(float offset) {
      return CanvasHelpers.dpToPxInt(this.density, offset);
   }

   @Override
   public List subcompose(SuspendFunction2 content, Object slotId) {
      // Fast path: a slot whose node sits before approachCount among root's children returns that
      // node's children directly, leaving approachSlots, currentApproachIndex and the maps
      // unchanged.
      Node root = this.owner.root;
      Catalog2 nodeById = this.owner.nodeById;
      Node node = (Node)nodeById.get(slotId);
      int index = this.owner.approachCount;
      if (node != null && ((ObjectList)((NodeChildList)root.getChildList()).list).indexOf(node) < index) {
         return node.getChildren();
      } else {
         Catalog2 scopeToSlotMap = this.owner.placedMap;
         Catalog2 slotToScopeMap = this.owner.reusableMap;
         ObjectList approachSlotIds = this.owner.approachSlots;
         if (approachSlotIds.size < this.owner.currentApproachIndex) {
            DebugLog.log("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
         }

         Node itemNode = (Node)nodeById.get(slotId);
         int currentItemIndex = this.owner.currentApproachIndex;
         // approachSlots is written at currentApproachIndex: with size 3 and index 3 the slot is
         // appended, with index 1 entry 1 is overwritten; the index then advances, so the next
         // call writes the following position.
         if (approachSlotIds.size == currentItemIndex) {
            approachSlotIds.add(slotId);
         } else {
            Object[] slots = approachSlotIds.content;
            Object previousSlotId = slots[currentItemIndex];
            slots[currentItemIndex] = slotId;
         }

         this.owner.currentApproachIndex++;
         // Slot unknown to reusableMap and with no node: a new node is composed, and its computed
         // slot is stored in placedMap.
         if (!slotToScopeMap.contains(slotId) && itemNode == null) {
            this.owner.composeNew(slotId, content, false);
            scopeToSlotMap.put(slotId, this.owner.computeSlot(slotId));
         } else {
            // A node exists but is not in reusableMap: it is moved via moveChildren, pendingMoves
            // is incremented, the node is transferred from nodeById to reusableMap, its slot is
            // recorded, and a remeasure is requested if root is pending.
            if (!slotToScopeMap.contains(slotId) && itemNode != null) {
               ObjectList rootChildren = (ObjectList)((NodeChildList)root.getChildList()).list;
               int itemIndex = rootChildren.indexOf(itemNode);
               this.owner.moveChildren(itemIndex, ((ObjectList)((NodeChildList)root.getChildList()).list).size);
               this.owner.pendingMoves++;
               nodeById.remove(slotId);
               slotToScopeMap.put(slotId, itemNode);
               scopeToSlotMap.put(slotId, this.owner.computeSlot(slotId));
               if (root.isPending()) {
                  this.owner.requestRemeasure();
               }
            }

            // For a node in reusableMap, its state is recomposed when needsRecompose is set, and
            // disposed when it holds a handle.
            Node reusedNode = (Node)slotToScopeMap.get(slotId);
            NodeState scope = null;
            if (reusedNode != null) {
               scope = (NodeState)this.owner.nodeStates.get(reusedNode);
            }

            if (scope != null && scope.needsRecompose) {
               this.owner.composeNode(reusedNode, slotId, false, content);
            }

            if ((scope != null ? scope.handle : null) != null) {
               this.owner.disposeState(scope, true);
            }
         }

         // Sets needsMeasure on every child of the slot's node and returns them; with no node in
         // reusableMap the result is an empty list.
         Node measuredNode = (Node)slotToScopeMap.get(slotId);
         if (measuredNode != null) {
            List children = measuredNode.layoutState.children.asList();
            NodeChildList childList = (NodeChildList)children;
            int count = ((ObjectList)childList.list).size;
            // Flag every child so it is measured again.
            for (int i = 0; i < count; i++) {
               ((LayoutNodeChild)childList.get(i)).state.needsMeasure = true;
            }

            return children;
         }

         return EmptyList.INSTANCE;
      }
   }

   @Override
   public long toDpOffset(long size) {
      return CanvasHelpers.toPxOffset(size, this.density);
   }

   @Override
   public long toDpSize(long size) {
      return CanvasHelpers.toPackedPx(size, this.density);
   }

   @Override
   public float toSpFromPx(long px) {
      return CanvasHelpers.spToPx(px, this.density);
   }
}
