/*
 * The item lambda for a lazy list of wishlist items. For each index it works out Compose change
 * flags for the scope and the index. If recomposition is needed, it looks up the item, remembers
 * an interaction source and decides from the selected rarity whether the row is enabled. It then
 * renders a SelectableItemRow whose inner content is a ProfileAvatarContent lambda over the
 * captured state; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import android.content.res.Resources;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ScreenContentLambda2 implements FourArgFunction {
   public final ContentNavigator navigator;
   public final Rarity selection;
   public final MutableValueState reference;
   public final ItemList provider;
   public final MutableValueState selectedState;
   public final ItemList items;
   public final Resources resources;
   public final Selector2 theme;

   public ScreenContentLambda2(ItemList items, Selector2 theme, MutableValueState selectedState, ContentNavigator navigator, Rarity selection, MutableValueState reference, ItemList provider, Resources resources) {
      this.items = items;
      this.theme = theme;
      this.selectedState = selectedState;
      this.navigator = navigator;
      this.selection = selection;
      this.reference = reference;
      this.provider = provider;
      this.resources = resources;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bits 1-2 describe the scope argument, bits 4-5 the index argument.
      int dirty = changed;
      // When the caller gave no information about the scope, it is compared here: 4 means changed
      // and 2 means unchanged. For example, changed 0 with a new scope and the same index gives
      // dirty 4 | 16 = 20.
      if ((changed & 6) == 0) {
         int scopeFlag;
         if (composer.changed(scope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         dirty = scopeFlag | changed;
      }

      if ((changed & 48) == 0) {
         int indexFlag;
         if (composer.changed(index)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         dirty = dirty | indexFlag;
      }

      // 147 masks bits 1, 2, 16 and 128; the body is skipped only when dirty & 147 equals 146,
      // meaning scope and index are both unchanged and bit 128 is set. Dirty 20 gives 16, so it
      // runs.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         WishlistItem item = (WishlistItem)this.items.get(index);
         // The replace group keeps the remembered slot below tied to this block.
         composer.startReplaceGroup(1838504264);
         Object remembered = composer.rememberedValue();
         Object holderValue = remembered;
         if (remembered == Empty.VALUE) {
            holderValue = CanvasHelpers.collectInto(composer);
         }

         MutableInteractionSource holder = (MutableInteractionSource)holderValue;
         String title = item.details.title;
         boolean enabled;
         // A row is disabled only when a rarity is selected and it differs from the item's; a null
         // selection or a matching one leaves it enabled.
         if ((Rarity)this.selectedState.getValue() != null && (Rarity)this.selectedState.getValue() != item.details.rarity) {
            enabled = false;
         } else {
            enabled = true;
         }

         MutableValueState selectedState = this.selectedState;
         Resources resources = this.resources;
         ContentNavigator navigator = this.navigator;
         Rarity selection = this.selection;
         MutableValueState reference = this.reference;
         ItemList provider = this.provider;
         ComposableLambda content = ComposeLambdaFactory.create(-73368233, new ProfileAvatarContent(scope, holder, navigator, selection, index, reference, item, provider, selectedState, resources), composer);
         // dirty & 14 forwards only the scope's change bits to the row.
         SelectableItemRow.render(scope, this.theme, title, null, enabled, null, content, composer, dirty & 14 | 1572864);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
