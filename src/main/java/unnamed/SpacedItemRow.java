/*
 * Emits one layout node measured by a row policy whose spacing is size. Inside it goes one movable
 * group per entry of items, each drawn by InviteUi.drawCharAt with gap and color. The body is
 * skipped when Compose reports no change, and a restart scope is registered afterwards.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public final class SpacedItemRow implements ComposableContent2 {
   public final float size;
   public final ItemList items;
   public final float gap;
   public final long color;

   public SpacedItemRow(float size, ItemList items, float gap, long color) {
      this.size = size;
      this.items = items;
      this.gap = gap;
      this.color = color;
   }

   @Override
   public final void render(ComposableLambda modifier, Composer composer, int flags) {
      composer.startRestartGroup(1396520050);
      // Bit 32 marks this instance as changed and bit 16 as unchanged. With flags 0, an unchanged
      // instance gives 16, and 16 & 17 is 16, so the body may be skipped. A changed one gives 32,
      // 32 & 17 is 0, and the body runs.
      int dirty = (composer.changed(this) ? 32 : 16) | flags;
      if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
         SpacingAlignment alignment = new SpacingAlignment();
         float spacing = this.size;
         SpacingState arrangement = new SpacingState(spacing, alignment);
         AxisAlignment center = Alignments.CENTER;
         Modifier rowModifier = Modifier3.alignedFill(Modifier.Companion, center, 2);
         MeasurePolicy policy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.HORIZONTAL_START, composer, 0);
         long key = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key into an int by XOR of its high and low halves.
         int keyHash = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeNode.applyComposable(composer, rowModifier);
         composer.startNode();
         // A node is created while inserting, that is on first composition; later compositions
         // reuse the existing node.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MEASURE_POLICY, composer, policy);
         PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_LOCALS, composer, locals);
         Integer boxedKeyHash = keyHash;
         PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
         PainterHelpers.rememberInit(composer);
         PainterHelpers.updateIfChanged(MultiRoleNodeFactory.SET_MODIFIER, composer, materialized);
         composer.startReplaceableGroup(8142943);
         ItemList list = this.items;
         int count = list.size;

         for (int index = 0; index < count; index++) {
            // Keying each group by its index lets Compose match item groups across recompositions.
            composer.startMovableGroup(-766176407, index);
            InviteUi.drawCharAt(index, list, this.gap, this.color, composer, 0);
            composer.endReplaceGroup();
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The returned scope, when present, receives a ComposeContent built from the original
         // flags, this instance and modifier.
         scope.updateScope(new ComposeContent(flags, 24, this, modifier));
      }

   }
}
