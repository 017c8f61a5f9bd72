/*
 * Emits one layout node measured by HandlesMeasurePolicy, then the selection handles and, when the
 * field is in cursor mode, a cursor handle. All inputs come from the captured fields; the composer
 * and changed flags arrive per invocation, and the node's policy, locals, key hash and modifier
 * are written only when they differ from what is already stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class CompositionLambda implements SuspendFunction2 {
   public final SelectionHandle selectionHandle;
   public final SelectionState selectionState;
   public final boolean enabled;
   public final TextFieldContent content;
   public final CoroutineScopeHandle scope;
   public final Function1 onChange;
   public final SelectionStyle style;
   public final IndexNavigator navigator;
   public final HandleAppearance appearance;
   public final TaskQueue taskQueue;
   public final int flags;

   public CompositionLambda(SelectionHandle selectionHandle, SelectionState selectionState, boolean enabled, TextFieldContent content, CoroutineScopeHandle scope, Function1 onChange, SelectionStyle style, IndexNavigator navigator, HandleAppearance appearance, TaskQueue taskQueue, int flags) {
      this.selectionHandle = selectionHandle;
      this.selectionState = selectionState;
      this.enabled = enabled;
      this.content = content;
      this.scope = scope;
      this.onChange = onChange;
      this.style = style;
      this.navigator = navigator;
      this.appearance = appearance;
      this.taskQueue = taskQueue;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      boolean showHandles = true;
      // When the low two changed bits equal 2 and the composer allows skipping, the whole body is
      // skipped; any other combination runs it.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         SelectionState state;
         SelectionHandle handle;
         HandlesMeasurePolicy policy = new HandlesMeasurePolicy(state = this.selectionState, handle = this.selectionHandle, this.content, this.scope, this.onChange, this.style, this.navigator, this.appearance, this.taskQueue, this.flags);
         long keyHash = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for example
         // 0x0000000100000002 gives 1 ^ 2 = 3.
         int hash = (int)(keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
         composer.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused and its properties are updated below.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         PainterHelpers.updateIfChanged(NodeSetters.SET_MEASURE_POLICY, composer, policy);
         PainterHelpers.updateIfChanged(NodeSetters.SET_LOCALS, composer, locals);
         Integer boxedHash = hash;
         PainterHelpers.updateIfChanged(NodeSetters.SET_KEY_HASH, composer, boxedHash);
         PainterHelpers.rememberInit(composer);
         PainterHelpers.updateIfChanged(NodeSetters.SET_MODIFIER, composer, modifier);
         composer.endNode();
         HandleState handleState = state.getHandleState();
         boolean isEnabled = this.enabled;
         // Handles show only when the handle state is not None, a layout state exists, that layout
         // is attached and the field is enabled; any failing condition hides them.
         if (handleState != HandleState.None && state.getLayoutState() != null) {
            TextLayoutState layoutState = state.getLayoutState();
            if (!layoutState.isAttached() || !isEnabled) {
               showHandles = false;
            }
         } else {
            showHandles = false;
         }

         HandleComposables.selectionHandles(handle, showHandles, composer, 0);
         if (state.getHandleState() == HandleState.Cursor && isEnabled) {
            // Both branches open a replace group with its own key, so switching between cursor and
            // no-cursor keeps the group structure balanced even though the second group is empty.
            composer.startReplaceGroup(-713510518);
            HandleComposables.cursorHandle(handle, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-713433638);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
