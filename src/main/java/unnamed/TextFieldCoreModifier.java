/*
 * Describes a text field's core node settings. create builds a ReplayTextField from the twelve
 * values, and update pushes them into an existing node. update first snapshots the node's previous
 * focus, handle visibility and state objects, then overwrites every field. It then refreshes the
 * selection node, moves the toolbar requester onto the node's toolbar, and starts or cancels
 * handle work. It ends by invalidating the node only when one of four state objects changed.
 */
package unnamed;

public final class TextFieldCoreModifier extends NodeElement {
   public final boolean isFocused;
   public final boolean isDragHovered;
   public final boolean isTouchDragInProgress;
   public final TextLayoutHolder textLayoutState;
   public final StateHolder4 textFieldState;
   public final CallHolder textFieldSelectionState;
   public final ShaderValue cursorBrush;
   public final boolean writeable;
   public final AnimatedScrollState scrollState;
   public final LayoutOrientation orientation;
   public final ToolbarRequestHandle toolbarRequester;
   public final TextTimeResolver platformSelectionBehaviors;

   public TextFieldCoreModifier(boolean isFocused, boolean isDragHovered, boolean isTouchDragInProgress, TextLayoutHolder textLayoutState, StateHolder4 textFieldState, CallHolder textFieldSelectionState, ShaderValue cursorBrush, boolean writeable, AnimatedScrollState scrollState, LayoutOrientation orientation, ToolbarRequestHandle toolbarRequester, TextTimeResolver platformSelectionBehaviors) {
      this.isFocused = isFocused;
      this.isDragHovered = isDragHovered;
      this.isTouchDragInProgress = isTouchDragInProgress;
      this.textLayoutState = textLayoutState;
      this.textFieldState = textFieldState;
      this.textFieldSelectionState = textFieldSelectionState;
      this.cursorBrush = cursorBrush;
      this.writeable = writeable;
      this.scrollState = scrollState;
      this.orientation = orientation;
      this.toolbarRequester = toolbarRequester;
      this.platformSelectionBehaviors = platformSelectionBehaviors;
   }

   @Override
   public final UiNode create() {
      return new ReplayTextField(this.isFocused, this.isDragHovered, this.isTouchDragInProgress, this.textLayoutState, this.textFieldState, this.textFieldSelectionState, this.cursorBrush, this.writeable, this.scrollState, this.orientation, this.toolbarRequester, this.platformSelectionBehaviors);
   }

   @Override
   public final void update(UiNode node) {
      ReplayTextField target = (ReplayTextField) node;
      // These are read before any field is reassigned, so the locals describe the node's previous
      // configuration for comparison below.
      boolean wasShowingHandles = target.shouldShowHandles();
      boolean wasFocused = target.isFocused;
      StateHolder4 previousState = target.textFieldState;
      TextLayoutHolder previousLayout = target.textLayoutState;
      CallHolder previousSelection = target.textFieldSelectionState;
      AnimatedScrollState previousScroll = target.scrollState;
      boolean focused = this.isFocused;
      target.isFocused = focused;
      CallHolder selection = this.textFieldSelectionState;
      // The incoming selection state gets the new focus flag before it is attached to the node.
      selection.focused = focused;
      boolean dragHovered = target.isDragHovered = this.isDragHovered;
      TextLayoutHolder layout = this.textLayoutState;
      target.textLayoutState = layout;
      StateHolder4 state = this.textFieldState;
      target.textFieldState = state;
      target.textFieldSelectionState = selection;
      target.cursorBrush = this.cursorBrush;
      target.writeable = this.writeable;
      AnimatedScrollState scroll = target.scrollState = this.scrollState;
      target.orientation = this.orientation;
      ToolbarRequestHandle requester = this.toolbarRequester;
      target.toolbarRequester = requester;
      target.platformSelectionBehaviors = this.platformSelectionBehaviors;
      // The selection node is told to be active while the field is focused, drag-hovered or in a
      // touch drag; being unfocused but drag-hovered still passes true.
      target.selectionNode.update(state, selection, layout, focused || dragHovered || this.isTouchDragInProgress);
      ToolbarNode toolbarNode = target.toolbarNode;
      // Unlinks the old requester, links the new one to the toolbar node in both directions, and
      // sets its state from whether the toolbar node is attached. Passing the same requester
      // clears it and then relinks it, so it ends up linked.
      toolbarNode.requester.node = null;
      toolbarNode.requester = requester;
      requester.node = toolbarNode;
      requester.state = toolbarNode.isAttached ? AttachState.Attached : AttachState.Detached;
      // When handles should now be hidden, the cursor job is cancelled and dropped. Any pending
      // job is taken out with getAndSet, so only one caller can obtain it to cancel it.
      if (!target.shouldShowHandles()) {
         TaskHandle cursorJob = target.cursorJob;
         if (cursorJob != null) {
            cursorJob.cancel(null);
         }

         target.cursorJob = null;
         JobSlot pendingJob = target.pendingJob;
         if (pendingJob != null) {
            TaskHandle previous = (TaskHandle) pendingJob.ref.getAndSet(null);
            if (previous != null) {
               previous.cancel(null);
            }
         }
      } else if (!wasFocused || !Objects3.equal(previousState, state) || !wasShowingHandles) {
         target.showHandles();
      }

      // Invalidation is skipped when state, layout, selection and scroll all equal their previous
      // values. A change only to cursor brush, orientation or the other fields does not invalidate
      // here.
      if (Objects3.equal(previousState, state) && Objects3.equal(previousLayout, layout) && Objects3.equal(previousSelection, selection) && Objects3.equal(previousScroll, scroll)) {
         return;
      }

      NodeInvalidator.invalidateNode(target);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TextFieldCoreModifier) {
            TextFieldCoreModifier that = (TextFieldCoreModifier) other;
            if (this.isFocused == that.isFocused && this.isDragHovered == that.isDragHovered && this.isTouchDragInProgress == that.isTouchDragInProgress && Objects3.equal(this.textLayoutState, that.textLayoutState) && Objects3.equal(this.textFieldState, that.textFieldState)) {
               // Selection state is compared by identity rather than Objects3.equal, so two
               // distinct selection objects never match.
               if (this.textFieldSelectionState != that.textFieldSelectionState) {
                  return false;
               }

               if (Objects3.equal(this.cursorBrush, that.cursorBrush) && this.writeable == that.writeable && Objects3.equal(this.scrollState, that.scrollState) && this.orientation == that.orientation && Objects3.equal(this.toolbarRequester, that.toolbarRequester) && Objects3.equal(this.platformSelectionBehaviors, that.platformSelectionBehaviors)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier chain over all twelve values. Every field except
      // platformSelectionBehaviors must be non-null; that one may be null and then adds 0.
      int result = AnchorTypes.hashBoolean(this.isFocused) * 31;
      result = (AnchorTypes.hashBoolean(this.isDragHovered) + result) * 31;
      result = (AnchorTypes.hashBoolean(this.isTouchDragInProgress) + result) * 31;
      result = (this.textLayoutState.hashCode() + result) * 31;
      result = (this.textFieldState.hashCode() + result) * 31;
      result = (this.textFieldSelectionState.hashCode() + result) * 31;
      result = (this.cursorBrush.hashCode() + result) * 31;
      result = (AnchorTypes.hashBoolean(this.writeable) + result) * 31;
      result = (this.scrollState.hashCode() + result) * 31;
      result = (this.orientation.hashCode() + result) * 31;
      result = (this.toolbarRequester.hashCode() + result) * 31;
      TextTimeResolver behaviors = this.platformSelectionBehaviors;
      return result + (behaviors == null ? 0 : behaviors.hashCode());
   }

   @Override
   public final String toString() {
      return "TextFieldCoreModifier(isFocused=" + this.isFocused + ", isDragHovered=" + this.isDragHovered + ", isTouchDragInProgress=" + this.isTouchDragInProgress
            + ", textLayoutState=" + this.textLayoutState + ", textFieldState=" + this.textFieldState + ", textFieldSelectionState=" + this.textFieldSelectionState
            + ", cursorBrush=" + this.cursorBrush + ", writeable=" + this.writeable + ", scrollState=" + this.scrollState + ", orientation=" + this.orientation
            + ", toolbarRequester=" + this.toolbarRequester + ", platformSelectionBehaviors=" + this.platformSelectionBehaviors + ")";
   }
}
